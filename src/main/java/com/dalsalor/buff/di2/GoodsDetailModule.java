/*
 * Holds a GoodsDetailContract.View for getView(), and provideModel() returns the GoodsDetailModel
 * argument unchanged, typed as GoodsDetailContract.Model; the model factory null-checks the
 * result.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GoodsDetailContract;
import com.dalsalor.buff.mvp.model.GoodsDetailModel;

public class GoodsDetailModule {

  private GoodsDetailContract.View view;

  public GoodsDetailModule(GoodsDetailContract.View view){
    this.view = view;
  }

  GoodsDetailContract.View getView(){
    return view;
  }

  GoodsDetailContract.Model provideModel(GoodsDetailModel model){
    return model;
  }

}

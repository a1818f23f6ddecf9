/*
 * Holds a GiftDetailContract view for getView(), and provideModel() returns the GetGiftDetailModel
 * argument itself, typed as GiftDetailContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GiftDetailContract;
import com.dalsalor.buff.mvp.model.GetGiftDetailModel;

public class GetGiftDetailModule {

  private GiftDetailContract.View2 view;

  public GetGiftDetailModule(GiftDetailContract.View2 view){
    this.view = view;
  }

  GiftDetailContract.View2 getView(){
    return view;
  }

  GiftDetailContract.Model provideModel(GetGiftDetailModel model){
    return model;
  }

}

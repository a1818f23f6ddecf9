/*
 * Keeps an EarningsContract.View2 for getView() and returns the MyEarningsModel it receives,
 * unchanged, as EarningsContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.EarningsContract;
import com.dalsalor.buff.mvp.model.MyEarningsModel;

public class MyEarningsModule {

  private EarningsContract.View2 view;

  public MyEarningsModule(EarningsContract.View2 view){
    this.view = view;
  }

  EarningsContract.View2 getView(){
    return view;
  }

  EarningsContract.Model provideModel(MyEarningsModel model){
    return model;
  }

}

/*
 * Stores a GetRebateAccountContract view for getView(), and provideModel() returns the
 * GameOpenServerModel it is given, unchanged, as GetRebateAccountContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GetRebateAccountContract;
import com.dalsalor.buff.mvp.model.GameOpenServerModel;

public class GameOpenServerModule {

  private GetRebateAccountContract.View2 view;

  public GameOpenServerModule(GetRebateAccountContract.View2 view){
    this.view = view;
  }

  GetRebateAccountContract.View2 getView(){
    return view;
  }

  GetRebateAccountContract.Model provideModel(GameOpenServerModel model){
    return model;
  }

}

/*
 * Holds a JoinRebateContract.View for getView(), and provideModel() hands back the
 * JoinRebateInfoModel argument itself as JoinRebateContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.JoinRebateContract;
import com.dalsalor.buff.mvp.model.JoinRebateInfoModel;

public class JoinRebateInfoModule {

  private JoinRebateContract.View view;

  public JoinRebateInfoModule(JoinRebateContract.View view){
    this.view = view;
  }

  JoinRebateContract.View getView(){
    return view;
  }

  JoinRebateContract.Model provideModel(JoinRebateInfoModel model){
    return model;
  }

}

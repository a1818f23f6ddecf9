/*
 * Holds a BaseDataContract2.View2 for getView(), and provideModel() returns the ModifyPayPswModel
 * argument unchanged, typed as BaseDataContract2.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BaseDataContract2;
import com.dalsalor.buff.mvp.model.ModifyPayPswModel;

public class ModifyPayPswModule {

  private BaseDataContract2.View2 view;

  public ModifyPayPswModule(BaseDataContract2.View2 view){
    this.view = view;
  }

  BaseDataContract2.View2 getView(){
    return view;
  }

  BaseDataContract2.Model provideModel(ModifyPayPswModel model){
    return model;
  }

}

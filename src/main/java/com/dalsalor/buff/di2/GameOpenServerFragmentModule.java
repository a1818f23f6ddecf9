/*
 * Keeps the GameOpenServerContract view given at construction and returns it from getView(), and
 * provideModel() hands back the GameOpenServerFragmentModel it receives, unchanged, as the
 * contract's Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GameOpenServerContract;
import com.dalsalor.buff.mvp.model.GameOpenServerFragmentModel;

public class GameOpenServerFragmentModule {

  private GameOpenServerContract.View2 view;

  public GameOpenServerFragmentModule(GameOpenServerContract.View2 view){
    this.view = view;
  }

  GameOpenServerContract.View2 getView(){
    return view;
  }

  GameOpenServerContract.Model provideModel(GameOpenServerFragmentModel model){
    return model;
  }

}

/*
 * Keeps a GameGiftListContract view for getView() and returns the GiftModel it receives, as is, as
 * GameGiftListContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GameGiftListContract;
import com.dalsalor.buff.mvp.model.GiftModel;

public class GiftModule {

  private GameGiftListContract.View2 view;

  public GiftModule(GameGiftListContract.View2 view){
    this.view = view;
  }

  GameGiftListContract.View2 getView(){
    return view;
  }

  GameGiftListContract.Model provideModel(GiftModel model){
    return model;
  }

}

/*
 * Keeps a MarketPropContract.View2 for getView() and returns the MarketModel it receives, as is,
 * as MarketPropContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.MarketPropContract;
import com.dalsalor.buff.mvp.model.MarketModel;

public class MarketModule {

  private MarketPropContract.View2 view;
  public MarketModule(MarketPropContract.View2 view){
    this.view = view;
  }

  MarketPropContract.View2 getView(){
    return view;
  }

  MarketPropContract.Model provideModel(MarketModel model){
    return model;
  }

}

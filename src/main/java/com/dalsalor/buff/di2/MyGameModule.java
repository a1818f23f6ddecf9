/*
 * Keeps a SearchKeyContract.View2 for getView() and returns the MyGameModel it is given, as is, as
 * SearchKeyContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SearchKeyContract;
import com.dalsalor.buff.mvp.model.MyGameModel;

public class MyGameModule {

  private SearchKeyContract.View2 view;

  public MyGameModule(SearchKeyContract.View2 view){
    this.view = view;
  }

  SearchKeyContract.View2 getView(){
    return view;
  }

  SearchKeyContract.Model provideModel(MyGameModel model){
    return model;
  }

}

/*
 * Holds the view passed to the constructor for getView(), and provideModel() returns the given
 * MainModel unchanged, typed as HomeContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.HomeContract;
import com.dalsalor.buff.mvp.model.GameCollectionTopicModel;

public class GameCollectionTopicModule2 {

  private HomeContract.View2 view;

  public GameCollectionTopicModule2(HomeContract.View2 view){
    this.view = view;
  }

  HomeContract.View2 getView(){
    return view;
  }

  HomeContract.Model provideModel(GameCollectionTopicModel.MainModel model){
    return model;
  }

}

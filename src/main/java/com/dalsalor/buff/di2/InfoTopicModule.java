/*
 * Keeps a CommentContract.View for getView() and returns the InfoTopicModel it is passed,
 * unchanged, as CommentContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.CommentContract;
import com.dalsalor.buff.mvp.model.InfoTopicModel;

public class InfoTopicModule {

  private CommentContract.View view;

  public InfoTopicModule(CommentContract.View view){
    this.view = view;
  }

  CommentContract.View getView(){
    return view;
  }

  CommentContract.Model provideModel(InfoTopicModel model){
    return model;
  }

}

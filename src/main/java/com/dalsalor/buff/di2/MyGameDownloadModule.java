/*
 * Holds a DownloadTaskContract.View2 for getView(), and provideModel() returns the
 * MyGameDownloadModel argument itself, typed as DownloadTaskContract.Model, with no null check of
 * its own.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.DownloadTaskContract;
import com.dalsalor.buff.mvp.model.MyGameDownloadModel;

public class MyGameDownloadModule {

  private DownloadTaskContract.View2 view;

  public MyGameDownloadModule(DownloadTaskContract.View2 view){
    this.view = view;
  }

  DownloadTaskContract.View2 getView(){
    return view;
  }

  DownloadTaskContract.Model provideModel(MyGameDownloadModel model){
    return model;
  }


}

/*
 * Static assignments of Gson and Application into a GameInfoModel, called after the model's
 * constructor has run.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GameInfoModelInjector {
  public static void injectGson(GameInfoModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(GameInfoModel _instance, Application application) {
    _instance.application = application;
  }
}

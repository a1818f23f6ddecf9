/*
 * Directly assigns a GameInfoWelfareModel's gson and application fields; neither method checks its
 * arguments, so null values are stored as given.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GameInfoWelfareModelInjector {
  public static void injectGson(GameInfoWelfareModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(GameInfoWelfareModel _instance, Application application) {
    _instance.application = application;
  }
}

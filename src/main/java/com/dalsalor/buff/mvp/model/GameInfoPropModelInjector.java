/*
 * Setters that assign a Gson and an Application to a GameInfoPropModel's fields, storing each
 * argument unchanged and replacing any prior value.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GameInfoPropModelInjector {
  public static void injectGson(GameInfoPropModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(GameInfoPropModel _instance, Application application) {
    _instance.application = application;
  }
}

/*
 * Writes gson and application straight into a GameInfoOpenServiceModel, overwriting whatever those
 * fields held; the model must be non-null or NullPointerException results.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GameInfoOpenServiceModelInjector {
  public static void injectGson(GameInfoOpenServiceModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(GameInfoOpenServiceModel _instance, Application application) {
    _instance.application = application;
  }
}

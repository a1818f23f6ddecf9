/*
 * Sets a GameInfoGiftModel's gson and application fields directly. A null model argument raises
 * NullPointerException, while null values are simply stored.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GameInfoGiftModelInjector {
  public static void injectGson(GameInfoGiftModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(GameInfoGiftModel _instance, Application application) {
    _instance.application = application;
  }
}

/*
 * Field setters for GameInfoAccountModel, used after construction; each overwrites its field with
 * the argument as given, null included.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GameInfoAccountModelInjector {
  public static void injectGson(GameInfoAccountModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(GameInfoAccountModel _instance, Application application) {
    _instance.application = application;
  }
}

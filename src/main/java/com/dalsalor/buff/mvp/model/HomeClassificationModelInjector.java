/*
 * Writes Gson and Application directly into a HomeClassificationModel's fields; the model argument
 * must be non-null, while null values are stored unchanged.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HomeClassificationModelInjector {
  public static void injectGson(HomeClassificationModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(HomeClassificationModel _instance, Application application) {
    _instance.application = application;
  }
}

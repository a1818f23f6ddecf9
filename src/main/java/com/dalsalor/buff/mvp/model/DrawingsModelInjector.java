/*
 * Assigns Gson and Application to a DrawingsModel's fields directly, so those fields must stay
 * accessible from this package.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DrawingsModelInjector {
  public static void injectGson(DrawingsModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(DrawingsModel _instance, Application application) {
    _instance.application = application;
  }
}

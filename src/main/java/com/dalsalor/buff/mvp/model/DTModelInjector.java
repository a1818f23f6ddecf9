/*
 * Writes Gson and Application into a DTModel's fields one at a time; each call overwrites the
 * previous value, null included.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DTModelInjector {
  public static void injectGson(DTModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(DTModel _instance, Application application) {
    _instance.application = application;
  }
}

/*
 * Writes the given Gson and Application into an EarningsModel's fields; a null model makes either
 * method throw NullPointerException.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class EarningsModelInjector {
  public static void injectGson(EarningsModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(EarningsModel _instance, Application application) {
    _instance.application = application;
  }
}

/*
 * Sets a GiftModel's gson and application fields from the arguments, replacing earlier values
 * without any null check.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GiftModelInjector {
  public static void injectGson(GiftModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(GiftModel _instance, Application application) {
    _instance.application = application;
  }
}

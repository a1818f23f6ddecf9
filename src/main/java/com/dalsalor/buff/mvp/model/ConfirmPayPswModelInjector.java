/*
 * Static setters that store a Gson or an Application directly into a ConfirmPayPswModel's fields,
 * replacing earlier values; a null model throws NullPointerException.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ConfirmPayPswModelInjector {
  public static void injectGson(ConfirmPayPswModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(ConfirmPayPswModel _instance, Application application) {
    _instance.application = application;
  }
}

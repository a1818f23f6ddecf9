/*
 * Field setters applied to a GoodsDetailModel after construction; each stores its argument as
 * given, null included, replacing any prior value.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GoodsDetailModelInjector {
  public static void injectGson(GoodsDetailModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(GoodsDetailModel _instance, Application application) {
    _instance.application = application;
  }
}

/*
 * Assigns Gson and Application to a GetGiftDetailModel's fields; repeat calls overwrite, and a
 * null model causes NullPointerException.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GetGiftDetailModelInjector {
  public static void injectGson(GetGiftDetailModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(GetGiftDetailModel _instance, Application application) {
    _instance.application = application;
  }
}

/*
 * Static helpers that set a DrawingsRecordModel's gson and application fields; they perform no
 * checks, so null values are stored as given.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DrawingsRecordModelInjector {
  public static void injectGson(DrawingsRecordModel _instance, Gson gson) {
    _instance.gson = gson;
  }

  public static void injectApplication(DrawingsRecordModel _instance, Application application) {
    _instance.application = application;
  }
}

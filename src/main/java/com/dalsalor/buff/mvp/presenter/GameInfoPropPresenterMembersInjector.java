/*
 * Static helpers that assign one dependency each to a GameInfoPropPresenter field.
 * GameInfoPropPresenterFactory invokes them in a fixed order once the presenter is constructed.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameInfoPropPresenterMembersInjector {
  public static void injectRxErrorHandler(GameInfoPropPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(GameInfoPropPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GameInfoPropPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCache(GameInfoPropPresenter instance, AppManager cache) {
    // AppManager goes into the field named cache.
    instance.cache = cache;
  }
}

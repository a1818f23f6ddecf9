/*
 * Static setters that each write one dependency directly into a GameInfoGiftPresenter field.
 * Because they assign from outside the class, those fields must be non-private and non-final.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameInfoGiftPresenterMembersInjector {
  public static void injectRxErrorHandler(GameInfoGiftPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(GameInfoGiftPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GameInfoGiftPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCache(GameInfoGiftPresenter instance, AppManager cache) {
    // The AppManager argument is stored in the presenter field named cache.
    instance.cache = cache;
  }
}

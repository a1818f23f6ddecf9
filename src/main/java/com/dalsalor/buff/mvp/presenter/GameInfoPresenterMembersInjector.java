/*
 * Field setters for GameInfoPresenter used by GameInfoPresenterFactory after construction. Each
 * method writes its argument directly, so the target fields must be non-private and non-final.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameInfoPresenterMembersInjector {
  public static void injectRxErrorHandler(GameInfoPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(GameInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GameInfoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCache(GameInfoPresenter instance, AppManager cache) {
    // The AppManager is stored in the field named cache.
    instance.cache = cache;
  }
}

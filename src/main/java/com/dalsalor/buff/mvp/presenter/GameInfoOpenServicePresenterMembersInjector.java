/*
 * Writes each post-construction dependency of a GameInfoOpenServicePresenter straight into its
 * field, one static method per field. GameInfoOpenServicePresenterFactory.get() calls these in a
 * fixed order right after construction.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameInfoOpenServicePresenterMembersInjector {
  public static void injectRxErrorHandler(GameInfoOpenServicePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(GameInfoOpenServicePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GameInfoOpenServicePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCache(GameInfoOpenServicePresenter instance, AppManager cache) {
    // The field that receives the AppManager is named cache.
    instance.cache = cache;
  }
}

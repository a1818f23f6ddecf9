/*
 * Static setters that write each post-construction dependency into a
 * GameOpenServerFragmentPresenter field. GameOpenServerFragmentPresenterFactory.get() calls them
 * right after creating the presenter, so the fields must be non-private and non-final.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameOpenServerFragmentPresenterMembersInjector {
  public static void injectRxErrorHandler(GameOpenServerFragmentPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(GameOpenServerFragmentPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GameOpenServerFragmentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCache(GameOpenServerFragmentPresenter instance, AppManager cache) {
    // The AppManager is held in the field named cache.
    instance.cache = cache;
  }
}

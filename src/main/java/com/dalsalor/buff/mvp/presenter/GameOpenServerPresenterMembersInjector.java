/*
 * Field-assigning helpers for GameOpenServerPresenter, one per injected dependency.
 * GameOpenServerPresenterFactory uses them after construction, which requires the fields to be
 * non-private and non-final.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameOpenServerPresenterMembersInjector {
  public static void injectRxErrorHandler(GameOpenServerPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(GameOpenServerPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GameOpenServerPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCache(GameOpenServerPresenter instance, AppManager cache) {
    // AppManager is stored under the field name cache.
    instance.cache = cache;
  }
}

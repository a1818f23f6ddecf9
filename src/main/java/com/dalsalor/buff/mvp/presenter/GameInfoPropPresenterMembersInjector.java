package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.http.a.c;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes into the presenter's fields directly, so those fields must be visible within this
 * package. Values, including null, are stored unchanged.
 */
public final class GameInfoPropPresenterMembersInjector {
  public static void injectRxErrorHandler(GameInfoPropPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(GameInfoPropPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GameInfoPropPresenter instance, c imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCache(GameInfoPropPresenter instance, d cache) {
    instance.cache = cache;
  }
}

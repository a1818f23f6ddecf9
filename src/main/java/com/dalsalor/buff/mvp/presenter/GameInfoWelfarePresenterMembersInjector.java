/*
 * Writes dependencies straight into GameInfoWelfarePresenter fields, one per static method. These
 * fields are reachable only if they are non-private and non-final, because the writes come from
 * another class.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameInfoWelfarePresenterMembersInjector {
  public static void injectRxErrorHandler(GameInfoWelfarePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(GameInfoWelfarePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GameInfoWelfarePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCache(GameInfoWelfarePresenter instance, AppManager cache) {
    // AppManager ends up in the field named cache.
    instance.cache = cache;
  }
}

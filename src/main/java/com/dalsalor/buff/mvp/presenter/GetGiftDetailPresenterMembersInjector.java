/*
 * One static setter per injected GetGiftDetailPresenter field. GetGiftDetailPresenterFactory calls
 * them after construction, so those fields must be non-private and non-final.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetGiftDetailPresenterMembersInjector {
  public static void injectRxErrorHandler(GetGiftDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(GetGiftDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GetGiftDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCache(GetGiftDetailPresenter instance, AppManager cache) {
    // The AppManager goes into the field named cache.
    instance.cache = cache;
  }
}

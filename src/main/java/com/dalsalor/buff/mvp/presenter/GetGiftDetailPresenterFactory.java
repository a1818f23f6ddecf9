/*
 * Creates GetGiftDetailPresenter objects for Dagger from GiftDetailContract's model and View2. The
 * six providers are kept as given. Each get() builds a new presenter with the model and view, then
 * injects the error handler, Application, ImageLoader and AppManager through
 * GetGiftDetailPresenterMembersInjector in that order. No provider is called while the factory is
 * being created.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.GiftDetailContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetGiftDetailPresenterFactory implements Factory<GetGiftDetailPresenter> {
  private final Provider<GiftDetailContract.Model> modelProvider;

  private final Provider<GiftDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * AppManager provider whose value becomes the presenter's cache field.
   */
  private final Provider<AppManager> cacheProvider;

  public GetGiftDetailPresenterFactory(Provider<GiftDetailContract.Model> modelProvider, Provider<GiftDetailContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GetGiftDetailPresenter get() {
    // Only model and view are present during the presenter constructor; the other four fields are
    // filled afterwards.
    GetGiftDetailPresenter instance = new GetGiftDetailPresenter(modelProvider.get(), viewProvider.get());
    GetGiftDetailPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GetGiftDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GetGiftDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GetGiftDetailPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    // A new presenter is returned each time, with no instance kept or reused by the factory.
    return instance;
  }

  public static GetGiftDetailPresenterFactory create(Provider<GiftDetailContract.Model> modelProvider, Provider<GiftDetailContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    return new GetGiftDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider);
  }
}

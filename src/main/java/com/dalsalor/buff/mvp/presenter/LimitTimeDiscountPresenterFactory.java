/*
 * Builds LimitTimeDiscountPresenter instances for Dagger. The constructor only stores six
 * providers. Each get call asks the model and view providers for the constructor arguments. It
 * then hands the results of the other four providers to LimitTimeDiscountPresenterInjector, which
 * writes them into the new presenter's fields. Providers are only called when a presenter is
 * requested, so the providers decide whether those objects are shared or fresh.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.LimitTimeDiscountContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LimitTimeDiscountPresenterFactory implements Factory<LimitTimeDiscountPresenter> {
  /**
   * The model and view providers feed the presenter constructor; the four providers below feed
   * field assignments made after construction.
   */
  private final Provider<LimitTimeDiscountContract.Model> modelProvider;

  private final Provider<LimitTimeDiscountContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LimitTimeDiscountPresenterFactory(Provider<LimitTimeDiscountContract.Model> modelProvider,
        Provider<LimitTimeDiscountContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
    // The arguments are stored without checks; a null provider only shows up as a
    // NullPointerException once newPresenter calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LimitTimeDiscountPresenter get() {
    return newPresenter();
  }

  public LimitTimeDiscountPresenter newPresenter() {
    // The constructor returns before the four fields below are assigned, so code in the
    // constructor cannot use the injected values. If any provider throws, the providers after it
    // are not called and the partly built presenter is discarded.
    LimitTimeDiscountPresenter presenter = new LimitTimeDiscountPresenter(modelProvider.get(), viewProvider.get());
    LimitTimeDiscountPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    LimitTimeDiscountPresenterInjector.setApplication(presenter, applicationProvider.get());
    LimitTimeDiscountPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
    LimitTimeDiscountPresenterInjector.setAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static LimitTimeDiscountPresenterFactory create(
      Provider<LimitTimeDiscountContract.Model> modelProvider,
      Provider<LimitTimeDiscountContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LimitTimeDiscountPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

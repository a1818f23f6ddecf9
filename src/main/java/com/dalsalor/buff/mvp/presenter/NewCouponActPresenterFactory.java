/*
 * Creates NewCouponActPresenter objects from six providers stored at construction. A get or
 * createPresenter call takes a CouponListContract model and View for the constructor. It then
 * resolves the error handler, Application, image loader and app manager and injects them through
 * NewCouponActPresenterMembersInjector. The static create method builds an equivalent factory from
 * the same providers. Each call returns a separate presenter, as nothing is kept between calls.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.CouponListContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link NewCouponActPresenter} instances and injects their fields.
 */
  public final class NewCouponActPresenterFactory implements Factory {

  private final Provider<CouponListContract.Model> modelProvider;

  /**
   * Typed as CouponListContract.View rather than a View2 type, so the bound view must implement
   * that interface.
   */
  private final Provider<CouponListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  @Override
  public Object get() {
    // Returns the untyped presenter because the raw Factory interface is implemented;
    // createPresenter gives the concrete type.
    return createPresenter();
  }

  public NewCouponActPresenterFactory(Provider<CouponListContract.Model> modelProvider, Provider<CouponListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public NewCouponActPresenter createPresenter() {
    NewCouponActPresenter presenter = new NewCouponActPresenter(modelProvider.get(), viewProvider.get());
    // The four injections run after the constructor, so they are not yet set by this factory while
    // the constructor executes.
    NewCouponActPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    NewCouponActPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    NewCouponActPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    NewCouponActPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  public static NewCouponActPresenterFactory create(Provider<CouponListContract.Model> modelProvider, Provider<CouponListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new NewCouponActPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

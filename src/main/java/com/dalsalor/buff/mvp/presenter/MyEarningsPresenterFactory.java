/*
 * Builds MyEarningsPresenter objects from six Providers that are stored when the factory is
 * constructed. A call to get or createPresenter first pulls the earnings model and View2 view and
 * passes them to the presenter's constructor. It then hands the error handler, Application, image
 * loader and app manager to MyEarningsPresenterMembersInjector, which writes them into the
 * presenter's fields. The static create method only wraps the constructor, so either route yields
 * an equivalent factory.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.EarningsContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link MyEarningsPresenter} instances and injects their fields.
 */
  public final class MyEarningsPresenterFactory implements Factory {

  /**
   * Supplies the EarningsContract.Model given to the presenter constructor. Like the other five
   * providers, it is asked once per createPresenter call, so whether two presenters share a model
   * depends on how this provider is bound.
   */
  private final Provider<EarningsContract.Model> modelProvider;

  private final Provider<EarningsContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public MyEarningsPresenterFactory(Provider<EarningsContract.Model> modelProvider, Provider<EarningsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public MyEarningsPresenter createPresenter() {
    MyEarningsPresenter presenter = new MyEarningsPresenter(modelProvider.get(), viewProvider.get());
    // These four setters run only after the constructor has returned, so the presenter's
    // constructor cannot rely on this factory having set these fields.
    MyEarningsPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MyEarningsPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    MyEarningsPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    MyEarningsPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  public static MyEarningsPresenterFactory create(Provider<EarningsContract.Model> modelProvider, Provider<EarningsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MyEarningsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

/*
 * Produces a fresh HomeClassificationPresenter on every get. createPresenter passes the
 * HomeClassificationContract model and View2 to the constructor, then sets the error handler,
 * Application, ImageLoader and AppManager through HomeClassificationPresenterMembersInjector. The
 * providers are held in final fields from construction onward, so the factory itself never changes
 * after it is built.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.HomeClassificationContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeClassificationPresenterFactory implements Factory<HomeClassificationPresenter> {
  private final Provider<HomeClassificationContract.Model> modelProvider;

  /**
   * Yields the HomeClassificationContract.View2 instance that the presenter takes as its second
   * constructor argument.
   */
  private final Provider<HomeClassificationContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Yields the ImageLoader that ends up in the presenter's imageLoader field.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

  private final Provider<com.jess.arms.integration.AppManager> commonConfigProvider;

  public HomeClassificationPresenterFactory(
      Provider<HomeClassificationContract.Model> modelProvider,
      Provider<HomeClassificationContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
      Provider<com.jess.arms.integration.AppManager> commonConfigProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpConfigProvider = httpConfigProvider;
    this.commonConfigProvider = commonConfigProvider;
  }

  @Override
  public HomeClassificationPresenter get() {
    // Same as calling createPresenter directly; Dagger reaches the factory through this method.
    return createPresenter();
  }

  public HomeClassificationPresenter createPresenter() {
    // Both constructor providers are queried first, so if either throws, no partly injected
    // presenter is left behind.
    HomeClassificationPresenter instance = new HomeClassificationPresenter(modelProvider.get(), repositoryProvider.get());
    // The remaining four values are assigned after construction, so the presenter's constructor
    // cannot read errorHandler, application, imageLoader or appManager as set here.
    HomeClassificationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeClassificationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeClassificationPresenterMembersInjector.injectHttpConfig(instance, httpConfigProvider.get());
    HomeClassificationPresenterMembersInjector.injectCommonConfig(instance, commonConfigProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, with the parameters in the same order.
   */
  public static HomeClassificationPresenterFactory create(
      Provider<HomeClassificationContract.Model> modelProvider,
      Provider<HomeClassificationContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
      Provider<com.jess.arms.integration.AppManager> commonConfigProvider) {
    return new HomeClassificationPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, commonConfigProvider);
  }
}

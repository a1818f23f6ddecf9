/*
 * Supplies HomeYYFragmentPresenter objects from six stored providers. createPresenter, reached
 * through get, builds the presenter from a ClassifyXjhuiListFragmentContract model and view. It
 * then passes the error handler, Application, ImageLoader and AppManager to
 * HomeYYFragmentPresenterMembersInjector. Every call produces a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListFragmentContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeYYFragmentPresenterFactory implements Factory<HomeYYFragmentPresenter> {
  private final Provider<ClassifyXjhuiListFragmentContract.Model> modelProvider;

  /**
   * Source of the ClassifyXjhuiListFragmentContract.View, which the constructor takes after the
   * model.
   */
  private final Provider<ClassifyXjhuiListFragmentContract.View> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Source of the ImageLoader passed to injectHttpConfig.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

  /**
   * Source of the AppManager passed to injectCommonConfig.
   */
  private final Provider<com.jess.arms.integration.AppManager> commonConfigProvider;

  public HomeYYFragmentPresenterFactory(
      Provider<ClassifyXjhuiListFragmentContract.Model> modelProvider,
      Provider<ClassifyXjhuiListFragmentContract.View> repositoryProvider,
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
  public HomeYYFragmentPresenter get() {
    // Dagger obtains presenters here; this method simply runs createPresenter.
    return createPresenter();
  }

  public HomeYYFragmentPresenter createPresenter() {
    // If either constructor provider throws, the exception propagates and nothing is returned,
    // since neither get nor createPresenter catches anything.
    HomeYYFragmentPresenter instance = new HomeYYFragmentPresenter(modelProvider.get(), repositoryProvider.get());
    // Injection order is error handler, Application, ImageLoader, then AppManager. All four come
    // after the constructor, so the presenter must not expect these values during construction.
    HomeYYFragmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeYYFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeYYFragmentPresenterMembersInjector.injectHttpConfig(instance, httpConfigProvider.get());
    HomeYYFragmentPresenterMembersInjector.injectCommonConfig(instance, commonConfigProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, keeping the same argument order.
   */
  public static HomeYYFragmentPresenterFactory create(
      Provider<ClassifyXjhuiListFragmentContract.Model> modelProvider,
      Provider<ClassifyXjhuiListFragmentContract.View> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
      Provider<com.jess.arms.integration.AppManager> commonConfigProvider) {
    return new HomeYYFragmentPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, commonConfigProvider);
  }
}

/*
 * Builds HomeTestOpenFragmentPresenter instances for Dagger from six stored providers. get hands
 * off to createPresenter, which constructs the presenter with a ClassifyXjhuiListContract model
 * and view. It then injects four further dependencies via
 * HomeTestOpenFragmentPresenterMembersInjector. Each call creates a separate presenter; only the
 * providers are shared between calls.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeTestOpenFragmentPresenterFactory implements Factory<HomeTestOpenFragmentPresenter> {
  /**
   * Supplies the ClassifyXjhuiListContract.Model, the presenter's first constructor argument.
   */
  private final Provider<ClassifyXjhuiListContract.Model> modelProvider;

  /**
   * Supplies the ClassifyXjhuiListContract.View, its second constructor argument.
   */
  private final Provider<ClassifyXjhuiListContract.View> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader for the imageLoader field; commonConfigProvider supplies the
   * AppManager for appManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

  private final Provider<com.jess.arms.integration.AppManager> commonConfigProvider;

  public HomeTestOpenFragmentPresenterFactory(
      Provider<ClassifyXjhuiListContract.Model> modelProvider,
      Provider<ClassifyXjhuiListContract.View> repositoryProvider,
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
  public HomeTestOpenFragmentPresenter get() {
    // Delegates to createPresenter, so both routes build presenters the same way.
    return createPresenter();
  }

  public HomeTestOpenFragmentPresenter createPresenter() {
    // The model provider is asked before the view provider, because Java evaluates arguments from
    // left to right.
    HomeTestOpenFragmentPresenter instance = new HomeTestOpenFragmentPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection follows construction, so this factory has not yet assigned these four fields
    // while the presenter's constructor runs.
    HomeTestOpenFragmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeTestOpenFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeTestOpenFragmentPresenterMembersInjector.injectHttpConfig(instance, httpConfigProvider.get());
    HomeTestOpenFragmentPresenterMembersInjector.injectCommonConfig(instance, commonConfigProvider.get());
    return instance;
  }

  /**
   * Static factory method that does the same as the public constructor.
   */
  public static HomeTestOpenFragmentPresenterFactory create(
      Provider<ClassifyXjhuiListContract.Model> modelProvider,
      Provider<ClassifyXjhuiListContract.View> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
      Provider<com.jess.arms.integration.AppManager> commonConfigProvider) {
    return new HomeTestOpenFragmentPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, commonConfigProvider);
  }
}

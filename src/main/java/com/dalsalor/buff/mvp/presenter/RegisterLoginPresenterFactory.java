/*
 * Builds RegisterLoginPresenter objects. get() constructs the presenter from a UserAccountContract
 * model and view, then RegisterLoginPresenterMembersInjector writes the error handler,
 * application, http and appManager into its fields. That ordering means the presenter's
 * constructor runs before those fields hold values. The six providers are the factory's only
 * state, and each get() call yields a separate presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.UserAccountContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterLoginPresenterFactory implements Factory<RegisterLoginPresenter> {
  /**
   * The model and view providers supply constructor arguments; the later four supply injected
   * fields.
   */
  private final Provider<UserAccountContract.Model> modelProvider;

  private final Provider<UserAccountContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public RegisterLoginPresenterFactory(
      Provider<UserAccountContract.Model> modelProvider,
      Provider<UserAccountContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpProvider = httpProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RegisterLoginPresenter get() {
    // Construction precedes injection because the injector writes into an existing instance.
    RegisterLoginPresenter instance =
        new RegisterLoginPresenter(modelProvider.get(), viewProvider.get());
    // Each of the four providers is asked once per presenter, so provider scope determines sharing
    // between presenters.
    RegisterLoginPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    RegisterLoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterLoginPresenterMembersInjector.injectHttp(instance, httpProvider.get());
    RegisterLoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method mirroring the constructor's parameters and order.
   */
  public static RegisterLoginPresenterFactory create(
      Provider<UserAccountContract.Model> modelProvider,
      Provider<UserAccountContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new RegisterLoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, httpProvider, appManagerProvider);
  }
}

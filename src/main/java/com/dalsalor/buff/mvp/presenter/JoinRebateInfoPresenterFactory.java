/*
 * Produces JoinRebateInfoPresenter instances for Dagger. get calls createPresenter, which builds
 * the presenter from a JoinRebateContract model and view and then passes the error handler,
 * Application, ImageLoader and AppManager to JoinRebateInfoPresenterMembersInjector. Providers are
 * captured once when the factory is created; presenters are created anew on every call.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.JoinRebateContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JoinRebateInfoPresenterFactory implements Factory<JoinRebateInfoPresenter> {
  private final Provider<JoinRebateContract.Model> modelProvider;

  /**
   * Supplies the JoinRebateContract.View, which the presenter constructor takes after the model.
   */
  private final Provider<JoinRebateContract.View> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader, kept by the presenter as imageLoader.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

  /**
   * Supplies the AppManager, kept by the presenter as appManager.
   */
  private final Provider<com.jess.arms.integration.AppManager> commonConfigProvider;

  public JoinRebateInfoPresenterFactory(
      Provider<JoinRebateContract.Model> modelProvider,
      Provider<JoinRebateContract.View> repositoryProvider,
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
  public JoinRebateInfoPresenter get() {
    return createPresenter();
  }

  public JoinRebateInfoPresenter createPresenter() {
    // Construction happens first. An exception thrown by a provider or by the constructor escapes
    // to the caller untouched.
    JoinRebateInfoPresenter instance = new JoinRebateInfoPresenter(modelProvider.get(), repositoryProvider.get());
    // The four setters run after construction and before the return. A caller therefore receives a
    // presenter with all four fields assigned, while the constructor itself sees none of these
    // values.
    JoinRebateInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    JoinRebateInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    JoinRebateInfoPresenterMembersInjector.injectHttpConfig(instance, httpConfigProvider.get());
    JoinRebateInfoPresenterMembersInjector.injectCommonConfig(instance, commonConfigProvider.get());
    return instance;
  }

  /**
   * Static route to the same constructor, with identical parameters.
   */
  public static JoinRebateInfoPresenterFactory create(
      Provider<JoinRebateContract.Model> modelProvider,
      Provider<JoinRebateContract.View> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
      Provider<com.jess.arms.integration.AppManager> commonConfigProvider) {
    return new JoinRebateInfoPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, commonConfigProvider);
  }
}

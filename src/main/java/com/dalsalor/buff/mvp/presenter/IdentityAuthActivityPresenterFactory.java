/*
 * Creates IdentityAuthActivityPresenter instances from stored providers. get forwards to
 * createPresenter, which passes a BankCardContract model and view to the constructor and then
 * assigns four more dependencies via IdentityAuthActivityPresenterMembersInjector. Because the
 * presenter is wired to BankCardContract types, changing that contract affects this factory's
 * fields, constructor and create method together.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BankCardContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentityAuthActivityPresenterFactory implements Factory<IdentityAuthActivityPresenter> {
  /**
   * Supplies the BankCardContract.Model used as the first constructor argument.
   */
  private final Provider<BankCardContract.Model> modelProvider;

  /**
   * Supplies the BankCardContract.View used as the second constructor argument.
   */
  private final Provider<BankCardContract.View> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that injectHttpConfig stores.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

  private final Provider<com.jess.arms.integration.AppManager> commonConfigProvider;

  public IdentityAuthActivityPresenterFactory(
      Provider<BankCardContract.Model> modelProvider,
      Provider<BankCardContract.View> repositoryProvider,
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
  public IdentityAuthActivityPresenter get() {
    return createPresenter();
  }

  public IdentityAuthActivityPresenter createPresenter() {
    // Each createPresenter call asks every provider again, so how often dependencies are recreated
    // depends on how the providers are bound, not on this factory.
    IdentityAuthActivityPresenter instance = new IdentityAuthActivityPresenter(modelProvider.get(), repositoryProvider.get());
    // These assignments follow construction, so the presenter's constructor cannot use them.
    IdentityAuthActivityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IdentityAuthActivityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    IdentityAuthActivityPresenterMembersInjector.injectHttpConfig(instance, httpConfigProvider.get());
    IdentityAuthActivityPresenterMembersInjector.injectCommonConfig(instance, commonConfigProvider.get());
    return instance;
  }

  /**
   * Static helper that forwards the providers to the constructor.
   */
  public static IdentityAuthActivityPresenterFactory create(
      Provider<BankCardContract.Model> modelProvider,
      Provider<BankCardContract.View> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
      Provider<com.jess.arms.integration.AppManager> commonConfigProvider) {
    return new IdentityAuthActivityPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, commonConfigProvider);
  }
}

/*
 * Produces TranceBalancePresenter objects wired to the WithdrawContract model and view. get()
 * forwards to newPresenter(), which calls the model and view providers for the constructor. It
 * then calls the remaining four providers and passes each result to
 * TranceBalancePresenterInjector. Every call makes a new presenter and keeps no instance.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.dalsalor.buff.mvp.contract.WithdrawContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class TranceBalancePresenterFactory implements Factory<TranceBalancePresenter> {
  private final Provider<WithdrawContract.Model> modelProvider;

  /**
   * The view comes from WithdrawContract.View2, the same contract as the model provider.
   */
  private final Provider<WithdrawContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public TranceBalancePresenterFactory(Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TranceBalancePresenter get() {
    // Each call returns a distinct presenter, because newPresenter() constructs a new one each
    // time.
    return newPresenter();
  }

  public TranceBalancePresenter newPresenter() {
    // The model is fetched before the view because Java evaluates constructor arguments left to
    // right. Providers with side effects see that order.
    TranceBalancePresenter instance = new TranceBalancePresenter(modelProvider.get(), viewProvider.get());
    TranceBalancePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TranceBalancePresenterInjector.injectApplication(instance, applicationProvider.get());
    TranceBalancePresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    TranceBalancePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the public constructor. It passes the six providers through in the same
   * order.
   */
  public static TranceBalancePresenterFactory create(
      Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new TranceBalancePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}

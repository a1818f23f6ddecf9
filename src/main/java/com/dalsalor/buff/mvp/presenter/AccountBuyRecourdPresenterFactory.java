/*
 * Builds AccountBuyRecourdPresenter instances for a Dagger graph from the six providers passed in
 * at construction. A call to get, or directly to createPresenter, first constructs the presenter
 * from the model and View2 providers. It then hands four more values, one at a time, to static
 * methods of AccountBuyRecourdPresenterInjector. The providers are fixed once the factory exists
 * and are only read afterwards, so one factory can serve any number of requests.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.AccountBuyRecordContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBuyRecourdPresenterFactory implements Factory<AccountBuyRecourdPresenter> {
  private final Provider<AccountBuyRecordContract.Model> modelProvider;

  private final Provider<AccountBuyRecordContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Despite its name, this provider yields the ImageLoader, and createPresenter passes its value
   * to injectRepositoryManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  /**
   * Yields the AppManager, whose value createPresenter passes to injectImageLoader.
   */
  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public AccountBuyRecourdPresenterFactory(
      Provider<AccountBuyRecordContract.Model> modelProvider,
      Provider<AccountBuyRecordContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Delegates to createPresenter, so every call builds a fresh presenter instead of returning a
   * cached one.
   */
  @Override
  public AccountBuyRecourdPresenter get() {
    return createPresenter();
  }

  public AccountBuyRecourdPresenter createPresenter() {
    // Model and view go through the constructor, and the other four values are handed over only
    // after it returns, so this factory supplies none of them while the constructor runs.
    AccountBuyRecourdPresenter accountBuyRecourdPresenter = new AccountBuyRecourdPresenter(modelProvider.get(), viewProvider.get());
    AccountBuyRecourdPresenterInjector.injectErrorHandler(accountBuyRecourdPresenter, rxErrorHandlerProvider.get());
    AccountBuyRecourdPresenterInjector.injectApplication(accountBuyRecourdPresenter, applicationProvider.get());
    AccountBuyRecourdPresenterInjector.injectRepositoryManager(accountBuyRecourdPresenter, repositoryManagerProvider.get());
    AccountBuyRecourdPresenterInjector.injectImageLoader(accountBuyRecourdPresenter, imageLoaderProvider.get());
    return accountBuyRecourdPresenter;
  }

  /**
   * Static equivalent of the public constructor, storing the same six providers in the same order.
   */
  public static AccountBuyRecourdPresenterFactory create(
      Provider<AccountBuyRecordContract.Model> modelProvider,
      Provider<AccountBuyRecordContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new AccountBuyRecourdPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }
}

/*
 * Builds WebQuePresenter instances for a Dagger graph from a CommonProblemContract model and view
 * plus four field-injected dependencies. get() constructs the presenter from the first two
 * providers, then asks each of the other four once and passes the result to
 * WebQuePresenterInjector. create() is a static wrapper around the constructor with the same six
 * providers.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.CommonProblemContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebQuePresenterFactory implements Factory<WebQuePresenter> {
  /**
   * The presenter's constructor must take CommonProblemContract types, because get() passes the
   * values from these two providers to it.
   */
  private final Provider<CommonProblemContract.Model> modelProvider;

  private final Provider<CommonProblemContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that get() passes to injectRepositoryManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores references; any failure in a provider appears only when get() calls it.
   */
  public WebQuePresenterFactory(Provider<CommonProblemContract.Model> modelProvider,
      Provider<CommonProblemContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WebQuePresenter get() {
    // The arguments are evaluated left to right, so the model is fetched before the view. The four
    // injections run only after the constructor returns.
    WebQuePresenter instance = new WebQuePresenter(modelProvider.get(), viewProvider.get());
    // Each line assigns a different field and none reads another, so reordering them changes only
    // the sequence of provider calls.
    WebQuePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WebQuePresenterInjector.injectApplication(instance, applicationProvider.get());
    WebQuePresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    WebQuePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Returns a new presenter each time get() runs; sharing of its parts is decided by the
    // providers' scopes.
    return instance;
  }

  public static WebQuePresenterFactory create(Provider<CommonProblemContract.Model> modelProvider,
      Provider<CommonProblemContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new WebQuePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}

/*
 * Supplies VerifyPayPswCodePresenter instances wired to the ActionResultContract model and view.
 * The six providers are fixed at construction. Every get() goes through newPresenter(), which
 * constructs the presenter and then injects four more dependencies through
 * VerifyPayPswCodePresenterInjector. Nothing is cached, so each request produces a new presenter
 * and calls each provider once.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.dalsalor.buff.mvp.contract.ActionResultContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class VerifyPayPswCodePresenterFactory implements Factory<VerifyPayPswCodePresenter> {
  /**
   * Passed with the view to the presenter's constructor. Both use ActionResultContract types.
   */
  private final Provider<ActionResultContract.Model> modelProvider;

  private final Provider<ActionResultContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored unchanged. A null one shows up as a NullPointerException only when
   * newPresenter() calls it.
   */
  public VerifyPayPswCodePresenterFactory(Provider<ActionResultContract.Model> modelProvider,
      Provider<ActionResultContract.View2> viewProvider,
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
  public VerifyPayPswCodePresenter get() {
    // Delegates so that both build paths run the same construction and injection steps.
    return newPresenter();
  }

  public VerifyPayPswCodePresenter newPresenter() {
    VerifyPayPswCodePresenter instance = new VerifyPayPswCodePresenter(modelProvider.get(), viewProvider.get());
    // The four injections happen after the constructor, in the order error handler, application,
    // repositoryManager, app manager. The constructor therefore cannot depend on them.
    VerifyPayPswCodePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VerifyPayPswCodePresenterInjector.injectApplication(instance, applicationProvider.get());
    VerifyPayPswCodePresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    VerifyPayPswCodePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VerifyPayPswCodePresenterFactory create(
      Provider<ActionResultContract.Model> modelProvider,
      Provider<ActionResultContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    // Static factory with the same parameters and order as the constructor.
    return new VerifyPayPswCodePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}

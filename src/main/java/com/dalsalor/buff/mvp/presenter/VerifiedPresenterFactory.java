/*
 * Builds VerifiedPresenter instances from the SimpleResultContract2 model and view. get() calls
 * newPresenter(), which constructs the presenter and then fills four fields through
 * VerifiedPresenterInjector: error handler, application, repositoryManager and app manager. The
 * factory holds only its six providers, so each call yields a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.dalsalor.buff.mvp.contract.SimpleResultContract2;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class VerifiedPresenterFactory implements Factory<VerifiedPresenter> {
  /**
   * Both the model and the view come from SimpleResultContract2 and are passed to
   * VerifiedPresenter's constructor.
   */
  private final Provider<SimpleResultContract2.Model> modelProvider;

  private final Provider<SimpleResultContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public VerifiedPresenterFactory(
      Provider<SimpleResultContract2.Model> modelProvider,
      Provider<SimpleResultContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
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
  public VerifiedPresenter get() {
    // Returns a new presenter on every call, because newPresenter() always constructs one.
    return newPresenter();
  }

  public VerifiedPresenter newPresenter() {
    VerifiedPresenter instance = new VerifiedPresenter(modelProvider.get(), viewProvider.get());
    // These fields are set after construction, so nothing in VerifiedPresenter's constructor can
    // read them. A throwing provider aborts the build and returns nothing.
    VerifiedPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VerifiedPresenterInjector.injectApplication(instance, applicationProvider.get());
    VerifiedPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    VerifiedPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VerifiedPresenterFactory create(
      Provider<SimpleResultContract2.Model> modelProvider,
      Provider<SimpleResultContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor. It keeps the provider order unchanged.
    return new VerifiedPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}

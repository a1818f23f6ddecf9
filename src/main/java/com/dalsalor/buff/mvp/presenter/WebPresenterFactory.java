/*
 * Builds WebPresenter objects from a WechatBindContract2 model and view for a Dagger graph. get()
 * constructs the presenter from the first two providers and then sets four more dependencies
 * through WebPresenterInjector. Unlike the factories beside it, it offers newWebPresenter, which
 * builds a presenter from already-resolved arguments and does no field injection.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WechatBindContract2;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebPresenterFactory implements Factory<WebPresenter> {
  /**
   * These provider fields are not final but are assigned only in the constructor, and nothing in
   * the class reassigns them.
   */
  private Provider<WechatBindContract2.Model> modelProvider;

  private Provider<WechatBindContract2.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public WebPresenterFactory(Provider<WechatBindContract2.Model> modelProvider,
      Provider<WechatBindContract2.View2> viewProvider,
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
  public WebPresenter get() {
    // The model provider is called before the view provider, and the constructor runs before any
    // of the injections below.
    WebPresenter instance = new WebPresenter(modelProvider.get(), viewProvider.get());
    // Each injection sets its own field, so the order of these four lines only sets the order in
    // which the providers are called.
    WebPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WebPresenterInjector.injectApplication(instance, applicationProvider.get());
    WebPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    WebPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Takes a ready model and view instead of providers and calls no injector, so the error handler,
   * application, repository manager and app manager are not set here.
   */
  public static WebPresenter newWebPresenter(WechatBindContract2.Model model, WechatBindContract2.View2 rootView) {
    return new WebPresenter(model, rootView);
  }
}

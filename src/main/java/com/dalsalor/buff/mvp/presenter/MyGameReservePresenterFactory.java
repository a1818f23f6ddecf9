/*
 * Constructs MyGameReservePresenter objects using six providers fixed at construction time. For
 * each get or createPresenter call, the MyGameReserveContract model and View2 view feed the
 * constructor. After that, the error handler, Application, image loader and app manager are pushed
 * into the presenter through MyGameReservePresenterMembersInjector. The static create method is an
 * equivalent entry point to the public constructor, and each call yields a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MyGameReserveContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link MyGameReservePresenter} instances and injects their fields.
 */
  public final class MyGameReservePresenterFactory implements Factory {

  /**
   * Each createPresenter call asks this provider again, so presenters share a model only if the
   * provider itself hands back the same one.
   */
  private final Provider<MyGameReserveContract.Model> modelProvider;

  private final Provider<MyGameReserveContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  @Override
  public Object get() {
    // Returns the untyped presenter from createPresenter because the raw Factory interface is
    // implemented, so callers cast or call createPresenter.
    return createPresenter();
  }

  public MyGameReservePresenterFactory(Provider<MyGameReserveContract.Model> modelProvider, Provider<MyGameReserveContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public MyGameReservePresenter createPresenter() {
    MyGameReservePresenter presenter = new MyGameReservePresenter(modelProvider.get(), viewProvider.get());
    // The four injections follow construction, so the presenter's constructor cannot depend on
    // these fields having been set here.
    MyGameReservePresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MyGameReservePresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    MyGameReservePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    MyGameReservePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  public static MyGameReservePresenterFactory create(Provider<MyGameReserveContract.Model> modelProvider, Provider<MyGameReserveContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MyGameReservePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

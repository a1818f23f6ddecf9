/*
 * Supplies MainPresenter objects to Dagger. The six providers given at construction are only
 * stored. Each get builds a presenter from the HomeContract model and View2 providers. It then
 * passes the error handler, application, image loader and app manager through
 * MainPresenterInjector, which assigns them to the presenter's fields. Whether those objects are
 * shared across presenters depends on the providers, not on this factory.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.HomeContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * The model and view feed the constructor; the other four providers feed the fields injected
   * afterwards.
   */
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenterFactory(Provider<HomeContract.Model> modelProvider,
        Provider<HomeContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
    // No provider is called or null-checked here; a missing provider fails with a
    // NullPointerException inside newPresenter.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainPresenter get() {
    return newPresenter();
  }

  public MainPresenter newPresenter() {
    // The fields set below are not yet injected while this constructor runs. A throwing provider
    // aborts the sequence, and the providers after it are skipped.
    MainPresenter presenter = new MainPresenter(modelProvider.get(), viewProvider.get());
    MainPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    MainPresenterInjector.setApplication(presenter, applicationProvider.get());
    MainPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
    MainPresenterInjector.setAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static form of the constructor with identical parameters.
   */
  public static MainPresenterFactory create(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

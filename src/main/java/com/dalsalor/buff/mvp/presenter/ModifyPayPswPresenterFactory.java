/*
 * Builds ModifyPayPswPresenter instances for Dagger using the BaseDataContract2 model and View2 as
 * constructor arguments. The six providers are stored at construction and only called when get
 * runs. newPresenter creates the presenter, then calls ModifyPayPswPresenterInjector to fill in
 * the error handler, application, image loader and app manager. Since every request goes back to
 * the providers, they alone decide whether these objects are reused.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BaseDataContract2;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPayPswPresenterFactory implements Factory<ModifyPayPswPresenter> {
  /**
   * Two constructor inputs, the model and the view, followed by four providers whose values are
   * injected into fields afterwards.
   */
  private final Provider<BaseDataContract2.Model> modelProvider;

  private final Provider<BaseDataContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ModifyPayPswPresenterFactory(Provider<BaseDataContract2.Model> modelProvider,
        Provider<BaseDataContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
    // No checks are made here; if a provider is null, the NullPointerException appears only when
    // newPresenter calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ModifyPayPswPresenter get() {
    return newPresenter();
  }

  public ModifyPayPswPresenter newPresenter() {
    // The presenter's constructor finishes before any of the four fields are assigned, so it
    // cannot rely on them. A failing provider stops the sequence, and the providers after it are
    // never asked.
    ModifyPayPswPresenter presenter = new ModifyPayPswPresenter(modelProvider.get(), viewProvider.get());
    ModifyPayPswPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    ModifyPayPswPresenterInjector.setApplication(presenter, applicationProvider.get());
    ModifyPayPswPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
    ModifyPayPswPresenterInjector.setAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static form of the constructor; argument order matches exactly.
   */
  public static ModifyPayPswPresenterFactory create(Provider<BaseDataContract2.Model> modelProvider,
      Provider<BaseDataContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyPayPswPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

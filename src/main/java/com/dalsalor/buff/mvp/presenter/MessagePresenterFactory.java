/*
 * Creates MessagePresenter objects on Dagger's request. The constructor keeps six providers. Each
 * get constructs a presenter from the MessageContract model and View2 providers. It then writes
 * the error handler, application, image loader and app manager into it through
 * MessagePresenterInjector. Providers are consulted per request, so whether a presenter shares
 * these objects with others is up to them.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MessageContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  /**
   * The model and view go to the constructor; the other four providers are used for field
   * injection after it.
   */
  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessagePresenterFactory(Provider<MessageContract.Model> modelProvider,
        Provider<MessageContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
    // The factory stores the providers but neither calls nor validates them; a null provider fails
    // on the first get.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessagePresenter get() {
    return newPresenter();
  }

  public MessagePresenter newPresenter() {
    // While this constructor runs, the four injected fields are not yet set. An exception from any
    // provider ends newPresenter before the remaining providers are called.
    MessagePresenter presenter = new MessagePresenter(modelProvider.get(), viewProvider.get());
    MessagePresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    MessagePresenterInjector.setApplication(presenter, applicationProvider.get());
    MessagePresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
    MessagePresenterInjector.setAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static entry point equivalent to the public constructor.
   */
  public static MessagePresenterFactory create(Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

/*
 * Builds GameOpenServerFragmentPresenter objects for Dagger using GameOpenServerContract's model
 * and View2. The constructor and create only record the providers. On get(), the model and view
 * providers are called to construct the presenter. GameOpenServerFragmentPresenterMembersInjector
 * then assigns the error handler, Application, ImageLoader and AppManager. The object is therefore
 * complete only after all four injector calls have run.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.GameOpenServerContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameOpenServerFragmentPresenterFactory implements Factory<GameOpenServerFragmentPresenter> {
  private final Provider<GameOpenServerContract.Model> modelProvider;

  private final Provider<GameOpenServerContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Provides the AppManager assigned to the presenter's cache field.
   */
  private final Provider<AppManager> cacheProvider;

  public GameOpenServerFragmentPresenterFactory(Provider<GameOpenServerContract.Model> modelProvider, Provider<GameOpenServerContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GameOpenServerFragmentPresenter get() {
    // Only model and view are available during construction; the four fields injected next remain
    // unset until the constructor finishes.
    GameOpenServerFragmentPresenter instance = new GameOpenServerFragmentPresenter(modelProvider.get(), viewProvider.get());
    GameOpenServerFragmentPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GameOpenServerFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GameOpenServerFragmentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GameOpenServerFragmentPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    // Each get() yields a new, fully injected presenter; this factory keeps no reference to it.
    return instance;
  }

  public static GameOpenServerFragmentPresenterFactory create(Provider<GameOpenServerContract.Model> modelProvider, Provider<GameOpenServerContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    return new GameOpenServerFragmentPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider);
  }
}

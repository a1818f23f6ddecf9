/*
 * Creates GameInfoOpenServicePresenter objects on demand as a Dagger Factory. It holds one
 * provider per dependency. get() calls the NewGameOpenServiceContract model and View2 providers to
 * construct the presenter, then resolves the error handler, Application, ImageLoader and
 * AppManager one after another and hands each to GameInfoOpenServicePresenterMembersInjector.
 * Construction always comes first, because the injector writes into an existing instance.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.NewGameOpenServiceContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameInfoOpenServicePresenterFactory implements Factory<GameInfoOpenServicePresenter> {
  private final Provider<NewGameOpenServiceContract.Model> modelProvider;

  private final Provider<NewGameOpenServiceContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Provider for the AppManager that ends up in the presenter's cache field.
   */
  private final Provider<AppManager> cacheProvider;

  public GameInfoOpenServicePresenterFactory(Provider<NewGameOpenServiceContract.Model> modelProvider,
      Provider<NewGameOpenServiceContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GameInfoOpenServicePresenter get() {
    // Only the model and view are constructor arguments; the remaining four dependencies are
    // field-assigned afterwards, so the presenter constructor cannot rely on them.
    GameInfoOpenServicePresenter instance = new GameInfoOpenServicePresenter(modelProvider.get(), viewProvider.get());
    GameInfoOpenServicePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    GameInfoOpenServicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GameInfoOpenServicePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The AppManager is injected last. Any provider that returns null leaves the matching field
    // null, since no check is made here.
    GameInfoOpenServicePresenterMembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers as given and calls none of them, so creating the
   * factory never triggers dependency lookups.
   */
  public static GameInfoOpenServicePresenterFactory create(
      Provider<NewGameOpenServiceContract.Model> modelProvider,
      Provider<NewGameOpenServiceContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> cacheProvider) {
    return new GameInfoOpenServicePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider);
  }
}

/*
 * Produces MonthCardDetailsPresenter instances for Dagger. The constructor only stores six
 * providers. On each get, newPresenter builds the presenter from the MonthCardDetailContract model
 * and View2 providers. It then asks the remaining four providers for the error handler,
 * application, image loader and app manager. MonthCardDetailsPresenterInjector writes those four
 * into the presenter's fields. Reuse of these objects across presenters is controlled by the
 * providers, since this factory calls them afresh on every request.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MonthCardDetailContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthCardDetailsPresenterFactory implements Factory<MonthCardDetailsPresenter> {
  /**
   * The model and view providers feed the constructor; the four that follow feed the field
   * assignments made just after it.
   */
  private final Provider<MonthCardDetailContract.Model> modelProvider;

  private final Provider<MonthCardDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MonthCardDetailsPresenterFactory(Provider<MonthCardDetailContract.Model> modelProvider,
        Provider<MonthCardDetailContract.View2> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The providers are stored as given; a null one is not caught here and fails with a
    // NullPointerException during newPresenter.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MonthCardDetailsPresenter get() {
    return newPresenter();
  }

  public MonthCardDetailsPresenter newPresenter() {
    // Injection of the four fields below starts only after this constructor returns, so the
    // constructor cannot use them. If any provider throws, the providers after it are skipped and
    // the presenter is lost.
    MonthCardDetailsPresenter presenter = new MonthCardDetailsPresenter(modelProvider.get(), viewProvider.get());
    MonthCardDetailsPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    MonthCardDetailsPresenterInjector.setApplication(presenter, applicationProvider.get());
    MonthCardDetailsPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
    MonthCardDetailsPresenterInjector.setAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static counterpart of the constructor with the same six providers in the same order.
   */
  public static MonthCardDetailsPresenterFactory create(
      Provider<MonthCardDetailContract.Model> modelProvider,
      Provider<MonthCardDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MonthCardDetailsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

/*
 * Supplies MonthCardValidPeriodPresenter objects to Dagger, built from the
 * MonthCardDetailAltContract model and View2 providers. The constructor keeps six providers
 * without calling them. Each get creates a new presenter and then fetches the error handler,
 * application, image loader and app manager. MonthCardValidPeriodPresenterInjector assigns those
 * four to the presenter's fields in that order. Because every request goes through the providers
 * again, the providers decide whether these objects are shared.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MonthCardDetailAltContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthCardValidPeriodPresenterFactory implements Factory<MonthCardValidPeriodPresenter> {
  /**
   * The first two providers build the presenter through its constructor; the last four provide the
   * values injected into its fields afterwards.
   */
  private final Provider<MonthCardDetailAltContract.Model> modelProvider;

  private final Provider<MonthCardDetailAltContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MonthCardValidPeriodPresenterFactory(
      Provider<MonthCardDetailAltContract.Model> modelProvider,
      Provider<MonthCardDetailAltContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Nothing is checked at this point; a null provider surfaces as a NullPointerException only
    // when newPresenter reaches it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MonthCardValidPeriodPresenter get() {
    return newPresenter();
  }

  public MonthCardValidPeriodPresenter newPresenter() {
    // The presenter's constructor runs to completion before the four fields are assigned, so it
    // must not depend on them. Should any provider throw, the remaining ones are not called and no
    // presenter is returned.
    MonthCardValidPeriodPresenter presenter = new MonthCardValidPeriodPresenter(modelProvider.get(), viewProvider.get());
    MonthCardValidPeriodPresenterInjector.setErrorHandler(presenter, errorHandlerProvider.get());
    MonthCardValidPeriodPresenterInjector.setApplication(presenter, applicationProvider.get());
    MonthCardValidPeriodPresenterInjector.setImageLoader(presenter, imageLoaderProvider.get());
    MonthCardValidPeriodPresenterInjector.setAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Static builder equivalent to the constructor with identical parameter order.
   */
  public static MonthCardValidPeriodPresenterFactory create(
      Provider<MonthCardDetailAltContract.Model> modelProvider,
      Provider<MonthCardDetailAltContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MonthCardValidPeriodPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

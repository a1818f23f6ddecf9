/*
 * Assembles MyGamePresenter objects from six Providers kept in final fields. On get or
 * createPresenter, the SearchKeyContract model and View2 view go into the constructor. The error
 * handler, Application, image loader and app manager are then written into the presenter through
 * MyGamePresenterMembersInjector. A new presenter results from every call, and the static create
 * method simply forwards to the constructor.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.SearchKeyContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link MyGamePresenter} instances and injects their fields.
 */
  public final class MyGamePresenterFactory implements Factory {

  /**
   * Asked for a value on every createPresenter call, so the model instance a presenter receives
   * depends on this provider's own binding, not on the factory.
   */
  private final Provider<SearchKeyContract.Model> modelProvider;

  private final Provider<SearchKeyContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  @Override
  public Object get() {
    // Returns the untyped result of createPresenter, because the raw Factory interface is
    // implemented here.
    return createPresenter();
  }

  public MyGamePresenterFactory(Provider<SearchKeyContract.Model> modelProvider, Provider<SearchKeyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public MyGamePresenter createPresenter() {
    MyGamePresenter presenter = new MyGamePresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor completes, so the constructor cannot rely on this factory having
    // set the four injected fields.
    MyGamePresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MyGamePresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    MyGamePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    MyGamePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  public static MyGamePresenterFactory create(Provider<SearchKeyContract.Model> modelProvider, Provider<SearchKeyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MyGamePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

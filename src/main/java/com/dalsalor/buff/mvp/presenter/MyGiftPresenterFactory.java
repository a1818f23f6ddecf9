/*
 * Makes MyGiftPresenter objects from six providers held in final fields. On get or
 * createPresenter, a MyGiftListContract model and View2 view are passed to the constructor. The
 * error handler, Application, image loader and app manager are then written into the presenter via
 * MyGiftPresenterMembersInjector. The static create method only forwards to the constructor, and
 * every call makes a fresh presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MyGiftListContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link MyGiftPresenter} instances and injects their fields.
 */
  public final class MyGiftPresenterFactory implements Factory {

  /**
   * Queried once per presenter, so whether presenters share a model is decided by this provider's
   * binding, not by the factory.
   */
  private final Provider<MyGiftListContract.Model> modelProvider;

  private final Provider<MyGiftListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  @Override
  public Object get() {
    // Returns Object because the raw Factory type is implemented; createPresenter supplies the
    // typed MyGiftPresenter.
    return createPresenter();
  }

  public MyGiftPresenterFactory(Provider<MyGiftListContract.Model> modelProvider, Provider<MyGiftListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public MyGiftPresenter createPresenter() {
    MyGiftPresenter presenter = new MyGiftPresenter(modelProvider.get(), viewProvider.get());
    // Injection comes after construction, so these fields are not yet set by this factory inside
    // the presenter's constructor.
    MyGiftPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MyGiftPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    MyGiftPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    MyGiftPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  public static MyGiftPresenterFactory create(Provider<MyGiftListContract.Model> modelProvider, Provider<MyGiftListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MyGiftPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

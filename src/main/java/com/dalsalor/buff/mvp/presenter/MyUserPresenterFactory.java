/*
 * Produces MyUserPresenter objects from six providers captured by the constructor. Each get or
 * createPresenter call feeds a UserListContract model and View2 view to the presenter's
 * constructor. It then writes the error handler, Application, image loader and app manager into
 * the presenter through MyUserPresenterMembersInjector. The static create method is a plain
 * wrapper over the constructor, and every call yields a new presenter.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.UserListContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link MyUserPresenter} instances and injects their fields.
 */
  public final class MyUserPresenterFactory implements Factory {

  /**
   * Every createPresenter call asks this provider again, so model sharing between presenters
   * depends solely on how this provider is bound.
   */
  private final Provider<UserListContract.Model> modelProvider;

  private final Provider<UserListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  @Override
  public Object get() {
    // Returns Object because the raw Factory interface is implemented; callers wanting the
    // concrete type use createPresenter.
    return createPresenter();
  }

  public MyUserPresenterFactory(Provider<UserListContract.Model> modelProvider, Provider<UserListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public MyUserPresenter createPresenter() {
    MyUserPresenter presenter = new MyUserPresenter(modelProvider.get(), viewProvider.get());
    // Follows construction, so the presenter's constructor cannot rely on this factory having set
    // the four injected fields.
    MyUserPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MyUserPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    MyUserPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    MyUserPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  public static MyUserPresenterFactory create(Provider<UserListContract.Model> modelProvider, Provider<UserListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MyUserPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

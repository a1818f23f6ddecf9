/*
 * Creates MyGameRechargePresenter objects from six providers captured at construction. A get or
 * createPresenter call resolves a MyGameContract model and View2 view for the presenter's
 * constructor. It then resolves the error handler, Application, image loader and app manager and
 * injects each through MyGameRechargePresenterMembersInjector. The static create method builds the
 * factory from the same six providers. Each call produces its own presenter, since nothing is
 * stored between calls.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MyGameContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link MyGameRechargePresenter} instances and injects their fields.
 */
  public final class MyGameRechargePresenterFactory implements Factory {

  private final Provider<MyGameContract.Model> modelProvider;

  /**
   * The view contract is MyGameContract.View2, so whatever is bound to this provider must
   * implement that interface.
   */
  private final Provider<MyGameContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  @Override
  public Object get() {
    // Returns Object because the raw Factory interface is implemented; createPresenter gives the
    // same presenter with its concrete type.
    return createPresenter();
  }

  public MyGameRechargePresenterFactory(Provider<MyGameContract.Model> modelProvider, Provider<MyGameContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public MyGameRechargePresenter createPresenter() {
    MyGameRechargePresenter presenter = new MyGameRechargePresenter(modelProvider.get(), viewProvider.get());
    // Field injection happens strictly after construction, so these four values are not yet set by
    // this factory during the constructor.
    MyGameRechargePresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MyGameRechargePresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    MyGameRechargePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    MyGameRechargePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  public static MyGameRechargePresenterFactory create(Provider<MyGameContract.Model> modelProvider, Provider<MyGameContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MyGameRechargePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

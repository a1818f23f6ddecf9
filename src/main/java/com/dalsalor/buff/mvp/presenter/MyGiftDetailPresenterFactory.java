/*
 * Builds MyGiftDetailPresenter objects from six providers set in the constructor. createPresenter,
 * which get delegates to, resolves the MyGiftDetailContract model and View, constructs the
 * presenter, then injects the error handler, Application, image loader and app manager through
 * MyGiftDetailPresenterMembersInjector. The static newMyGiftDetailPresenter method instead builds
 * a presenter from values already in hand and skips all field injection.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MyGiftDetailContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link MyGiftDetailPresenter} instances and injects their fields.
 */
  public final class MyGiftDetailPresenterFactory implements Factory {

  /**
   * These provider fields are not final, but only the constructor assigns them; the view here is
   * MyGiftDetailContract.View rather than a View2 type.
   */
  private Provider<MyGiftDetailContract.Model> modelProvider;

  private Provider<MyGiftDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public MyGiftDetailPresenterFactory(Provider<MyGiftDetailContract.Model> modelProvider,
      Provider<MyGiftDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public MyGiftDetailPresenter createPresenter() {
    MyGiftDetailPresenter presenter = new MyGiftDetailPresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor, so the presenter's own constructor cannot rely on these four
    // fields having been set by this factory.
    MyGiftDetailPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MyGiftDetailPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    MyGiftDetailPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    MyGiftDetailPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Leaves the four injected fields unset by this method; a caller needing them must apply
   * MyGiftDetailPresenterMembersInjector separately.
   */
  public static MyGiftDetailPresenter newMyGiftDetailPresenter(MyGiftDetailContract.Model model, MyGiftDetailContract.View view) {
    return new MyGiftDetailPresenter(model, view);
  }
}

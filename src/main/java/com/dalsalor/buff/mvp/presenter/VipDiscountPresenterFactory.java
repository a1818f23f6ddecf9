/*
 * Constructs VipDiscountPresenter objects using the VipGameListContract model and view. get()
 * hands off to newPresenter(), which calls the constructor and then sets the error handler,
 * application, repositoryManager and app manager through VipDiscountPresenterInjector. The factory
 * holds no presenter, so repeated calls return new ones.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.dalsalor.buff.mvp.contract.VipGameListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class VipDiscountPresenterFactory implements Factory<VipDiscountPresenter> {
  /**
   * Read once per newPresenter() call to supply the constructor's model argument.
   */
  private final Provider<VipGameListContract.Model> modelProvider;

  private final Provider<VipGameListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides an ImageLoader that is stored in the presenter's repositoryManager field.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public VipDiscountPresenterFactory(Provider<VipGameListContract.Model> modelProvider,
      Provider<VipGameListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VipDiscountPresenter get() {
    // Two calls return two separate presenters, since nothing is stored between them.
    return newPresenter();
  }

  public VipDiscountPresenter newPresenter() {
    VipDiscountPresenter instance = new VipDiscountPresenter(modelProvider.get(), viewProvider.get());
    // The injection steps run only after the constructor has returned. If any provider throws, the
    // presenter is discarded.
    VipDiscountPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VipDiscountPresenterInjector.injectApplication(instance, applicationProvider.get());
    VipDiscountPresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    VipDiscountPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VipDiscountPresenterFactory create(
      Provider<VipGameListContract.Model> modelProvider,
      Provider<VipGameListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as the public constructor, with the providers in the same order.
    return new VipDiscountPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}

/*
 * Makes a new UserRebatePresenter each time it is asked. Six providers are held in final fields.
 * newPresenter() passes the UserRebateContract model and view to the constructor, then injects the
 * error handler, application, repositoryManager and app manager through
 * UserRebatePresenterInjector. get() simply returns newPresenter(), so both paths behave the same.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.dalsalor.buff.mvp.contract.UserRebateContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class UserRebatePresenterFactory implements Factory<UserRebatePresenter> {
  private final Provider<UserRebateContract.Model> modelProvider;

  private final Provider<UserRebateContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Despite its name, this supplies an ImageLoader. That value is what lands in the presenter's
   * repositoryManager field.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserRebatePresenterFactory(Provider<UserRebateContract.Model> modelProvider,
      Provider<UserRebateContract.View2> viewProvider,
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
  public UserRebatePresenter get() {
    // No caching, so two get() calls return two separate presenters.
    return newPresenter();
  }

  public UserRebatePresenter newPresenter() {
    UserRebatePresenter instance = new UserRebatePresenter(modelProvider.get(), viewProvider.get());
    // If a provider or injector call throws here, the partly built presenter is dropped and never
    // reaches the caller.
    UserRebatePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserRebatePresenterInjector.injectApplication(instance, applicationProvider.get());
    UserRebatePresenterInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    UserRebatePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UserRebatePresenterFactory create(
      Provider<UserRebateContract.Model> modelProvider,
      Provider<UserRebateContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as calling the constructor with the six providers in order.
    return new UserRebatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, appManagerProvider);
  }
}

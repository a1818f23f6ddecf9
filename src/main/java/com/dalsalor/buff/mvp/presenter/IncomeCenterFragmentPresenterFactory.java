/*
 * Builds a new IncomeCenterFragmentPresenter on each get call. createPresenter takes the
 * IncomeCenterFragmentContract model and View2 from their providers for the constructor. It then
 * sets the error handler, Application, ImageLoader and AppManager through
 * IncomeCenterFragmentPresenterMembersInjector. The six providers arrive through the constructor
 * or the static create method and never change afterwards.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.IncomeCenterFragmentContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncomeCenterFragmentPresenterFactory implements Factory<IncomeCenterFragmentPresenter> {
  private final Provider<IncomeCenterFragmentContract.Model> modelProvider;

  /**
   * Supplies the IncomeCenterFragmentContract.View2, the constructor's second argument.
   */
  private final Provider<IncomeCenterFragmentContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader stored in the presenter's imageLoader field.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider;

  /**
   * Supplies the AppManager stored in the presenter's appManager field.
   */
  private final Provider<com.jess.arms.integration.AppManager> commonConfigProvider;

  public IncomeCenterFragmentPresenterFactory(
      Provider<IncomeCenterFragmentContract.Model> modelProvider,
      Provider<IncomeCenterFragmentContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
      Provider<com.jess.arms.integration.AppManager> commonConfigProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpConfigProvider = httpConfigProvider;
    this.commonConfigProvider = commonConfigProvider;
  }

  @Override
  public IncomeCenterFragmentPresenter get() {
    // Calls through get and direct createPresenter calls follow the same construction path.
    return createPresenter();
  }

  public IncomeCenterFragmentPresenter createPresenter() {
    // Model and view are the only constructor inputs. A provider that throws here stops creation
    // before any injection takes place.
    IncomeCenterFragmentPresenter instance = new IncomeCenterFragmentPresenter(modelProvider.get(), repositoryProvider.get());
    // The remaining dependencies are assigned only once the object exists, so the presenter's
    // constructor runs without them.
    IncomeCenterFragmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IncomeCenterFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    IncomeCenterFragmentPresenterMembersInjector.injectHttpConfig(instance, httpConfigProvider.get());
    IncomeCenterFragmentPresenterMembersInjector.injectCommonConfig(instance, commonConfigProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor; the argument order matches the fields.
   */
  public static IncomeCenterFragmentPresenterFactory create(
      Provider<IncomeCenterFragmentContract.Model> modelProvider,
      Provider<IncomeCenterFragmentContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> httpConfigProvider,
      Provider<com.jess.arms.integration.AppManager> commonConfigProvider) {
    return new IncomeCenterFragmentPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, httpConfigProvider, commonConfigProvider);
  }
}

/*
 * Builds and injects the dependencies of UserRebateActivity from a UserRebateModule and an
 * AppComponent. initialize() chains four memoized providers: a UserRebateModel built from three
 * AppComponent values, a contract model derived from it by the module, a view from the module, and
 * a presenter built from the contract model, the view and four more AppComponent values. Each
 * AppComponent value arrives through a nested provider that calls one AppComponent method and
 * rejects null. inject() resolves the presenter and passes it to BaseActivity_MembersInjector.a,
 * and because every level is memoized, repeated injections through one component share all of
 * these objects.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di.module.UserRebateContractModelFactory;
import com.dalsalor.buff.di2.UserRebateModule;
import com.dalsalor.buff.di2.UserRebateViewFactory;
import com.dalsalor.buff.mvp.contract.UserRebateContract;
import com.dalsalor.buff.mvp.model.UserRebateModel;
import com.dalsalor.buff.mvp.model.UserRebateModelFactory;
import com.dalsalor.buff.mvp.presenter.UserRebatePresenter;
import com.dalsalor.buff.mvp.presenter.UserRebatePresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.UserRebateActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerUserRebateComponent implements UserRebateActivitySubcomponent {
  /**
   * Memoized UserRebateModel; created on first demand from the contract model provider below.
   */
  private Provider<UserRebateModel> userRebateModelProvider;

  /**
   * Obtained from the module through UserRebateContractModelFactory, wrapping the UserRebateModel
   * provider.
   */
  private Provider<UserRebateContract.Model> userRebateContractModelProvider;

  /**
   * Module-supplied view, memoized so the presenter and any other consumer see one instance.
   */
  private Provider<UserRebateContract.View2> userRebateContractViewProvider;

  /**
   * Memoized, so every inject() on this component passes the same presenter.
   */
  private Provider<UserRebatePresenter> userRebatePresenterProvider;

  /**
   * Only build() calls this, after both required inputs have been verified.
   */
  private DaggerUserRebateComponent(DaggerUserRebateComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerUserRebateComponentBuilder builder() {
    return new DaggerUserRebateComponentBuilder();
  }

  /**
   * No raw cast is used here because the contract model provider already has the type the
   * presenter factory takes.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerUserRebateComponentBuilder builder) {

    // Declared first because the contract model factory on the next step captures this field.
    this.userRebateModelProvider =
        dagger.internal.DoubleCheck.provider(
            UserRebateModelFactory.create(
                new AppManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));

    // Must follow the model provider assignment; with the order swapped it would capture null.
    this.userRebateContractModelProvider =
        dagger.internal.DoubleCheck.provider(
            UserRebateContractModelFactory.create(builder.userRebateModule, userRebateModelProvider));

    this.userRebateContractViewProvider =
        dagger.internal.DoubleCheck.provider(
            UserRebateViewFactory.create(builder.userRebateModule));

    // Last in the chain, since it needs both contract providers already assigned.
    this.userRebatePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            UserRebatePresenterFactory.create(
                userRebateContractModelProvider,
                userRebateContractViewProvider,
                new RxErrorHandlerProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent),
                new RepositoryManagerProvider(builder.appComponent),
                new ImageLoaderProvider(builder.appComponent)));
  }

  @Override
  public void inject(UserRebateActivity activity) {
    injectActivity(activity);
  }

  /**
   * The get() below causes creation to cascade: presenter, contract model, UserRebateModel, then
   * the AppComponent calls behind each nested provider.
   */
  private UserRebateActivity injectActivity(UserRebateActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, userRebatePresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and AppComponent until build(); setters chain by returning this.
   */
  public static final class DaggerUserRebateComponentBuilder {
    private UserRebateModule userRebateModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private DaggerUserRebateComponentBuilder() {}

    public DaggerUserRebateComponentBuilder userRebateModule(UserRebateModule userRebateModule) {
      // Null fails here with a NullPointerException instead of later in build().
      this.userRebateModule = Preconditions.checkNotNull(userRebateModule);
      return this;
    }

    public DaggerUserRebateComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserRebateActivitySubcomponent build() {
      // Module is validated before AppComponent, so an empty builder reports the module as
      // missing.
      if (userRebateModule == null) {
        throw new IllegalStateException(UserRebateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserRebateComponent(this);
    }
  }

  /**
   * Stores only the AppComponent and asks it again on each get(); DoubleCheck upstream keeps that
   * to one call per consumer.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from appComponent.c() is turned into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Created twice in initialize(), once for the model factory and once for the presenter factory;
   * both read appComponent.a().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider
      implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides an ImageLoader taken from appComponent.e(), regardless of the class name.
   */
  private static class RepositoryManagerProvider
      implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides an AppManager taken from appComponent.b(), regardless of the class name.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Creates the dependencies of AccountRecordActivity by hand. A Builder gathers an
 * AccountRecordModule and a framework AppComponent, and initialize() wires providers from them in
 * dependency order. Six nested providers each forward one AppComponent method, a Gson source among
 * them, and reject null results. The memoized model, built from the repository manager, Gson and
 * Application, feeds an AccountRecordContract.Model made from the module. The presenter takes that
 * Model along with a View2 and four AppComponent values, and inject() hands it, created once per
 * component, to BaseActivity_MembersInjector.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.AccountRecordModule;
import com.dalsalor.buff.di2.AccountRecordProvideModelFactory;
import com.dalsalor.buff.di2.AccountRecordProvideViewFactory;
import com.dalsalor.buff.mvp.contract.AccountRecordContract;
import com.dalsalor.buff.mvp.model.AccountRecordModel;
import com.dalsalor.buff.mvp.model.AccountRecordModelFactory;
import com.dalsalor.buff.mvp.presenter.AccountRecordPresenter;
import com.dalsalor.buff.mvp.presenter.AccountRecordPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.AccountRecordActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountRecordComponent implements AccountRecordInjector {
  /**
   * Assigned last because its factory reads six fields set above it. DoubleCheck lets repeated
   * inject() calls on one component share this presenter.
   */
  private Provider<AccountRecordPresenter> presenterProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Shared by the model factory and the presenter factory. Because it is not memoized, each of
   * their get() calls reaches appComponent.a() again.
   */
  private ApplicationProvider applicationProvider;

  private Provider<AccountRecordModel> modelProvider;

  /**
   * Holds an AccountRecordContract.Model, not a view. AccountRecordProvideModelFactory makes it
   * from the module and modelProvider.
   */
  private Provider<AccountRecordContract.Model> viewProvider;

  /**
   * Holds the AccountRecordContract.View2 that AccountRecordProvideViewFactory takes from the
   * module alone.
   */
  private Provider<AccountRecordContract.View2> dataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private HttpConfigProvider httpConfigProvider;

  private ConfigProvider configProvider;

  private AccountRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because factories receive the field values as they stand now. gsonProvider and
   * applicationProvider precede the model factory, modelProvider precedes viewProvider, and every
   * presenter input precedes presenterProvider; otherwise null would be passed on.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The first get() builds the model from the three providers; every later get() on this
    // component returns that same model.
    this.modelProvider =
        DoubleCheck.provider(
            AccountRecordModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider =
        DoubleCheck.provider(
            AccountRecordProvideModelFactory.create(builder.module, modelProvider));

    // Needs no AppComponent value, only the module held by the builder.
    this.dataSourceProvider =
        DoubleCheck.provider(AccountRecordProvideViewFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);

    this.configProvider = new ConfigProvider(builder.appComponent);

    this.presenterProvider =
        DoubleCheck.provider(
            AccountRecordPresenterFactory.create(
                viewProvider,
                dataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                httpConfigProvider,
                configProvider));
  }

  @Override
  public void inject(AccountRecordActivity activity) {
    injectActivity(activity);
  }

  private AccountRecordActivity injectActivity(AccountRecordActivity instance) {
    // initialize() never calls get(), so the presenter is first created here on the first
    // injection.
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each nested provider forwards one AppComponent method and turns a null return into a
   * NullPointerException carrying the shown message. None of them caches its result.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Going by its type, this yields an ImageLoader from appComponent.e(), and ConfigProvider below
   * yields an AppManager from appComponent.b().
   */
  private static class HttpConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Gson that is passed to the model factory, read from appComponent.g().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AccountRecordModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent, so if neither was set the exception reads
     * com.dalsalor.buff.di2.AccountRecordModule must be set.
     */
    public AccountRecordInjector build() {
      if (module == null) {
        throw new IllegalStateException(AccountRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() yields an independent component, so presenters are shared only within one
      // build.
      return new AccountRecordComponent(this);
    }

    public Builder module(AccountRecordModule module) {
      // Rejects null at once with NullPointerException; calling it again replaces the earlier
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // The same immediate null check applies, so a missing AppComponent only reaches build() if
      // this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Assembles the dependency graph for AccountCancelActivity. Its builder implements
 * AccountCancelInjector.Builder and takes the View2 itself rather than a module object.
 * initialize() wraps that View2 in an InstanceFactory, memoizes a model built from the repository
 * manager, Gson and Application, and memoizes a presenter fed by the model, the View2 and four
 * more AppComponent values. Six nested providers each forward one AppComponent method and reject
 * null. inject() passes the single presenter to BaseActivity_MembersInjector.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.AccountCancelContract;
import com.dalsalor.buff.mvp.model.AccountCancelModel;
import com.dalsalor.buff.mvp.model.AccountCancelModelFactory;
import com.dalsalor.buff.mvp.presenter.AccountCancelPresenter;
import com.dalsalor.buff.mvp.presenter.AccountCancelPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.AccountCancelActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountCancelComponent implements AccountCancelInjector {
  /**
   * Created lazily and only once: DoubleCheck builds it on the first get() in injectActivity and
   * returns it on every later call.
   */
  private Provider<AccountCancelPresenter> presenterProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized, so the presenter factory is handed a provider whose every get() returns the same
   * model.
   */
  private Provider<AccountCancelModel> modelProvider;

  /**
   * Returns the exact View2 instance given to the builder on every get(); no new view is created.
   */
  private Provider<AccountCancelContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private HttpConfigProvider httpConfigProvider;

  private ConfigProvider configProvider;

  private AccountCancelComponent(AccountCancelBuilder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type, so callers reach the builder through
   * AccountCancelInjector.Builder's methods.
   */
  public static AccountCancelInjector.Builder builder() {
    return new AccountCancelBuilder();
  }

  /**
   * Fields are assigned in dependency order: the three providers the model factory reads come
   * first, and presenterProvider comes last because it reads six fields set above it.
   */
  private void initialize(final AccountCancelBuilder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            AccountCancelModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    // build() has already ensured that module is non-null, so this wraps the View2 the caller
    // supplied.
    this.viewProvider = InstanceFactory.create(builder.module);

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);

    this.configProvider = new ConfigProvider(builder.appComponent);

    // modelProvider goes through a raw Provider cast, so the compiler does not check its
    // AccountCancelModel element type against the factory's parameter here.
    this.presenterProvider =
        DoubleCheck.provider(
            AccountCancelPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpConfigProvider,
                configProvider));
  }

  @Override
  public void inject(AccountCancelActivity activity) {
    injectActivity(activity);
  }

  private AccountCancelActivity injectActivity(AccountCancelActivity instance) {
    // Nothing in initialize() calls get(), so the presenter is first created at this point.
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each nested provider forwards one AppComponent method and turns a null return into a
   * NullPointerException with the shown message. None of them caches the value.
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
   * Supplies the Gson that is handed to the model factory, read from appComponent.g().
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

  /**
   * build() cannot succeed until both appComponent and module have been given non-null values.
   */
  private static final class AccountCancelBuilder implements AccountCancelInjector.Builder {
    private AccountCancelContract.View2 module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private AccountCancelBuilder() {}

    @Override
    public AccountCancelInjector build() {
      // appComponent is checked first, so with neither value set the message reads
      // com.jess.arms.di.component.AppComponent must be set.
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        // The canonical name of the nested type makes this message read
        // com.dalsalor.buff.mvp.contract.AccountCancelContract.View2 must be set.
        throw new IllegalStateException(
            AccountCancelContract.View2.class.getCanonicalName() + " must be set");
      }
      // Each build() creates a separate graph with its own memoized model and presenter.
      return new AccountCancelComponent(this);
    }

    @Override
    public AccountCancelBuilder module(AccountCancelContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AccountCancelBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

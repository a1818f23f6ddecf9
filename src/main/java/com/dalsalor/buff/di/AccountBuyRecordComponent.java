/*
 * Wires the dependencies of AccountBuyRecourdFragment. A Builder takes an AccountBuyRecordModule
 * and a framework AppComponent, and initialize() chains providers from them into a presenter. Six
 * nested providers each read one value from the AppComponent, a Gson instance among them, and fail
 * on null. The model factory draws on the repository manager, Gson and Application. Its memoized
 * model then feeds the AccountBuyRecordContract.Model built from the module, which the presenter
 * takes together with the View2, error handler, Application, ImageLoader and AppManager.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.AccountBuyRecordModelProvider;
import com.dalsalor.buff.di2.AccountBuyRecordModule;
import com.dalsalor.buff.di2.BaseViewFactory;
import com.dalsalor.buff.mvp.contract.AccountBuyRecordContract;
import com.dalsalor.buff.mvp.model.AccountBuyRecordModelFactory;
import com.dalsalor.buff.mvp.model.AccountBuyRecourdModel;
import com.dalsalor.buff.mvp.presenter.AccountBuyRecourdPresenter;
import com.dalsalor.buff.mvp.presenter.AccountBuyRecourdPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBuyRecordComponent implements AccountBuyRecordInjector {
  /**
   * Assigned last in initialize() because its factory reads six fields assigned above it.
   */
  private Provider<AccountBuyRecourdPresenter> presenterProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Shared by the model factory and the presenter factory. Because it is not memoized, each of
   * their get() calls reaches appComponent.a() anew.
   */
  private ApplicationProvider applicationProvider;

  private Provider<AccountBuyRecourdModel> modelProvider;

  /**
   * Holds an AccountBuyRecordContract.Model, not a view. AccountBuyRecordModelProvider makes it
   * from the module and modelProvider.
   */
  private Provider<AccountBuyRecordContract.Model> viewProvider;

  /**
   * Holds the AccountBuyRecordContract.View2 that BaseViewFactory derives from the module alone.
   */
  private Provider<AccountBuyRecordContract.View2> dataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private HttpConfigProvider httpConfigProvider;

  private ConfigProvider configProvider;

  private AccountBuyRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order. gsonProvider and applicationProvider must exist before the
   * model factory, modelProvider before viewProvider, and all six presenter inputs before
   * presenterProvider. A field read before its assignment would be passed on as null.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The first get() builds the model from the three providers above; later get() calls return
    // that same model.
    this.modelProvider =
        DoubleCheck.provider(
            AccountBuyRecordModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    // Memoized as well, so the Model wrapping the single model is also made once per component.
    this.viewProvider =
        DoubleCheck.provider(
            AccountBuyRecordModelProvider.create(builder.module, modelProvider));

    // Takes only the module, so no AppComponent value is involved in producing the View2.
    this.dataSourceProvider =
        DoubleCheck.provider(BaseViewFactory.create(builder.module));

    // These wrappers need only the AppComponent, but they must still be assigned before
    // presenterProvider reads them.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);

    this.configProvider = new ConfigProvider(builder.appComponent);

    this.presenterProvider =
        DoubleCheck.provider(
            AccountBuyRecourdPresenterFactory.create(
                viewProvider,
                dataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                httpConfigProvider,
                configProvider));
  }

  @Override
  public void inject(AccountBuyRecourdFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Calls c.a, where the activity components call BaseActivity_MembersInjector.a. Repeated
   * injections get the same presenter.
   */
  private AccountBuyRecourdFragment injectFragment(AccountBuyRecourdFragment instance) {
    // The presenter is first created by this get() call, not when the component is built.
    com.jess.arms.base.c.a(instance, presenterProvider.get());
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
    private AccountBuyRecordModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent, so if neither was set the exception reads
     * com.dalsalor.buff.di2.AccountBuyRecordModule must be set.
     */
    public AccountBuyRecordInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            AccountBuyRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() yields a separate component whose memoized model and presenter are
      // independent of any other build.
      return new AccountBuyRecordComponent(this);
    }

    public Builder module(AccountBuyRecordModule module) {
      // Rejects null immediately with NullPointerException; calling it again replaces the earlier
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // The same null check applies here, so a null AppComponent fails at this call rather than in
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

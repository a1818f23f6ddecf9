/*
 * Wires the dependencies of EarningsActivity from an EarningsModule and an AppComponent supplied
 * through a builder. The constructor runs initialize() once, creating adapters that read one
 * AppComponent accessor per get(). It then stacks DoubleCheck-memoised providers: the model, a
 * BaseDataContract.Model built from module and model, a BaseDataContract.View built from the
 * module, and finally the presenter. Each inject() call fetches that single presenter and passes
 * it, with the activity, to BaseActivity_MembersInjector.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.EarningsModule;
import com.dalsalor.buff.di.module.EarningsPresenterFactory;
import com.dalsalor.buff.di2.EarningsViewFactory;
import com.dalsalor.buff.mvp.contract.BaseDataContract;
import com.dalsalor.buff.mvp.model.EarningsModel;
import com.dalsalor.buff.mvp.model.EarningsModelFactory;
import com.dalsalor.buff.mvp.presenter.EarningsPresenter;
import com.dalsalor.buff.mvp.presenter.EarningsPresenterFactory_Factory;
import com.dalsalor.buff.mvp.ui.activity.EarningsActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarningsComponentImpl implements EarningsComponent {
  private EarningsAppManagerProvider appManagerProvider;

  private EarningsGsonProvider gsonProvider;

  private EarningsApplicationProvider applicationProvider;

  /**
   * Cached after the first get(); the model is built from the IRepositoryManager, Gson and
   * Application providers in that order.
   */
  private Provider<EarningsModel> earningsModelProvider;

  /**
   * Although typed as BaseDataContract.Model, it is built by EarningsPresenterFactory from the
   * module and earningsModelProvider, and it is memoised.
   */
  private Provider<BaseDataContract.Model> earningsViewProvider;

  /**
   * Memoised BaseDataContract.View produced by EarningsViewFactory from the module alone.
   */
  private Provider<BaseDataContract.View> earningsContractModelProvider;

  private EarningsRxErrorHandlerProvider rxErrorHandlerProvider;

  private EarningsRepositoryManagerProvider repositoryManagerProvider;

  private EarningsImageLoaderProvider imageLoaderProvider;

  private Provider<EarningsPresenter> earningsPresenterProvider;

  /**
   * Reachable only through EarningsComponentBuilder.build(), after both required inputs are
   * confirmed present.
   */
  private EarningsComponentImpl(EarningsComponentBuilder builder) {
    initialize(builder);
  }

  public static EarningsComponentBuilder builder() {
    return new EarningsComponentBuilder();
  }

  /**
   * Each assignment must precede the factory call that consumes it; otherwise that factory would
   * capture a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final EarningsComponentBuilder builder) {

    // These adapters hold only the AppComponent and query it afresh on each get(); caching happens
    // only where DoubleCheck wraps a factory.
    this.appManagerProvider = new EarningsAppManagerProvider(builder.appComponent);

    this.gsonProvider = new EarningsGsonProvider(builder.appComponent);

    this.applicationProvider = new EarningsApplicationProvider(builder.appComponent);

    this.earningsModelProvider =
        DoubleCheck.provider(
            EarningsModelFactory.create(
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // builder.module is non-null here because build() rejects a missing module before this
    // constructor runs.
    this.earningsViewProvider =
        DoubleCheck.provider(
            EarningsPresenterFactory.create(builder.module, earningsModelProvider));

    this.earningsContractModelProvider =
        DoubleCheck.provider(EarningsViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new EarningsRxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new EarningsRepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new EarningsImageLoaderProvider(builder.appComponent);

    // The presenter factory receives six providers by position. Being memoised, it yields one
    // presenter per component instance, shared across repeated inject() calls.
    this.earningsPresenterProvider =
        DoubleCheck.provider(
            EarningsPresenterFactory_Factory.create(
                earningsViewProvider,
                earningsContractModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(EarningsActivity activity) {
    injectEarningsActivity(activity);
  }

  /**
   * The presenter, and through it the model, is created on the first call only; later calls hand
   * over the cached instance.
   */
  private EarningsActivity injectEarningsActivity(EarningsActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, earningsPresenterProvider.get());
    return instance;
  }

  /**
   * Accumulates the module and the AppComponent. Setters fail fast on null and return this, and
   * calling one twice keeps the latest value.
   */
  public static final class EarningsComponentBuilder {
    private EarningsModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private EarningsComponentBuilder() {}

    /**
     * The module is checked first, so with both missing the IllegalStateException names
     * EarningsModule's canonical name plus " must be set".
     */
    public EarningsComponent build() {
      if (module == null) {
        throw new IllegalStateException(EarningsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new EarningsComponentImpl(this);
    }

    /**
     * checkNotNull turns a null argument into an immediate NullPointerException, separate from
     * build()'s check for values never supplied.
     */
    public EarningsComponentBuilder module(EarningsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public EarningsComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Returns the IRepositoryManager-typed result of appComponent.c(), throwing NullPointerException
   * with the given message if that result is null.
   */
  private static class EarningsAppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    EarningsAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EarningsGsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    EarningsGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EarningsApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    EarningsApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EarningsRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    EarningsRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Declared as a Provider of ImageLoader, delegating to appComponent.e(); it is passed fifth to
   * the presenter factory.
   */
  private static class EarningsRepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    EarningsRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Declared as a Provider of AppManager, delegating to appComponent.b(); it is passed last to the
   * presenter factory.
   */
  private static class EarningsImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    EarningsImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

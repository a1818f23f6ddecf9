/*
 * Wires a MarketActivity to one MarketPresenter. A MarketModel is built from three app-component
 * values, then passed with a MarketModule to the module's model factory; the module also supplies
 * the view. The Builder requires both the module and the app component, and initialize links the
 * providers once in dependency order. The model, the module's model and view, and the presenter
 * are wrapped in DoubleCheck, so each is created on first use and reused, while the nested
 * providers re-read the app component on every get().
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.MarketModule;
import com.dalsalor.buff.di2.MarketModuleProvideModelFactory;
import com.dalsalor.buff.di2.MarketModuleProvideViewFactory;
import com.dalsalor.buff.mvp.contract.MarketPropContract;
import com.dalsalor.buff.mvp.model.MarketModel;
import com.dalsalor.buff.mvp.model.MarketModelFactory;
import com.dalsalor.buff.mvp.presenter.MarketPresenter;
import com.dalsalor.buff.mvp.presenter.MarketPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.MarketActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMarketComponent implements MarketComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Holds the one MarketModel this component makes; it is the input the module's model factory
   * turns into a MarketPropContract.Model.
   */
  private Provider<MarketModel> marketModelProvider;

  /**
   * Cached module model that becomes the presenter's first argument.
   */
  private Provider<MarketPropContract.Model> providerMarketModelProvider;

  /**
   * View produced by the module rather than passed in, cached after the first request.
   */
  private Provider<MarketPropContract.View2> providerMarketViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private GlobalHttpHandlerProvider globalHttpHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<MarketPresenter> marketPresenterProvider;

  /**
   * Only reachable from Builder.build, after both inputs are known to be non-null.
   */
  private DaggerMarketComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies: each factory receives the fields' current values, so an input
   * assigned later would be passed as null. gsonProvider and applicationProvider are set before
   * the model factory, and applicationProvider is reused later for the presenter.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.marketModelProvider =
        DoubleCheck.provider(
            MarketModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Depends on marketModelProvider above, so the MarketModel is made only when the module model
    // is first requested.
    this.providerMarketModelProvider =
        DoubleCheck.provider(MarketModuleProvideModelFactory.create(builder.module, marketModelProvider));
    // Uses the same module instance as the model factory, checked non-null by build().
    this.providerMarketViewProvider = DoubleCheck.provider(MarketModuleProvideViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.globalHttpHandlerProvider = new GlobalHttpHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter is built at most once per component; the first inject triggers creation of the
    // model chain beneath it.
    this.marketPresenterProvider =
        DoubleCheck.provider(
            MarketPresenterFactory.create(
                providerMarketModelProvider,
                providerMarketViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                globalHttpHandlerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(MarketActivity marketActivity) {
    injectMarketActivity(marketActivity);
  }

  private MarketActivity injectMarketActivity(MarketActivity instance) {
    // Passes the presenter from the cached provider to BaseActivity_MembersInjector.a; repeated
    // injects from one component share it.
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, marketPresenterProvider.get());
    return instance;
  }

  /**
   * Public, but its constructor is private, so builder() is the only entry point.
   */
  public static final class Builder {
    private MarketModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * module is checked before appComponent, so with neither set the exception names MarketModule.
     */
    public MarketComponent build() {
      if (module == null) {
        throw new IllegalStateException(MarketModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarketComponent(this);
    }

    /**
     * Null throws right away, so a later build() never sees an explicitly passed null.
     */
    public Builder module(MarketModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Nested providers keep the app component and call one accessor per get(), with no caching. This
   * one returns c() as an IRepositoryManager, and a null result raises NullPointerException
   * carrying the message shown.
   */
  private static class AppManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.IRepositoryManager appManager() {
      return Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return appManager();
    }
  }

  /**
   * Supplies g() as the model's second argument.
   */
  private static class GsonProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Gson gson() {
      return Preconditions.checkNotNull(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return gson();
    }
  }

  /**
   * Supplies a(), used both by MarketModel and as the presenter's fourth argument.
   */
  private static class ApplicationProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application application() {
      return Preconditions.checkNotNull(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return application();
    }
  }

  /**
   * Supplies d() as the presenter's third argument, rejecting null.
   */
  private static class RxErrorHandlerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler rxErrorHandler() {
      return Preconditions.checkNotNull(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return rxErrorHandler();
    }
  }

  /**
   * Supplies the ImageLoader from e() as the presenter's fifth argument.
   */
  private static class GlobalHttpHandlerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GlobalHttpHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.http.imageloader.ImageLoader globalHttpHandler() {
      return Preconditions.checkNotNull(
          appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return globalHttpHandler();
    }
  }

  /**
   * Supplies the AppManager from b() as the presenter's sixth argument.
   */
  private static class ImageLoaderProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.AppManager imageLoader() {
      return Preconditions.checkNotNull(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return imageLoader();
    }
  }
}

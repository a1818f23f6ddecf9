/*
 * Builds the object graph that gives a RoleMarketActivity its presenter, from a RoleMarketModule
 * and an AppComponent the Builder must receive. Adapters pull the repository manager, Gson,
 * Application, RxErrorHandler, ImageLoader and AppManager from the AppComponent on each request.
 * The first three build a cached RoleMarketModel; the module turns it into a
 * ClassifyContract.Model and supplies the View2; the presenter takes those two plus the error
 * handler, Application, ImageLoader and AppManager. The model, contract pair and presenter each
 * exist once per component instance, and inject gives the activity that presenter.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.RoleMarketModelProvider;
import com.dalsalor.buff.di2.RoleMarketModule;
import com.dalsalor.buff.di2.RoleMarketViewProvider;
import com.dalsalor.buff.mvp.contract.ClassifyContract;
import com.dalsalor.buff.mvp.model.RoleMarketModel;
import com.dalsalor.buff.mvp.model.RoleMarketModelFactory;
import com.dalsalor.buff.mvp.presenter.RoleMarketPresenter;
import com.dalsalor.buff.mvp.presenter.RoleMarketPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.RoleMarketActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 本代码由 dagger 生成。

public final class RoleMarketComponent implements RoleMarketActivitySubcomponent {
  private AppManagerProvider appManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Cached RoleMarketModel; the presenter sees it only through contractModelProvider.
   */
  private Provider<RoleMarketModel> modelProvider;
  /**
   * The ClassifyContract.Model the module derives from the cached RoleMarketModel; passed first to
   * the presenter factory.
   */
  private Provider<ClassifyContract.Model> contractModelProvider;
  private Provider<ClassifyContract.View2> contractViewProvider;
  private ErrorHandlerProvider errorHandlerProvider;
  private GlobalConfigProvider globalConfigProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<RoleMarketPresenter> presenterProvider;

  /**
   * Private so that only Builder.build() constructs it, after both inputs have been checked.
   */
  private RoleMarketComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // All adapters wrap the same builder.appComponent and defer every lookup to their get() calls.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Needed by the model factory below as well as the presenter, so it is created before both.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Dependencies in positional order: repository manager, Gson, Application; the resulting model
    // is created at most once.
    this.modelProvider =
        DoubleCheck.provider(
            RoleMarketModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Must be assigned after modelProvider, since create captures that field's current value and
    // would otherwise get null.
    this.contractModelProvider =
        DoubleCheck.provider(
            RoleMarketModelProvider.create(builder.module, modelProvider));
    // The ClassifyContract.View2 comes from the module and is cached, so the presenter gets one
    // View per component.
    this.contractViewProvider =
        DoubleCheck.provider(
            RoleMarketViewProvider.create(builder.module));
    // These adapters feed only the presenter and are uncached, so any repeated request reaches the
    // AppComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.globalConfigProvider = new GlobalConfigProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Positional arguments: contract Model, View2, RxErrorHandler, Application, ImageLoader,
    // AppManager; DoubleCheck caches the built presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            RoleMarketPresenterFactory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                globalConfigProvider,
                imageLoaderProvider));
  }
      
  @Override
  public void inject(RoleMarketActivity activity) {
        injectActivity(activity);
      }
      
  private RoleMarketActivity injectActivity(RoleMarketActivity instance) {
    // The presenter is taken from the cached provider, so repeated inject calls on this component
    // pass the same instance.
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RoleMarketModule module;
    private com.jess.arms.di.component.AppComponent appComponent;
  
    private Builder() {}
    
    /**
     * The module is checked before the AppComponent, so the message names the module when neither
     * was set.
     */
    public RoleMarketActivitySubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(RoleMarketModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RoleMarketComponent(this);
    }
  
    public Builder setModule(RoleMarketModule module) {
      // A null argument throws NullPointerException here instead of at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Supplies the AppManager, the presenter's last argument, from the AppComponent's b().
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

  /**
   * Supplies the ImageLoader, the presenter's fifth argument, from the AppComponent's e().
   */
  private static class GlobalConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;
  
    GlobalConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  
    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler, the presenter's third argument, from the AppComponent's d().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;
  
    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application shared by the model and the presenter, from a().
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

  /**
   * Supplies the Gson the model factory takes second, from g().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;
  
    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager, the model factory's first argument, from c().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
  
    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null repository manager throws NullPointerException with this message before any model
      // is made.
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

}

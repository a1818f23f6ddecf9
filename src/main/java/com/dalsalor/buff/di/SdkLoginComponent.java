/*
 * Builds the object graph that gives an SdkLoginActivity its presenter, from an AppComponent and a
 * GameSdkTokenContract.View2 handed straight to the Builder, with no module object. Adapters read
 * the repository manager, Gson, Application, RxErrorHandler, ImageLoader and AppManager from the
 * AppComponent on each request. The first three build a cached SdkLoginModel, which goes to the
 * presenter factory directly with no contract wrapper, alongside the given View2 and the remaining
 * adapters. The model and presenter are cached per component instance, and inject passes that
 * presenter to the activity.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.GameSdkTokenContract;
import com.dalsalor.buff.mvp.model.SdkLoginModel;
import com.dalsalor.buff.mvp.model.SdkLoginModelFactory;
import com.dalsalor.buff.mvp.presenter.SdkLoginPresenter;
import com.dalsalor.buff.mvp.presenter.SdkLoginPresenter_Factory;
import com.dalsalor.buff.mvp.ui.activity.SdkLoginActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 本代码由 dagger 生成。

public final class SdkLoginComponent implements SdkLoginActivitySubcomponent {
  private AppManagerProvider appManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  private Provider<SdkLoginModel> modelProvider;
  /**
   * Wraps the exact View2 passed to the Builder; there is no module here to produce one.
   */
  private Provider<GameSdkTokenContract.View2> viewProvider;
  private ErrorHandlerProvider errorHandlerProvider;
  private GlobalConfigProvider globalConfigProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<SdkLoginPresenter> presenterProvider;

  /**
   * Only the private Builder calls this, after checking both the AppComponent and the view.
   */
  private SdkLoginComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private Builder through the public SdkLoginActivitySubcomponent.Builder interface,
   * so callers can only use the interface's setters and build().
   */
  public static SdkLoginActivitySubcomponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Created before the model factory, which takes it third; the presenter factory reuses it.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Built from repository manager, Gson and Application in that order; DoubleCheck keeps one
    // SdkLoginModel per component.
    this.modelProvider =
        DoubleCheck.provider(SdkLoginModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the same given object on every get(), so no DoubleCheck is needed;
    // build() has already made sure the view is not null.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.globalConfigProvider = new GlobalConfigProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Positional arguments: model, View2, RxErrorHandler, Application, ImageLoader, AppManager;
    // the presenter is built at most once per component.
    this.presenterProvider =
        DoubleCheck.provider(
            SdkLoginPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                globalConfigProvider,
                imageLoaderProvider));
  }
      
  @Override
  public void inject(SdkLoginActivity activity) {
        injectActivity(activity);
      }
      
  private SdkLoginActivity injectActivity(SdkLoginActivity instance) {
    // The cached presenter is returned each time, so repeated inject calls on one component pass
    // the same instance.
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Private with the implicit constructor, so the only way to obtain it is the static builder()
   * method above.
   */
  private static final class Builder implements SdkLoginActivitySubcomponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;
  
    /**
     * The caller's view object; it is stored as given and later returned unchanged by the
     * InstanceFactory provider.
     */
    private GameSdkTokenContract.View2 view;
  
    @Override
    public Builder setModule(GameSdkTokenContract.View2 view) {
      // Despite the setter's name, this stores the View2; null is rejected right away with
      // NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

  
    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

  
    @Override
    public SdkLoginActivitySubcomponent build() {
      // The AppComponent is checked before the view, so with neither set the message names the
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(GameSdkTokenContract.View2.class.getCanonicalName() + " must be set");
      }
      return new SdkLoginComponent(this);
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
   * Supplies the repository manager the model factory takes first, from c().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
  
    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Uncached: each get() calls the AppComponent again, and a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

}

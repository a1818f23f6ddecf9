/*
 * Builds the object graph that gives a RegisterLoginActivity its presenter, from a
 * RegisterLoginModule and an AppComponent that the Builder requires. Small adapters read the
 * repository manager, RxErrorHandler, Application, ImageLoader and AppManager from the
 * AppComponent on each request. The repository manager feeds a cached model, the module turns that
 * into a UserAccountContract.Model and supplies a View2, and the presenter is built from those two
 * plus the four other AppComponent values. The model, both contract providers and the presenter
 * are cached per component instance, and inject hands that one presenter to the activity.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.RegisterLoginModelProvider;
import com.dalsalor.buff.di2.RegisterLoginModule;
import com.dalsalor.buff.di2.RegisterLoginViewProvider;
import com.dalsalor.buff.mvp.contract.UserAccountContract;
import com.dalsalor.buff.mvp.model.RegisterLoginModel;
import com.dalsalor.buff.mvp.model.RegisterLoginModelFactory;
import com.dalsalor.buff.mvp.presenter.RegisterLoginPresenter;
import com.dalsalor.buff.mvp.presenter.RegisterLoginPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.RegisterLoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 本代码由 dagger 生成。

public final class RegisterLoginComponent implements RegisterLoginActivitySubcomponent {
  private AppManagerProvider appManagerProvider;
  private Provider<RegisterLoginModel> modelProvider;
  /**
   * Holds the UserAccountContract.Model the module derives from the cached RegisterLoginModel;
   * passed first to the presenter factory.
   */
  private Provider<UserAccountContract.Model> viewProvider;
  /**
   * Holds the module's UserAccountContract.View2, passed second to the presenter factory.
   */
  private Provider<UserAccountContract.View2> repositoryProvider;
  private ErrorHandlerProvider errorHandlerProvider;
  private ApplicationProvider applicationProvider;
  private GlobalConfigProvider globalConfigProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<RegisterLoginPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), after both builder fields have been checked for null.
   */
  private RegisterLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every AppComponent adapter created in this method wraps the same builder.appComponent and
    // reads from it at each get(), not at construction.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The model depends only on the repository manager; DoubleCheck makes it a single instance for
    // this component.
    this.modelProvider =
        DoubleCheck.provider(RegisterLoginModelFactory.create(appManagerProvider));
    this.viewProvider =
        DoubleCheck.provider(
            RegisterLoginModelProvider.create(builder.module, modelProvider));
    this.repositoryProvider =
        DoubleCheck.provider(
            RegisterLoginViewProvider.create(builder.module));
    // These four adapters are not wrapped in DoubleCheck; they only need to exist before the
    // presenter factory call below captures them.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.globalConfigProvider = new GlobalConfigProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Arguments are positional: contract Model, View2, RxErrorHandler, Application, ImageLoader,
    // AppManager; DoubleCheck means the presenter itself is created at most once per component.
    this.presenterProvider =
        DoubleCheck.provider(
            RegisterLoginPresenterFactory.create(
                viewProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                globalConfigProvider,
                imageLoaderProvider));
  }
      
  @Override
  public void inject(RegisterLoginActivity activity) {
        injectActivity(activity);
      }
      
  private RegisterLoginActivity injectActivity(RegisterLoginActivity instance) {
    // The presenter comes from the cached provider, so repeated inject calls on this component
    // pass the same instance.
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegisterLoginModule module;
    private com.jess.arms.di.component.AppComponent appComponent;
  
    private Builder() {}
    
    /**
     * The module is checked before the AppComponent, so when both are missing the message names
     * the module.
     */
    public RegisterLoginActivitySubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(RegisterLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RegisterLoginComponent(this);
    }
  
    public Builder setModule(RegisterLoginModule module) {
      // A null module throws NullPointerException immediately instead of surfacing later in
      // build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Supplies the AppManager, the presenter's last argument, read from the AppComponent's b() on
   * each call.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
  
    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  
    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null result throws NullPointerException with this message, so the presenter never
      // receives null here.
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader, the presenter's fifth argument, read from the AppComponent's e() on
   * each call.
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
   * Supplies the Application, the presenter's fourth argument; not cached here, so each get()
   * calls a() again.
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
   * Supplies the repository manager; in this component only the model factory uses it.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
  
    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

}

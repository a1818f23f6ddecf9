/*
 * Supplies a SplashActivity with its presenter by building memoized objects from an AppComponent
 * and a SplashModule. Builder requires both inputs. initialize adapts six AppComponent accessors
 * into providers, builds the model from the repository manager, Gson and Application, and routes
 * that model through the module's PresenterFactory to get the contract. The presenter combines
 * contract, view and four more AppComponent-backed providers, and inject writes it into the
 * activity's mPresenter member.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.SplashModule;
import com.dalsalor.buff.di.module.SplashModule_PresenterFactory;
import com.dalsalor.buff.di.module.SplashModule_ViewFactory;
import com.dalsalor.buff.mvp.contract.HomeContract2;
import com.dalsalor.buff.mvp.model.SplashModel;
import com.dalsalor.buff.mvp.model.SplashModel_Factory;
import com.dalsalor.buff.mvp.presenter.SplashPresenter;
import com.dalsalor.buff.mvp.presenter.SplashPresenter_Factory;
import com.dalsalor.buff.mvp.ui.activity.SplashActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Caches live per instance, so a new component from build() produces new model, contract, view and
 * presenter objects.
 */
public final class SplashComponent implements SplashActivitySubcomponent {
  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private GsonProvider gsonProvider;

  private HttpClientProvider httpClientProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<HomeContract2.View2> view;

  private Provider<HomeContract2.Model> contract;

  private Provider<SplashModel> model;

  private Provider<SplashPresenter> presenterProvider;

  /**
   * Private so that only build(), after its null checks, can create an instance.
   */
  private SplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the current field values, so every provider must be assigned before
   * the line that passes it on; moving a line above its inputs would hand the factory null.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model depends on the repository, Gson and Application providers assigned just above, and
    // DoubleCheck ensures it is created only once.
    this.model =
     DoubleCheck.provider(SplashModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract comes from the module's PresenterFactory given the cached model, so it too is
    // created once and reused.
    this.contract =
     DoubleCheck.provider(SplashModule_PresenterFactory.create(builder.module, model));
    this.view = DoubleCheck.provider(SplashModule_ViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The six providers go in the factory's parameter order. httpClientProvider yields the
    // ImageLoader and imageLoaderProvider yields the AppManager, per their get() return types.
    this.presenterProvider =
     DoubleCheck.provider(SplashPresenter_Factory.create(
            contract,
            view,
            errorHandlerProvider,
            applicationProvider,
            httpClientProvider,
            imageLoaderProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenterProvider.get() triggers construction of the whole chain on first use; later
   * injections get the identical presenter.
   */
  private SplashActivity injectActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SplashModule module;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * SplashModule.
     */
    public SplashActivitySubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SplashComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException, leaving build()'s
      // IllegalStateException for setters never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(SplashModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each provider class holds the AppComponent and re-reads it on every get(), without caching of
   * its own.
   */
  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // If the AppComponent returns null, checkNotNull throws NullPointerException with this
      // message during the first build of a dependent object.
      return
          Preconditions.checkNotNull(
              appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return
          Preconditions.checkNotNull(
              appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return
          Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpClientProvider implements Provider {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return
          Preconditions.checkNotNull(
              appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return
          Preconditions.checkNotNull(
              appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return
          Preconditions.checkNotNull(
              appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

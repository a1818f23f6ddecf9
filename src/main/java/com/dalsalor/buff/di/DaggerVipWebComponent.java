/*
 * Builds the objects a VipWebActivity needs from an AppComponent and a FanUserListContract.View2,
 * both required by build(). The constructor wires a VipWebModel and a VipWebPresenter, each cached
 * by DoubleCheck for the component's lifetime. The view is the builder's own instance. Six small
 * providers re-read shared objects from the AppComponent on every get(). inject() asks for the
 * presenter, building it and the model on first use, and passes it with the activity to
 * BaseActivity_MembersInjector.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.FanUserListContract;
import com.dalsalor.buff.mvp.model.VipWebModel;
import com.dalsalor.buff.mvp.model.VipWebModelFactory;
import com.dalsalor.buff.mvp.presenter.VipWebPresenter;
import com.dalsalor.buff.mvp.presenter.VipWebPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.VipWebActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVipWebComponent implements VipWebActivitySubcomponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * One VipWebModel per component, created lazily by the DoubleCheck wrapper.
   */
  private Provider<VipWebModel> vipWebModelProvider;

  /**
   * Always returns the View2 that was handed to Builder.setModule.
   */
  private Provider<FanUserListContract.View2> vipWebView;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Shared by every activity injected through the same component; a new component yields a new
   * presenter.
   */
  private Provider<VipWebPresenter> presenterProvider;

  /**
   * Runs only from Builder.build(), after its null checks.
   */
  private DaggerVipWebComponent(Builder builder) {
    initialize(builder);
  }

  public static VipWebActivitySubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: the AppComponent providers first, then the model, then
   * the view and remaining providers, then the presenter. Any earlier use of an unassigned field
   * would capture null.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The factory is not invoked here; DoubleCheck calls it on first get() and stores the result.
    this.vipWebModelProvider = DoubleCheck.provider(VipWebModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.vipWebView = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter factory receives the cached model, the fixed view and four AppComponent-backed
    // providers.
    this.presenterProvider = DoubleCheck.provider(VipWebPresenterFactory.create((Provider) vipWebModelProvider, vipWebView, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider));
  }

  @Override
  public void inject(VipWebActivity activity) {
    injectVipWebActivity(activity);
  }

  /**
   * The first call triggers creation of presenter and model, so errors from the AppComponent
   * getters show up here.
   */
  private VipWebActivity injectVipWebActivity(VipWebActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters fail fast on null; a second call to either setter replaces the earlier value.
   */
  private static final class Builder implements VipWebActivitySubcomponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private FanUserListContract.View2 view;

    @Override
    public VipWebActivitySubcomponent.Builder setModule(FanUserListContract.View2 module) {
      this.view = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public VipWebActivitySubcomponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VipWebActivitySubcomponent build() {
      // AppComponent is validated before the view. If neither was set, the message names
      // AppComponent first.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FanUserListContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipWebComponent(this);
    }
  }

  /**
   * Calls appComponent.c() on every get() without caching and rejects null with a
   * NullPointerException.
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

  /**
   * Re-reads appComponent.g() each call, with the same null check.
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
   * Application from appComponent.a(), used by both the model factory and the presenter factory.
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
   * appComponent.d() is called on each get() and a null result throws.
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
   * Supplies an ImageLoader via appComponent.e() on every call.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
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
   * Supplies an AppManager via appComponent.b(), checked non-null on each get().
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

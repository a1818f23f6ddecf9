/*
 * Builds the objects a VipDiscountActivity needs. A Builder takes an AppComponent and a
 * VipGameListContract.View2, and build() fails if either was never set. The constructor wires the
 * VipDiscountModel and VipDiscountPresenter, each cached by DoubleCheck for the life of one
 * component. The view is the builder's instance wrapped by InstanceFactory. Six small provider
 * classes fetch shared objects from the AppComponent on every get(). inject() obtains the
 * presenter, creating it on first use, and hands it with the activity to
 * BaseActivity_MembersInjector.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.VipGameListContract;
import com.dalsalor.buff.mvp.model.VipDiscountModel;
import com.dalsalor.buff.mvp.model.VipDiscountModelFactory;
import com.dalsalor.buff.mvp.presenter.VipDiscountPresenter;
import com.dalsalor.buff.mvp.presenter.VipDiscountPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.VipDiscountActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVipDiscountComponent implements VipDiscountActivitySubcomponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck-wrapped, so one VipDiscountModel exists per component no matter how often the
   * presenter factory asks.
   */
  private Provider<VipDiscountModel> vipDiscountModelProvider;

  /**
   * Fixed to the View2 passed to Builder.setModule; get() never creates a new view.
   */
  private Provider<VipGameListContract.View2> vipDiscountView;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached presenter; repeated inject calls on one component all receive this same object.
   */
  private Provider<VipDiscountPresenter> presenterProvider;

  /**
   * Only called by Builder.build() once both inputs are known non-null.
   */
  private DaggerVipDiscountComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Hands back the subcomponent builder interface, hiding the private Builder class.
   */
  public static VipDiscountActivitySubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before any later line that passes them on. The model needs the
   * first three, and the presenter needs the model, the view and the remaining three, so
   * reordering would leave a factory holding null.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Creation is deferred until the first get(); after that, the stored instance is returned.
    this.vipDiscountModelProvider = DoubleCheck.provider(VipDiscountModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.vipDiscountView = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Only the first presenterProvider.get() runs the factory; later gets return the stored
    // presenter.
    this.presenterProvider = DoubleCheck.provider(VipDiscountPresenterFactory.create((Provider) vipDiscountModelProvider, vipDiscountView, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider));
  }

  @Override
  public void inject(VipDiscountActivity activity) {
    injectVipDiscountActivity(activity);
  }

  /**
   * Calling get() here is what first builds model and presenter, so AppComponent getter failures
   * appear on the first inject, not at build().
   */
  private VipDiscountActivity injectVipDiscountActivity(VipDiscountActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once, so build()'s checks catch only setters that were never
   * called.
   */
  private static final class Builder implements VipDiscountActivitySubcomponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private VipGameListContract.View2 view;

    @Override
    public VipDiscountActivitySubcomponent.Builder setModule(VipGameListContract.View2 module) {
      this.view = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public VipDiscountActivitySubcomponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VipDiscountActivitySubcomponent build() {
      // AppComponent is checked first. With nothing set, the error names AppComponent; only once
      // it is set does a missing view get reported.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VipGameListContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipDiscountComponent(this);
    }
  }

  /**
   * Keeps no value: each get() calls appComponent.c() and converts null into a
   * NullPointerException with the message.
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
   * Reads appComponent.g() per call, with the same null rejection.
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
   * Application from appComponent.a(), shared by the model factory and the presenter factory.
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
   * Reads appComponent.d() on each get() and throws NullPointerException on null.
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
   * Provides an ImageLoader, read from appComponent.e() on every call.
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
   * Provides an AppManager from appComponent.b(), null-checked each time.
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

/*
 * Assembles the objects VoucherListActivity needs and gives the activity its presenter. The caller
 * sets a VoucherListModule and an AppComponent on Builder, and build() fails fast if either is
 * missing. initialize() then links providers: the IRepositoryManager from AppComponent.c() reaches
 * VoucherListModel, and the module adapts that model to VoucherListContract.Model and provides the
 * View2. VoucherListPresenterFactory combines both with the error handler, application, image
 * loader and app manager. Objects are created only when inject() first requests the presenter.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.VoucherListModule;
import com.dalsalor.buff.di.module.VoucherListModuleModelFactory;
import com.dalsalor.buff.di2.VoucherListViewFactory;
import com.dalsalor.buff.mvp.contract.VoucherListContract;
import com.dalsalor.buff.mvp.model.VoucherListModel;
import com.dalsalor.buff.mvp.model.VoucherListModelFactory;
import com.dalsalor.buff.mvp.presenter.VoucherListPresenter;
import com.dalsalor.buff.mvp.presenter.VoucherListPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.VoucherListActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for VoucherListActivity. It combines a VoucherListModule with values read from an
 * AppComponent instance. Model, view and presenter sit behind DoubleCheck, so each is built at
 * most once per component and then reused.
 */
public final class DaggerVoucherListComponent implements VoucherListActivitySubcomponent {
  /**
   * Wrapped in DoubleCheck so the contract Model binding receives one shared VoucherListModel per
   * component.
   */
  private Provider<VoucherListModel> voucherListModelProvider;

  private Provider<VoucherListContract.Model> voucherListContractModelProvider;

  /**
   * Supplied by the module rather than by AppComponent, so build() requires the module.
   */
  private Provider<VoucherListContract.View2> voucherListContractViewProvider;

  /**
   * Not cached: every get() on these five wrappers calls AppComponent again.
   */
  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private HttpConfigProvider httpConfigProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<VoucherListPresenter> voucherListPresenterProvider;

  private DaggerVoucherListComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order. Each factory captures the field's value at the moment
   * it is created, so moving a consumer above its dependency would hand it null.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.voucherListModelProvider =
        DoubleCheck.provider(VoucherListModelFactory.create(appManagerProvider));
    this.voucherListContractModelProvider =
        DoubleCheck.provider(
            VoucherListModuleModelFactory.create(
                builder.voucherListModule, voucherListModelProvider));
    this.voucherListContractViewProvider =
        DoubleCheck.provider(VoucherListViewFactory.create(builder.voucherListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Argument order follows the factory: model and view first, then error handler, Application,
    // the ImageLoader held by httpConfigProvider, and the AppManager held by imageLoaderProvider.
    this.voucherListPresenterProvider =
        DoubleCheck.provider(
            VoucherListPresenterFactory.create(
                voucherListContractModelProvider,
                voucherListContractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpConfigProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(VoucherListActivity activity) {
    injectActivity(activity);
  }

  /**
   * Every inject() goes through the cached presenter provider, so all activities injected by one
   * component share one presenter; build a new component per activity to get a fresh one.
   */
  private VoucherListActivity injectActivity(VoucherListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, voucherListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VoucherListModule voucherListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both missing the exception names
     * VoucherListModule.
     */
    public VoucherListActivitySubcomponent build() {
      if (voucherListModule == null) {
        throw new IllegalStateException(VoucherListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoucherListComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, which leaves build()'s checks to catch
     * setters that were skipped.
     */
    public Builder voucherListModule(VoucherListModule voucherListModule) {
      this.voucherListModule = Preconditions.checkNotNull(voucherListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent method as a Provider. The other wrappers below differ only in the
   * method called and the type returned.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Holds the component so that c() is queried on each get() instead of once at build time.
     */
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    HttpConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

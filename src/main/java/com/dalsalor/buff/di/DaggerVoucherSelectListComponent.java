/*
 * Sets up VoucherSelectListActivity with its presenter. A VoucherSelectListModule and an
 * AppComponent are set on Builder, and build() throws if either is absent. initialize() then
 * builds VoucherSelectListModel from the IRepositoryManager returned by AppComponent.c() and hands
 * it to the module, which exposes it as CouponSelectContract.Model and also provides the
 * CouponSelectContract.View2. VoucherSelectListPresenterFactory combines these two with four
 * providers read from AppComponent. The first inject() triggers creation of presenter, model and
 * view, and later calls reuse them.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.VoucherSelectListModule;
import com.dalsalor.buff.di.module.VoucherSelectListModuleModelFactory;
import com.dalsalor.buff.di2.VoucherSelectListViewFactory;
import com.dalsalor.buff.mvp.contract.CouponSelectContract;
import com.dalsalor.buff.mvp.model.VoucherSelectListModel;
import com.dalsalor.buff.mvp.model.VoucherSelectListModelFactory;
import com.dalsalor.buff.mvp.presenter.VoucherSelectListPresenter;
import com.dalsalor.buff.mvp.presenter.VoucherSelectListPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.VoucherSelectListActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for VoucherSelectListActivity. A VoucherSelectListModule supplies the model and view
 * bindings typed by CouponSelectContract, and AppComponent supplies the rest. Cached providers
 * make model, view and presenter single per component.
 */
public final class DaggerVoucherSelectListComponent implements VoucherSelectListActivitySubcomponent {
  /**
   * Cached so the module's Model binding sees a single VoucherSelectListModel in this component.
   */
  private Provider<VoucherSelectListModel> voucherSelectListModelProvider;

  private Provider<CouponSelectContract.Model> couponSelectContractModelProvider;

  /**
   * Provided by the module alone, which is why build() requires the module.
   */
  private Provider<CouponSelectContract.View2> couponSelectContractViewProvider;

  /**
   * These wrappers keep only the AppComponent; each get() calls it again, with no caching.
   */
  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private HttpConfigProvider httpConfigProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<VoucherSelectListPresenter> voucherSelectListPresenterProvider;

  private DaggerVoucherSelectListComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is handed to a factory. A factory given a field that is
   * not yet assigned would hold null, not a later value.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.voucherSelectListModelProvider =
        DoubleCheck.provider(VoucherSelectListModelFactory.create(appManagerProvider));
    this.couponSelectContractModelProvider =
        DoubleCheck.provider(
            VoucherSelectListModuleModelFactory.create(
                builder.voucherSelectListModule, voucherSelectListModelProvider));
    // The view factory reads only the module and depends on no AppComponent provider, so it could
    // sit anywhere before the presenter line.
    this.couponSelectContractViewProvider =
        DoubleCheck.provider(VoucherSelectListViewFactory.create(builder.voucherSelectListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Pass arguments by type: httpConfigProvider carries the ImageLoader from e(), and
    // imageLoaderProvider carries the AppManager from b().
    this.voucherSelectListPresenterProvider =
        DoubleCheck.provider(
            VoucherSelectListPresenterFactory.create(
                couponSelectContractModelProvider,
                couponSelectContractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpConfigProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(VoucherSelectListActivity activity) {
    injectActivity(activity);
  }

  /**
   * Because presenter, model and view are cached, a second activity injected by the same component
   * shares all three with the first.
   */
  private VoucherSelectListActivity injectActivity(VoucherSelectListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, voucherSelectListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VoucherSelectListModule voucherSelectListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent; if both are missing, only VoucherSelectListModule
     * is reported.
     */
    public VoucherSelectListActivitySubcomponent build() {
      if (voucherSelectListModule == null) {
        throw new IllegalStateException(
            VoucherSelectListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoucherSelectListComponent(this);
    }

    /**
     * A null module fails here with NullPointerException, so build()'s checks matter only when
     * this setter is skipped.
     */
    public Builder voucherSelectListModule(VoucherSelectListModule voucherSelectListModule) {
      this.voucherSelectListModule = Preconditions.checkNotNull(voucherSelectListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns an AppComponent method into a Provider. The remaining wrappers repeat this with other
   * methods and types.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Keeping the component instead of its value defers the c() call until get() is invoked.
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

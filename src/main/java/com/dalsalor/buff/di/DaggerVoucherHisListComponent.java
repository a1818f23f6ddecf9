/*
 * Builds the dependency graph for VoucherHisListActivity and hands the activity its presenter.
 * Builder collects a VoucherHisListModule and an AppComponent, and build() refuses to go on unless
 * both are set. The private constructor then runs initialize(), which chains providers: the
 * AppComponent value from c() feeds VoucherHisListModel, and the module turns that model into the
 * contract Model and also supplies the View2. The presenter factory joins these with four more
 * AppComponent-backed providers. Nothing is created in initialize() itself: inject() asks for the
 * presenter, and that first get() builds the chain beneath it.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.VoucherHisListModule;
import com.dalsalor.buff.di.module.VoucherHisListModuleModelFactory;
import com.dalsalor.buff.di2.VoucherHisListViewFactory;
import com.dalsalor.buff.mvp.contract.VoucherHistoryContract;
import com.dalsalor.buff.mvp.model.VoucherHisListModel;
import com.dalsalor.buff.mvp.model.VoucherHisListModelFactory;
import com.dalsalor.buff.mvp.presenter.VoucherHisListPresenter;
import com.dalsalor.buff.mvp.presenter.VoucherHisListPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.VoucherHisListActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for VoucherHisListActivity. It wires the model, view and presenter from a
 * VoucherHisListModule plus values read from an AppComponent instance. Each DoubleCheck provider
 * builds its object at most once per component, so one component shares a single model, view and
 * presenter.
 */
public final class DaggerVoucherHisListComponent implements VoucherHisListActivitySubcomponent {
  /**
   * Cached, so within one component the module's Model binding always wraps the same
   * VoucherHisListModel.
   */
  private Provider<VoucherHisListModel> voucherHisListModelProvider;

  private Provider<VoucherHistoryContract.Model> voucherHistoryContractModelProvider;

  private Provider<VoucherHistoryContract.View2> voucherHistoryContractViewProvider;

  /**
   * These five wrappers cache nothing; each get() asks AppComponent afresh instead of holding a
   * value.
   */
  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private HttpConfigProvider httpConfigProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Root of the graph: the first get() builds model and view through their cached providers, and
   * later calls return that same presenter.
   */
  private Provider<VoucherHisListPresenter> voucherHisListPresenterProvider;

  private DaggerVoucherHisListComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives a field's current value. Placing the
   * model line above the appManagerProvider line would pass null to
   * VoucherHisListModelFactory.create.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.voucherHisListModelProvider =
        DoubleCheck.provider(VoucherHisListModelFactory.create(appManagerProvider));
    this.voucherHistoryContractModelProvider =
        DoubleCheck.provider(
            VoucherHisListModuleModelFactory.create(
                builder.voucherHisListModule, voucherHisListModelProvider));
    // The view comes only from the module, which is why build() insists that a module is set.
    this.voucherHistoryContractViewProvider =
        DoubleCheck.provider(VoucherHisListViewFactory.create(builder.voucherHisListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Match these arguments by type, not by wrapper name: httpConfigProvider supplies the
    // ImageLoader value from e(), and imageLoaderProvider supplies the AppManager value from b().
    this.voucherHisListPresenterProvider =
        DoubleCheck.provider(
            VoucherHisListPresenterFactory.create(
                voucherHistoryContractModelProvider,
                voucherHistoryContractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpConfigProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(VoucherHisListActivity activity) {
    injectActivity(activity);
  }

  /**
   * Reads the cached provider, so a second activity injected by the same component gets the very
   * presenter the first one got.
   */
  private VoucherHisListActivity injectActivity(VoucherHisListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, voucherHisListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VoucherHisListModule voucherHisListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With either input unset, build() throws IllegalStateException naming the missing type. The
     * module is checked first, so if both are absent the message names VoucherHisListModule.
     */
    public VoucherHisListActivitySubcomponent build() {
      if (voucherHisListModule == null) {
        throw new IllegalStateException(VoucherHisListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoucherHisListComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on a null argument right here, so the null checks
     * in build() only catch a setter that was never called.
     */
    public Builder voucherHisListModule(VoucherHisListModule voucherHisListModule) {
      this.voucherHisListModule = Preconditions.checkNotNull(voucherHisListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent call to a Provider so factories can accept it. Each wrapper below
   * follows the same pattern with a different AppComponent method.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * The component is held rather than its result, so c() runs at get() time and not when the
     * component is built.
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

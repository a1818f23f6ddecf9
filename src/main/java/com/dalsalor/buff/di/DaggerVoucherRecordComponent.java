/*
 * Builds the graph for VoucherRecordActivity from an AppComponent and a view instance, with no
 * module class involved. Callers reach Builder only through builder(), typed as
 * VoucherRecordActivitySubcomponent.Builder, and must supply the AppComponent and the View2
 * through its setters before build(). initialize() wires VoucherRecordModel from three
 * AppComponent-backed providers and binds the view object directly. It then passes both, with four
 * more providers, to VoucherRecordPresenterFactory. inject() obtains the cached presenter, so
 * model and presenter are created on the first call.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.VoucherRecordContract;
import com.dalsalor.buff.mvp.model.VoucherRecordModel;
import com.dalsalor.buff.mvp.model.VoucherRecordModelFactory;
import com.dalsalor.buff.mvp.presenter.VoucherRecordPresenter;
import com.dalsalor.buff.mvp.presenter.VoucherRecordPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.VoucherRecordActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVoucherRecordComponent implements VoucherRecordActivitySubcomponent {
  /**
   * Cached, so there is one VoucherRecordModel per component. Unlike the list components there is
   * no separate contract Model binding: the model provider itself is passed to the presenter
   * factory.
   */
  private Provider<VoucherRecordModel> voucherRecordModelProvider;

  private Provider<VoucherRecordContract.View2> voucherRecordContractViewProvider;

  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Backed by AppComponent.g() and used only by the model factory.
   */
  private GsonProvider gsonProvider;

  private HttpConfigProvider httpConfigProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<VoucherRecordPresenter> voucherRecordPresenterProvider;

  private DaggerVoucherRecordComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns the private Builder under its interface type, so outside code can use only setModule,
   * setAppComponent and build.
   */
  public static VoucherRecordActivitySubcomponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These three providers are created before the model provider because
    // VoucherRecordModelFactory.create captures them; applicationProvider is reused by the
    // presenter factory as well.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.voucherRecordModelProvider =
        DoubleCheck.provider(
            VoucherRecordModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory always returns the view given to the builder, so it needs no DoubleCheck
    // around it.
    this.voucherRecordContractViewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The raw Provider cast on the model provider drops its type argument; that unchecked use is
    // what @SuppressWarnings on initialize covers.
    this.voucherRecordPresenterProvider =
        DoubleCheck.provider(
            VoucherRecordPresenterFactory.create(
                (Provider) voucherRecordModelProvider,
                voucherRecordContractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpConfigProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(VoucherRecordActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each call reads the cached provider, so repeated injections through one component receive the
   * same presenter.
   */
  private VoucherRecordActivity injectActivity(VoucherRecordActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, voucherRecordPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements VoucherRecordActivitySubcomponent.Builder {
    private AppComponent appComponent;

    private VoucherRecordContract.View2 view;

    /**
     * The argument is the View2 itself and is stored as the view; nothing module-like is kept.
     */
    @Override
    public VoucherRecordActivitySubcomponent.Builder setModule(VoucherRecordContract.View2 module) {
      return view(module);
    }

    @Override
    public VoucherRecordActivitySubcomponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public VoucherRecordActivitySubcomponent build() {
      // AppComponent is checked first, so if neither setter was called the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            VoucherRecordContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoucherRecordComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException; build() only catches the case where this
     * setter was never called.
     */
    public Builder view(VoucherRecordContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads c() on every get() and hands it, typed as IRepositoryManager, to the model factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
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

  /**
   * Wraps AppComponent.g() as a Provider and throws NullPointerException on null. Each get()
   * calls AppComponent again.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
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

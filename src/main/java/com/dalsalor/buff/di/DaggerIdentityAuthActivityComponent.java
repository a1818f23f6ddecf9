/*
 * Builds the dependency graph for IdentityAuthActivityActivity and injects its presenter. A
 * builder collects an AppComponent and a BankCardContract.View, and initialize turns them into
 * providers. Six small provider classes read objects from the AppComponent only when get() runs.
 * The model and presenter providers are wrapped in DoubleCheck, so each component instance creates
 * at most one model and one presenter and reuses them. The builder needs both inputs before
 * build(), and initialize must create the upstream providers before the factories that consume
 * them.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BankCardContract;
import com.dalsalor.buff.mvp.model.IdentityAuthActivityModel;
import com.dalsalor.buff.mvp.model.IdentityAuthActivityModelFactory;
import com.dalsalor.buff.mvp.presenter.IdentityAuthActivityPresenter;
import com.dalsalor.buff.mvp.presenter.IdentityAuthActivityPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.IdentityAuthActivityActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is assigned once in initialize and never reassigned. The model and presenter are
 * held per component instance, so two components built from one AppComponent do not share a
 * presenter.
 */
public final class DaggerIdentityAuthActivityComponent implements IdentityAuthActivityComponent {
  /**
   * Memoized: the first get() asks the model factory for a model, and later calls return that same
   * object.
   */
  private Provider<IdentityAuthActivityModel> modelProvider;

  /**
   * Returns the exact view object handed to the builder on every get(). It cannot be null, because
   * the builder's setter and build() both reject null.
   */
  private Provider<BankCardContract.View> viewProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<IdentityAuthActivityPresenter> presenterProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private HttpClientProvider httpClientProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked both inputs.
   */
  private DaggerIdentityAuthActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call yields a new, empty builder. Its concrete class is private, so callers see only the
   * interface type.
   */
  public static IdentityAuthActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Suppresses the unchecked warning that the raw Provider cast in the presenter wiring produces.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent-backed providers only store the reference here. Nothing is read from the
    // AppComponent until some get() runs, so initialize itself cannot fail on a null accessor
    // result.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Must come after the three providers above, because the factory receives their current field
    // values; reordering would hand it nulls.
    this.modelProvider =
        DoubleCheck.provider(
            IdentityAuthActivityModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider = InstanceFactory.create(builder.view);

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Built last because it consumes six earlier fields. DoubleCheck delays creating the
    // presenter, and with it the model, until the first inject call.
    this.presenterProvider =
        DoubleCheck.provider(
            IdentityAuthActivityPresenterFactory.create(
                // raw cast: the factory takes a provider of the contract's model type
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(IdentityAuthActivityActivity activity) {
    injectActivity(activity);
  }

  /**
   * Takes the cached presenter and passes it, together with the activity, to
   * BaseActivity_MembersInjector.a. Injecting twice through one component passes the same
   * presenter both times.
   */
  private IdentityAuthActivityActivity injectActivity(IdentityAuthActivityActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null, and build() throws IllegalStateException for a
   * missing input. appComponent is checked first, so a builder with neither input set reports
   * AppComponent.
   */
  private static final class Builder implements IdentityAuthActivityComponent.Builder {
    private BankCardContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BankCardContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public IdentityAuthActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            BankCardContract.View.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed in, not copied. initialize reads its fields once, so later
      // setter calls do not affect a component that already exists.
      return new DaggerIdentityAuthActivityComponent(this);
    }
  }

  /**
   * Not cached: every get() asks the AppComponent again. A null result throws NullPointerException
   * with the message below. Because the model is memoized, this normally runs once per component.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy, null-checked pattern, for the Gson the model factory takes second.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application. It is shared by the model factory and the presenter factory, so the
   * two receive one provider object.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler that the presenter factory takes as its third argument.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its declared type is ImageLoader. It fills the presenter factory's fifth argument.
   */
  private static class HttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its declared type is AppManager, passed as the presenter factory's last argument.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the dependency graph for LimitTimeDiscountActivity and injects its presenter. The builder
 * stores an AppComponent and a LimitTimeDiscountContract.View, and initialize wraps them in
 * providers. The model is assembled from three AppComponent-backed providers and the presenter
 * from six. DoubleCheck makes both lazy and single per component instance, so the first inject
 * call is what actually builds them. Providers are created strictly before the factories that
 * capture them.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.LimitTimeDiscountContract;
import com.dalsalor.buff.mvp.model.LimitTimeDiscountModel;
import com.dalsalor.buff.mvp.model.LimitTimeDiscountModelFactory;
import com.dalsalor.buff.mvp.presenter.LimitTimeDiscountPresenter;
import com.dalsalor.buff.mvp.presenter.LimitTimeDiscountPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.LimitTimeDiscountActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only provider fields. The view and the AppComponent reach them through the builder during
 * initialize.
 */
public final class DaggerLimitTimeDiscountComponent implements LimitTimeDiscountComponent {
  /**
   * Cached after the first get(). Both the model and the presenter survive for as long as this
   * component is kept.
   */
  private Provider<LimitTimeDiscountModel> modelProvider;

  /**
   * Always the builder's view. It is never null, since null is rejected by both the setter and
   * build().
   */
  private Provider<LimitTimeDiscountContract.View> viewProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<LimitTimeDiscountPresenter> presenterProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private HttpClientProvider httpClientProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Private, so every instance comes from Builder.build() after validation.
   */
  private DaggerLimitTimeDiscountComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * A new builder per call, exposed through the LimitTimeDiscountComponent.Builder interface.
   */
  public static LimitTimeDiscountComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Needed for the raw Provider cast in the presenter wiring below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Stores the reference only. The AppComponent is first consulted when the model factory asks
    // this provider for a value.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Created after its three inputs, because the factory keeps the field values present at this
    // moment.
    this.modelProvider =
        DoubleCheck.provider(
            LimitTimeDiscountModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    // Wraps the already non-null view so the presenter factory can take it as a Provider.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The last step of initialize, since it depends on every other field.
    this.presenterProvider =
        DoubleCheck.provider(
            LimitTimeDiscountPresenterFactory.create(
                // raw cast: the factory takes a provider of the contract's model type
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(LimitTimeDiscountActivity activity) {
    injectActivity(activity);
  }

  /**
   * Gets the presenter from the memoized provider, creating it on first use, and passes it with
   * the activity to BaseActivity_MembersInjector.a.
   */
  private LimitTimeDiscountActivity injectActivity(LimitTimeDiscountActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * A setter given null throws NullPointerException at once, while a missing value throws
   * IllegalStateException at build(), where appComponent is checked before view.
   */
  private static final class Builder implements LimitTimeDiscountComponent.Builder {
    private LimitTimeDiscountContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LimitTimeDiscountContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LimitTimeDiscountComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            LimitTimeDiscountContract.View.class.getCanonicalName() + " must be set");
      }
      // The builder is read once in initialize, so changing it afterward does not affect this
      // component.
      return new DaggerLimitTimeDiscountComponent(this);
    }
  }

  /**
   * Each get() asks the AppComponent anew and rejects null with NullPointerException. The cached
   * model means this is usually called once.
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
   * Gson for the model factory, under the same per-call null check.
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
   * One provider instance supplies the Application to both factories.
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
   * RxErrorHandler for the presenter factory, null-checked.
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
   * Declared to supply an ImageLoader, the presenter factory's fifth argument.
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
   * Declared to supply an AppManager, the presenter factory's sixth argument.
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

/*
 * Builds the dependency graph for IncomeCenterFragmentFragment and injects its presenter. A
 * builder takes an AppComponent and an IncomeCenterFragmentContract.View2, and initialize converts
 * them into providers. The model is made from three AppComponent-backed providers, and the
 * presenter is made from the model, the view and four AppComponent-backed providers. DoubleCheck
 * caches the model and the presenter per component instance. Both builder inputs are required, and
 * the providers are created in dependency order.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.IncomeCenterFragmentContract;
import com.dalsalor.buff.mvp.model.IncomeCenterFragmentModel;
import com.dalsalor.buff.mvp.model.IncomeCenterFragmentModelFactory;
import com.dalsalor.buff.mvp.presenter.IncomeCenterFragmentPresenter;
import com.dalsalor.buff.mvp.presenter.IncomeCenterFragmentPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.IncomeCenterFragmentFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The state lives only in these provider fields. The AppComponent is held inside the small
 * provider objects, not directly by the component.
 */
public final class DaggerIncomeCenterFragmentComponent implements IncomeCenterFragmentComponent {
  /**
   * Lazily built on first get() and then reused for the life of this component.
   */
  private Provider<IncomeCenterFragmentModel> modelProvider;

  /**
   * The view type here is View2. get() always returns the object given to Builder.view.
   */
  private Provider<IncomeCenterFragmentContract.View2> viewProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<IncomeCenterFragmentPresenter> presenterProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private HttpClientProvider httpClientProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Reached only through Builder.build(), after both null checks have passed.
   */
  private DaggerIncomeCenterFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new builder each time, typed as the component's nested Builder interface.
   */
  public static IncomeCenterFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Covers the raw Provider cast of modelProvider passed to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Constructing these providers is cheap and reads nothing yet. Each one queries the
    // AppComponent on its own get().
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Depends on the three providers above, which must be non-null fields when the factory is
    // created.
    this.modelProvider =
        DoubleCheck.provider(
            IncomeCenterFragmentModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory simply hands back builder.view. That value was checked non-null before
    // initialize ran.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The provider order below must match the factory's parameter order, since positions, not
    // names, decide which object fills which parameter.
    this.presenterProvider =
        DoubleCheck.provider(
            IncomeCenterFragmentPresenterFactory.create(
                // raw cast: the factory takes a provider of the contract's model type
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(IncomeCenterFragmentFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Passes the fragment and the single cached presenter to com.jess.arms.base.c.a. The presenter
   * is created on the first call here if nothing requested it before.
   */
  private IncomeCenterFragmentFragment injectFragment(IncomeCenterFragmentFragment instance) {
    com.jess.arms.base.c.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters return the builder for chaining and throw NullPointerException on null. build()
   * checks appComponent before view.
   */
  private static final class Builder implements IncomeCenterFragmentComponent.Builder {
    private IncomeCenterFragmentContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder view(IncomeCenterFragmentContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public IncomeCenterFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            IncomeCenterFragmentContract.View2.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the constructor. Its two fields are read once, during initialize.
      return new DaggerIncomeCenterFragmentComponent(this);
    }
  }

  /**
   * Queries the AppComponent freshly on each get(). A null answer becomes a NullPointerException
   * rather than a null model argument.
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
   * Provides the Gson used as the model factory's second argument, null-checked on every call.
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
   * One instance serves both the model and the presenter factories as their Application source.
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
   * Provides the RxErrorHandler for the presenter, refusing a null result.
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
   * Declared to return an ImageLoader, used as the presenter factory's fifth argument.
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
   * Declared to return an AppManager, used as the presenter factory's sixth argument.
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

/*
 * Assembles the model and presenter for NewInfoGifActActivity from an AppComponent and a view
 * supplied through a Builder. build() refuses to proceed until both are set. initialize chains
 * lazily evaluated providers so that the first injection builds the model and then the presenter,
 * each cached for the component's lifetime. inject() hands the cached presenter to
 * BaseActivity_MembersInjector.a together with the activity.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.NewInfoGifActContract;
import com.dalsalor.buff.mvp.model.NewInfoGifActModel;
import com.dalsalor.buff.mvp.model.NewInfoGifActModelFactory;
import com.dalsalor.buff.mvp.presenter.NewInfoGifActPresenter;
import com.dalsalor.buff.mvp.presenter.NewInfoGifActPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.NewInfoGifActActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only way to obtain an instance is builder(), then module(view), appComponent(...) and
 * build(), followed by inject().
 */
public final class DaggerNewInfoGifActComponent implements NewInfoGifActComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<NewInfoGifActModel> model;

  private Provider<NewInfoGifActContract.View> view;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * The presenter is cached per component instance. A second inject() with another activity
   * receives the same presenter, still tied to the view set on the Builder.
   */
  private Provider<NewInfoGifActPresenter> presenter;

  private DaggerNewInfoGifActComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder, so separate calls never share values or cached
   * objects.
   */
  public static NewInfoGifActComponent.Builder builder() {
    return new Builder();
  }

  /**
   * All nine provider fields are assigned only here, so after construction none of them changes.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // applicationProvider is the single accessor provider that both the model factory and the
    // presenter factory receive; the other two here feed only the model.
    this.model =
        dagger.internal.DoubleCheck.provider(
            NewInfoGifActModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory.create rejects null, and build() has already ensured the view is non-null,
    // so this step does not fail after a successful build().
    this.view = dagger.internal.InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The raw Provider cast only changes compile-time typing; at run time the same cached model
    // provider is passed.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            NewInfoGifActPresenterFactory.create(
                (Provider) model,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(NewInfoGifActActivity activity) {
    injectActivity(activity);
  }

  private NewInfoGifActActivity injectActivity(NewInfoGifActActivity instance) {
    // This is the single point where the presenter is requested, so any failure in building the
    // model or presenter surfaces from inject().
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements NewInfoGifActComponent.Builder {
    private NewInfoGifActContract.View view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public NewInfoGifActComponent.Builder module(NewInfoGifActContract.View view) {
      // A null view is rejected here with NullPointerException rather than being stored and
      // reported later.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewInfoGifActComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewInfoGifActComponent build() {
      // With appComponent set but module(view) never called, this first check passes and the next
      // one throws IllegalStateException naming NewInfoGifActContract.View.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewInfoGifActContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewInfoGifActComponent(this);
    }
  }

  private static class AppManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * get() returns an IRepositoryManager from appComponent.c() and calls the AppComponent again
     * each time.
     */
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null from appComponent.g() is turned into a NullPointerException with the message below.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // get() returns the Application from appComponent.a(). It is reached both when the model is
      // built and when the presenter is built.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // get() returns the RxErrorHandler from appComponent.d(), which only the presenter factory
      // receives.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // get() returns the AppManager from appComponent.b(), with the same null check as the other
      // accessor providers.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the objects a VerifiedActivity needs. A Builder collects an AppComponent and a
 * SimpleResultContract2.View2, and build() refuses to run if either is missing. The constructor
 * then wires every provider once. Six small provider classes read shared objects from the
 * AppComponent on each get(). The VerifiedModel and VerifiedPresenter are each cached by
 * DoubleCheck for the life of this component instance, and the view is the exact instance passed
 * to the builder. inject() fetches the presenter, creating it and the model on first use, and
 * hands it with the activity to BaseActivity_MembersInjector.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.SimpleResultContract2;
import com.dalsalor.buff.mvp.model.VerifiedModel;
import com.dalsalor.buff.mvp.model.VerifiedModelFactory;
import com.dalsalor.buff.mvp.presenter.VerifiedPresenter;
import com.dalsalor.buff.mvp.presenter.VerifiedPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.VerifiedActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVerifiedComponent implements VerifiedActivitySubcomponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped by DoubleCheck, so every get() on one component returns the same VerifiedModel; a
   * second component builds its own.
   */
  private Provider<VerifiedModel> verifiedModelProvider;

  /**
   * Holds the View2 given to Builder.setModule, so the presenter receives that object rather than
   * a new one.
   */
  private Provider<SimpleResultContract2.View2> view;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Cached per component, so injecting several activities through the same component gives them
   * all one shared presenter.
   */
  private Provider<VerifiedPresenter> presenterProvider;

  /**
   * Private so the only way in is builder().build(), which has already checked that both inputs
   * are non-null before initialize reads them.
   */
  private DaggerVerifiedComponent(Builder builder) {
    initialize(builder);
  }

  public static VerifiedActivitySubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field must be assigned before a later line passes it on, or the
   * factory would capture null. That is why the three AppComponent providers come before the
   * model, and the model, view and the rest come before the presenter.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Nothing is created here; DoubleCheck defers the factory call to the first get() and then
    // keeps the result.
    this.verifiedModelProvider = DoubleCheck.provider(VerifiedModelFactory
        .create(appManagerProvider, gsonProvider, applicationProvider));
    // Wraps the already-checked builder.view so that its get() always returns that same reference.
    this.view = InstanceFactory.create(builder.view);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter depends on the cached model, the fixed view and four AppComponent-backed
    // providers; only the first get() runs the factory.
    this.presenterProvider = DoubleCheck.provider(VerifiedPresenterFactory
        .create(
            (Provider) verifiedModelProvider,
            view,
            errorHandlerProvider,
            applicationProvider,
            repositoryManagerProvider,
            imageLoaderProvider));
  }

  /**
   * Each call injects only the given activity; the component may be reused for more activities and
   * will hand out the same cached presenter.
   */
  @Override
  public void inject(VerifiedActivity activity) {
    injectVerifiedActivity(activity);
  }

  /**
   * presenterProvider.get() here is what first triggers building the model and presenter, so any
   * failure from the AppComponent getters surfaces on the first inject rather than at build().
   */
  private VerifiedActivity injectVerifiedActivity(VerifiedActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once, so build() only ever sees a null field when a setter was never
   * called.
   */
  private static final class Builder implements VerifiedActivitySubcomponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private SimpleResultContract2.View2 view;

    @Override
    public VerifiedActivitySubcomponent.Builder setModule(SimpleResultContract2.View2 module) {
      this.view = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public VerifiedActivitySubcomponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VerifiedActivitySubcomponent build() {
      // AppComponent is checked before the view. If neither setter was called, the message names
      // AppComponent, and the view error appears only once AppComponent is set.
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            SimpleResultContract2.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifiedComponent(this);
    }
  }

  /**
   * Holds no cache: every get() calls appComponent.c() again, and a null result becomes a
   * NullPointerException carrying the given message.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.g() on every get() and fails with NullPointerException if it returns null.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application from appComponent.a(); used both by the model factory and by the
   * presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.d() each time and rejects null with NullPointerException.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite the field name, this supplies an ImageLoader, taken from appComponent.e(), with the
   * same null check.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies an AppManager from appComponent.b(); like the other providers it repeats the call and
   * null check on each get().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

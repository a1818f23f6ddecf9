/*
 * Builds the object graph that hands a PublicAccountBindActActivity its
 * PublicAccountBindActPresenter. Callers get a PublicAccountBindActComponent.Builder from
 * builder(), supply an AppComponent and a WechatBindContract.View2 instance, and call build(),
 * after which the constructor runs initialize once. App-wide services come from the AppComponent
 * through adapter providers that ask it on every request. The model and presenter are wrapped in
 * DoubleCheck so each is created once per component, while the view binding returns the very
 * instance given to the builder. inject passes the activity and the cached presenter to
 * com.jess.arms.base.BaseActivity_MembersInjector.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WechatBindContract;
import com.dalsalor.buff.mvp.model.PublicAccountBindActModel;
import com.dalsalor.buff.mvp.model.PublicAccountBindActModelFactory;
import com.dalsalor.buff.mvp.presenter.PublicAccountBindActPresenter;
import com.dalsalor.buff.mvp.presenter.PublicAccountBindActPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.PublicAccountBindActActivity;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that supplies {@link PublicAccountBindActPresenter} to {@link PublicAccountBindActActivity}.
 */
public final class PublicAccountBindActDaggerComponent implements PublicAccountBindActComponent {
  /**
   * Assigned only by initialize during construction and never changed afterwards.
   */
  private ApplicationProvider applicationProvider;
  private Provider<WechatBindContract.View2> aView;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private HttpHandlerProvider httpHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<PublicAccountBindActPresenter> presenterProvider;
  private GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;
  private Provider<PublicAccountBindActModel> modelProvider;

  /**
   * Private, so a component is only made by Builder.build() after both inputs have been checked.
   */
  private PublicAccountBindActDaggerComponent(Builder builder) {
      initialize(builder);
  }

  /**
   * Returns the builder typed as the PublicAccountBindActComponent.Builder interface, since the
   * concrete Builder class is private.
   */
  public static PublicAccountBindActComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before the factories that capture them, so the adapters and the
   * model come before the presenter. The unchecked suppression covers the raw Provider cast in the
   * last line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck caches the first PublicAccountBindActModel, so the presenter is always built
    // with one model per component.
    this.modelProvider = dagger.internal.DoubleCheck.provider(PublicAccountBindActModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
    // InstanceFactory wraps the View2 passed to the builder, so every get() returns that same
    // object. build() has already made sure it is not null.
    this.aView = dagger.internal.InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The raw (Provider) cast lets the model provider be handed to the presenter factory without
    // its generic type being matched at compile time. The presenter is cached, so repeated inject
    // calls share it.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PublicAccountBindActPresenterFactory.create((Provider) this.modelProvider, this.aView, this.rxErrorHandlerProvider, this.applicationProvider, this.httpHandlerProvider, this.imageLoaderProvider));
  }

  @Override
  public void inject(PublicAccountBindActActivity publicAccountBindActActivity) {
    injectPublicAccountBindActActivity(publicAccountBindActActivity);
  }

  private PublicAccountBindActActivity injectPublicAccountBindActActivity(PublicAccountBindActActivity instance) {
    // presenterProvider.get() creates the presenter on first use and returns the cached one
    // afterwards.
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * Each get() calls appComponent.c() anew, caching nothing, and checkNotNull turns a null result
   * into a NullPointerException with the message shown. The next five classes do the same with
   * other AppComponent methods.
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Implements the component's Builder interface. Both setters throw a NullPointerException on
   * null at once, and a second call to a setter replaces the first value.
   */
  private static final class Builder implements PublicAccountBindActComponent.Builder {
    private WechatBindContract.View2 module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder module(WechatBindContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The AppComponent is checked before the view. For example, builder().module(view).build()
     * throws IllegalStateException naming AppComponent, and with neither input set AppComponent is
     * the one reported.
     */
    @Override
    public PublicAccountBindActComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(WechatBindContract.View2.class.getCanonicalName() + " must be set");
      }
      return new PublicAccountBindActDaggerComponent(this);
    }
  }
}

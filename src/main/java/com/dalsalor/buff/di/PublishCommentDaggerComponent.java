/*
 * Builds the object graph that gives a PublishCommentFragment its PublishCommentPresenter. A
 * caller takes a PublishCommentComponent.Builder from builder(), sets an AppComponent and a
 * CommentPublishContract.View2 instance, and calls build(); the constructor then runs initialize
 * once. App-wide services are fetched from the AppComponent by adapter providers on each request.
 * The model and presenter are cached by DoubleCheck, and the view binding always returns the
 * instance given to the builder. inject hands the fragment and the cached presenter to
 * com.jess.arms.base.c.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.CommentPublishContract;
import com.dalsalor.buff.mvp.model.PublishCommentModel;
import com.dalsalor.buff.mvp.model.PublishCommentModelFactory;
import com.dalsalor.buff.mvp.presenter.PublishCommentPresenter;
import com.dalsalor.buff.mvp.presenter.PublishCommentPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.PublishCommentFragment;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that supplies {@link PublishCommentPresenter} to {@link PublishCommentFragment}.
 */
public final class PublishCommentDaggerComponent implements PublishCommentComponent {
  /**
   * Written only inside initialize while the constructor runs, then left unchanged.
   */
  private ApplicationProvider applicationProvider;
  private Provider<CommentPublishContract.View2> aView;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private HttpHandlerProvider httpHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<PublishCommentPresenter> presenterProvider;
  private GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;
  private Provider<PublishCommentModel> modelProvider;

  /**
   * Private, so instances come only from Builder.build() once both inputs are present.
   */
  private PublishCommentDaggerComponent(Builder builder) {
      initialize(builder);
  }

  /**
   * Exposes the private Builder through the PublishCommentComponent.Builder interface.
   */
  public static PublishCommentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers passed to create, so the dependencies are assigned first
   * and the presenter last. The unchecked suppression is there for the raw Provider cast below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Cached by DoubleCheck, so one PublishCommentModel backs the presenter for this component's
    // lifetime.
    this.modelProvider = dagger.internal.DoubleCheck.provider(PublishCommentModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
    // Wraps the View2 from the builder so each get() returns that exact object; build() guarantees
    // it is non-null.
    this.aView = dagger.internal.InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The raw (Provider) cast passes the model provider to the factory without matching generic
    // types. DoubleCheck means every inject call on this component gets the same presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PublishCommentPresenterFactory.create((Provider) this.modelProvider, this.aView, this.rxErrorHandlerProvider, this.applicationProvider, this.httpHandlerProvider, this.imageLoaderProvider));
  }

  @Override
  public void inject(PublishCommentFragment publishCommentFragment) {
    injectFragment(publishCommentFragment);
  }

  private PublishCommentFragment injectFragment(PublishCommentFragment instance) {
    // The first get() builds the presenter and later calls reuse it.
    com.jess.arms.base.c.a(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * Calls appComponent.c() on every get() without caching. A null result makes checkNotNull throw
   * a NullPointerException with the message shown. The five following adapters work the same way
   * with other AppComponent methods.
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
   * Setters reject null immediately with a NullPointerException; calling one twice keeps the later
   * value.
   */
  private static final class Builder implements PublishCommentComponent.Builder {
    private CommentPublishContract.View2 module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder module(CommentPublishContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The AppComponent is checked first, so builder().module(view).build() throws
     * IllegalStateException naming AppComponent. If both inputs are missing, AppComponent is the
     * one reported.
     */
    @Override
    public PublishCommentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(CommentPublishContract.View2.class.getCanonicalName() + " must be set");
      }
      return new PublishCommentDaggerComponent(this);
    }
  }
}

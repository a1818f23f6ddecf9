/*
 * Builds and injects the dependencies of UserCommentActivity. The builder takes a
 * UserCommentContract.View2 and an AppComponent, build() verifies both, and initialize() links a
 * memoized UserCommentModel provider and the view provider into a memoized presenter provider.
 * App-level objects reach the factories through nested providers that call one AppComponent method
 * each and throw on null. inject() resolves the presenter and passes it to
 * BaseActivity_MembersInjector.a, so creating the presenter, and through it the model, happens on
 * the first injection rather than at build time.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.UserCommentContract;
import com.dalsalor.buff.mvp.model.UserCommentModel;
import com.dalsalor.buff.mvp.model.UserCommentModelFactory;
import com.dalsalor.buff.mvp.presenter.UserCommentPresenter;
import com.dalsalor.buff.mvp.presenter.UserCommentPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.UserCommentActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerUserCommentComponent implements UserCommentActivitySubcomponent {
  /**
   * DoubleCheck memoization: first get() runs UserCommentModelFactory, every later get() returns
   * that object.
   */
  private Provider<UserCommentModel> userCommentModelProvider;

  /**
   * Wraps the single view instance passed to the builder.
   */
  private Provider<UserCommentContract.View2> userCommentViewProvider;

  /**
   * One presenter per component instance; calling inject twice on the same component passes the
   * same presenter both times.
   */
  private Provider<UserCommentPresenter> userCommentPresenterProvider;

  /**
   * Reachable only from the builder, whose build() has already rejected missing inputs.
   */
  private DaggerUserCommentComponent(DaggerUserCommentComponentBuilder builder) {
    initialize(builder);
  }

  public static UserCommentActivitySubcomponent.Builder builder() {
    return new DaggerUserCommentComponentBuilder();
  }

  /**
   * Unchecked warnings come from the raw Provider cast passed to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerUserCommentComponentBuilder builder) {

    // Only provider objects are wired here; AppComponent methods run when the model factory is
    // first asked for a model.
    this.userCommentModelProvider =
        dagger.internal.DoubleCheck.provider(
            UserCommentModelFactory.create(
                new AppManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));

    this.userCommentViewProvider =
        dagger.internal.InstanceFactory.create(builder.view);

    // Depends on userCommentModelProvider and userCommentViewProvider being assigned first, since
    // their current values are handed to the factory.
    this.userCommentPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            UserCommentPresenterFactory.create(
                (Provider) userCommentModelProvider,
                userCommentViewProvider,
                new RxErrorHandlerProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent),
                new RepositoryManagerProvider(builder.appComponent),
                new ImageLoaderProvider(builder.appComponent)));
  }

  @Override
  public void inject(UserCommentActivity activity) {
    injectActivity(activity);
  }

  /**
   * The get() below is what actually creates the presenter and model on first use.
   */
  private UserCommentActivity injectActivity(UserCommentActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, userCommentPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the view and AppComponent; setters chain and build() constructs the component.
   */
  private static final class DaggerUserCommentComponentBuilder
      implements UserCommentActivitySubcomponent.Builder {
    private UserCommentContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public DaggerUserCommentComponentBuilder view(UserCommentContract.View2 view) {
      // Null is rejected immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerUserCommentComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserCommentActivitySubcomponent build() {
      // AppComponent is validated first, then the view; a builder with neither set reports the
      // AppComponent message.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(UserCommentContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserCommentComponent(this);
    }
  }

  /**
   * Each get() asks AppComponent again; memoization happens in the DoubleCheck wrappers, not here.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from appComponent.c() becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Instantiated twice in initialize(), once per factory, and each instance reads
   * appComponent.a().
   */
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

  private static class RxErrorHandlerProvider
      implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies an ImageLoader from appComponent.e(), whatever the class name suggests.
   */
  private static class RepositoryManagerProvider
      implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies an AppManager from appComponent.b(), whatever the class name suggests.
   */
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
}

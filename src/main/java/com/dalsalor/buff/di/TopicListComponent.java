/*
 * Provides a TopicListActivity with a cached presenter assembled from an AppComponent and a
 * TopicListModule. Builder insists on both inputs before the constructor runs initialize. The
 * model needs only the repository manager and is routed through the module's PresenterFactory to
 * become the contract, and the view comes from the module. TopicListPresenterFactory combines
 * contract, view and four AppComponent-backed providers into the presenter, which inject writes
 * into the activity's mPresenter member.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.TopicListModule;
import com.dalsalor.buff.di.module.TopicListModule_PresenterFactory;
import com.dalsalor.buff.di.module.TopicListModule_ViewFactory;
import com.dalsalor.buff.mvp.contract.TopicListContract;
import com.dalsalor.buff.mvp.model.TopicListModel;
import com.dalsalor.buff.mvp.model.TopicListModel_Factory;
import com.dalsalor.buff.mvp.presenter.TopicListPresenter;
import com.dalsalor.buff.mvp.presenter.TopicListPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.TopicListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A single instance keeps one set of DoubleCheck caches, shared by every activity injected through
 * it.
 */
public final class TopicListComponent implements TopicListActivitySubcomponent {
  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private HttpClientProvider httpClientProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<TopicListContract.View2> view;

  private Provider<TopicListContract.Model> contract;

  private Provider<TopicListModel> model;

  private Provider<TopicListPresenter> presenter;

  /**
   * Reached only from build(), which has already verified that both Builder fields are non-null.
   */
  private TopicListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies because each create call captures the provider fields as they are
   * at that moment; the four AppComponent providers must exist before the presenter line.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // Unlike the model in the other screens' components, this model takes only the repository
    // provider; DoubleCheck creates it once.
    this.model =
     DoubleCheck.provider(TopicListModel_Factory.create(repositoryManagerProvider));
    this.contract =
     DoubleCheck.provider(TopicListModule_PresenterFactory.create(builder.module, model));
    this.view = DoubleCheck.provider(TopicListModule_ViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Arguments follow the factory's parameter order: httpClientProvider supplies the ImageLoader
    // and imageLoaderProvider supplies the AppManager, per their get() return types.
    this.presenter =
     DoubleCheck.provider(TopicListPresenterFactory.create(
            contract,
            view,
            errorHandlerProvider,
            applicationProvider,
            httpClientProvider,
            imageLoaderProvider));
  }

  @Override
  public void inject(TopicListActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenter.get() builds the chain the first time; later injections receive the same presenter
   * object.
   */
  private TopicListActivity injectActivity(TopicListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TopicListModule module;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, throwing IllegalStateException for whichever
     * is missing first; each success returns a component with fresh caches.
     */
    public TopicListActivitySubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(
            TopicListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TopicListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // NullPointerException is thrown here for a null argument, so a missing value at build()
      // means the setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(TopicListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each provider wrapper re-reads the AppComponent on every get(); memoization only comes from
   * the DoubleCheck wrappers around the objects that depend on it.
   */
  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return
          Preconditions.checkNotNull(
              appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return
          Preconditions.checkNotNull(
              appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpClientProvider implements Provider {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return
          Preconditions.checkNotNull(
              appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return
          Preconditions.checkNotNull(
              appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes NullPointerException with this message the first time
      // the model is built.
      return
          Preconditions.checkNotNull(
              appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Wires a SetPayPswActivity to its presenter using objects drawn from an AppComponent and a
 * SetPayPswModule. Builder collects both inputs, and build() refuses to go on unless both are
 * present. initialize then turns six AppComponent accessors into Provider objects and feeds three
 * of them into the model. The model passes through the module to become the contract, the view
 * comes from the module, and contract, view and four AppComponent-backed providers are combined
 * into the presenter. inject writes the cached presenter into the activity's mPresenter member.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.SetPayPswModule;
import com.dalsalor.buff.di.module.SetPayPswModule_PresenterFactory;
import com.dalsalor.buff.di.module.SetPayPswModule_ViewFactory;
import com.dalsalor.buff.mvp.model.SetPayPswModel;
import com.dalsalor.buff.mvp.model.SetPayPswModel_Factory;
import com.dalsalor.buff.mvp.presenter.SetPayPswPresenter;
import com.dalsalor.buff.mvp.presenter.SetPayPswPresenter_Factory;
import com.dalsalor.buff.mvp.ui.activity.SetPayPswActivity;
import com.google.gson.Gson;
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
 * One instance holds one set of DoubleCheck caches, so every activity injected through the same
 * instance receives the same presenter, model, contract and view objects.
 */
public final class SetPayPswComponent implements SetPayPswActivitySubcomponent {
  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private GsonProvider gsonProvider;

  private HttpClientProvider httpClientProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<com.dalsalor.buff.mvp.contract.BlankContractA2.View2> view;

  private Provider<com.dalsalor.buff.mvp.contract.BlankContractA2.Model> contract;

  private Provider<SetPayPswModel> model;

  private Provider<SetPayPswPresenter> presenterProvider;

  /**
   * Only reachable through Builder.build(), which guarantees appComponent and module are non-null
   * before initialize reads them.
   */
  private SetPayPswComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call receives the field values current at that moment,
   * so a provider must be assigned before it is passed on, or the factory would hold null and fail
   * on its first get().
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes, so the model factory runs at most once per component, on the first
    // get() that reaches it, and later calls return the same instance.
    this.model =
     DoubleCheck.provider(SetPayPswModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contract =
     DoubleCheck.provider(
            SetPayPswModule_PresenterFactory.create(builder.module, model));
    this.view = DoubleCheck.provider(SetPayPswModule_ViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The httpClientProvider argument supplies the ImageLoader and imageLoaderProvider supplies
    // the AppManager, as their get() return types show. Keep these arguments in the factory's
    // parameter order when editing.
    this.presenterProvider =
     DoubleCheck.provider(SetPayPswPresenter_Factory.create(
            contract,
            view,
            errorHandlerProvider,
            applicationProvider,
            httpClientProvider,
            imageLoaderProvider));
  }

  @Override
  public void inject(SetPayPswActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first presenterProvider.get() builds the whole chain. Repeat injections through this
   * component reuse the cached presenter.
   */
  private SetPayPswActivity injectActivity(SetPayPswActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SetPayPswModule module;

    private Builder() {}

    /**
     * Checks the module first, so if both inputs are missing the message names SetPayPswModule.
     * Each successful call returns a new component with its own caches.
     */
    public SetPayPswActivitySubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(
            SetPayPswModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SetPayPswComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once on a null argument, so build() can only
      // see null when this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(SetPayPswModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each nested provider keeps the AppComponent and asks it again on every get(). Any caching
   * happens in the DoubleCheck wrappers that hold these providers.
   */
  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the AppComponent becomes a NullPointerException carrying this message, thrown
      // when a dependent object is first built.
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

  private static class GsonProvider implements Provider {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return
          Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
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
      return
          Preconditions.checkNotNull(
              appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

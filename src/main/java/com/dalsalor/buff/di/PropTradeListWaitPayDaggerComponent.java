/*
 * Builds the object graph that hands a PropTradeListWaitPayFragment its
 * PropTradeListWaitPayPresenter. A caller gets a builder from newBuilder(), sets both the module
 * and the AppComponent, and calls build(), which rejects a missing input and then constructs the
 * component, whose constructor runs initialize once. App-wide services are read from the
 * AppComponent through small adapter providers on every request. The model, the PropOrderContract2
 * Model and View2 bindings and the presenter are wrapped in DoubleCheck, so each is created once
 * per component. inject then passes the fragment and the cached presenter to
 * com.jess.arms.base.c.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.PropTradeListWaitPayModule;
import com.dalsalor.buff.di.module.PropTradeListWaitPayModuleModelFactory;
import com.dalsalor.buff.di.module.PropTradeListWaitPayModuleViewFactory;
import com.dalsalor.buff.mvp.model.PropTradeListWaitPayModel;
import com.dalsalor.buff.mvp.model.PropTradeListWaitPayModelFactory;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitPayPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitPayPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitPayFragment;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that supplies {@link PropTradeListWaitPayPresenter} to {@link PropTradeListWaitPayFragment}.
 */
public final class PropTradeListWaitPayDaggerComponent implements PropTradeListWaitPayComponent {
  /**
   * Assigned only in initialize, during construction, and never changed afterwards, so none of
   * these fields is null once build() has returned.
   */
  private ApplicationProvider applicationProvider;
  private Provider<com.dalsalor.buff.mvp.contract.PropOrderContract2.Model> dataSourceProvider;
  private Provider<com.dalsalor.buff.mvp.contract.PropOrderContract2.View2> repositoryProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private HttpHandlerProvider httpHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<PropTradeListWaitPayPresenter> presenterProvider;
  private GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;
  private Provider<PropTradeListWaitPayModel> modelProvider;

  /**
   * Private, so a component exists only through PropTradeListWaitPayBuilder.build(), which has
   * already checked that both inputs are set.
   */
  private PropTradeListWaitPayDaggerComponent(PropTradeListWaitPayBuilder propTradeListWaitPayBuilder) {
      initialize(propTradeListWaitPayBuilder);
  }

  public static PropTradeListWaitPayBuilder newBuilder() {
    return new PropTradeListWaitPayBuilder();
  }

  /**
   * Order matters here: each factory keeps the provider objects given to create at that moment, so
   * a provider must be assigned before the factory that takes it. Moving the modelProvider line
   * below the dataSourceProvider line would pass a null field into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PropTradeListWaitPayBuilder propTradeListWaitPayBuilder) {
    this.appManagerProvider = new AppManagerProvider(propTradeListWaitPayBuilder.appComponent);
    this.gsonProvider = new GsonProvider(propTradeListWaitPayBuilder.appComponent);
    this.applicationProvider = new ApplicationProvider(propTradeListWaitPayBuilder.appComponent);
    // DoubleCheck keeps the first model it builds, so the data-source binding below, and through
    // it the presenter, share one PropTradeListWaitPayModel per component.
    this.modelProvider = dagger.internal.DoubleCheck.provider(PropTradeListWaitPayModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
    // Combines the builder's module with the cached model provider to supply the
    // PropOrderContract2.Model, itself cached to one instance per component.
    this.dataSourceProvider = dagger.internal.DoubleCheck.provider(PropTradeListWaitPayModuleModelFactory.create(propTradeListWaitPayBuilder.module, this.modelProvider));
    // Supplies the PropOrderContract2.View2 from the module alone, without the model, and caches
    // it the same way.
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(PropTradeListWaitPayModuleViewFactory.create(propTradeListWaitPayBuilder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(propTradeListWaitPayBuilder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(propTradeListWaitPayBuilder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(propTradeListWaitPayBuilder.appComponent);
    // Created last because it needs both cached contract bindings plus four app-wide providers.
    // DoubleCheck makes every later get() return the same presenter, so injecting two fragments
    // with one component gives them one shared presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PropTradeListWaitPayPresenterFactory.create(this.dataSourceProvider, this.repositoryProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.httpHandlerProvider, this.imageLoaderProvider));
  }

  @Override
  public void inject(PropTradeListWaitPayFragment propTradeListWaitPayFragment) {
    injectFragment(propTradeListWaitPayFragment);
  }

  private PropTradeListWaitPayFragment injectFragment(PropTradeListWaitPayFragment instance) {
    // get() creates the presenter on its first call and returns the cached one on every call after
    // that.
    com.jess.arms.base.c.a(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * Adapts the AppComponent to a Provider: each get() calls appComponent.c() afresh and caches
   * nothing. Preconditions.checkNotNull throws a NullPointerException with the given message if
   * the result is null. The five classes after it follow the same pattern with other AppComponent
   * methods.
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
   * Holds the two required inputs until build(). Each setter rejects null at once with a
   * NullPointerException, and calling a setter twice keeps only the last value.
   */
  public static final class PropTradeListWaitPayBuilder {
    private PropTradeListWaitPayModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private PropTradeListWaitPayBuilder() {
    }

    /**
     * The module is checked first. newBuilder().setAppComponent(app).build() throws
     * IllegalStateException with the module class's canonical name followed by "must be set", and
     * with neither input set the module is the one reported.
     */
    public PropTradeListWaitPayComponent build() {
      if (module == null) {
        throw new IllegalStateException(PropTradeListWaitPayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PropTradeListWaitPayDaggerComponent(this);
    }

    public PropTradeListWaitPayBuilder setModule(PropTradeListWaitPayModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PropTradeListWaitPayBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

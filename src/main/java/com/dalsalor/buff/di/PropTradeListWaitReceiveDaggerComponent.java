/*
 * Builds the object graph that gives a PropTradeListWaitReceiveFragment its
 * PropTradeListWaitReceivePresenter. The caller obtains a builder from newBuilder(), sets the
 * module and the AppComponent, and calls build(), which throws if either is missing and otherwise
 * constructs the component, running initialize once. Six adapter providers read app-wide services
 * from the AppComponent on each request. The model, the PropJudgerContract2 Model and View2
 * bindings and the presenter sit behind DoubleCheck, so each is created once per component. inject
 * hands the fragment and the cached presenter to com.jess.arms.base.c.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.PropTradeListWaitReceiveModule;
import com.dalsalor.buff.di.module.PropTradeListWaitReceiveModuleModelFactory;
import com.dalsalor.buff.di.module.PropTradeListWaitReceiveModuleViewFactory;
import com.dalsalor.buff.mvp.model.PropTradeListWaitReceiveModel;
import com.dalsalor.buff.mvp.model.PropTradeListWaitReceiveModelFactory;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitReceivePresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitReceivePresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitReceiveFragment;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that supplies {@link PropTradeListWaitReceivePresenter} to {@link PropTradeListWaitReceiveFragment}.
 */
public final class PropTradeListWaitReceiveDaggerComponent implements PropTradeListWaitReceiveComponent {
  /**
   * Set only inside initialize while the constructor runs and never reassigned, so all ten stay
   * non-null for the component's lifetime.
   */
  private ApplicationProvider applicationProvider;
  private Provider<com.dalsalor.buff.mvp.contract.PropJudgerContract2.Model> dataSourceProvider;
  private Provider<com.dalsalor.buff.mvp.contract.PropJudgerContract2.View2> repositoryProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private HttpHandlerProvider httpHandlerProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<PropTradeListWaitReceivePresenter> presenterProvider;
  private GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;
  private Provider<PropTradeListWaitReceiveModel> modelProvider;

  /**
   * Reachable only from PropTradeListWaitReceiveBuilder.build(), so the builder's module and
   * AppComponent are always non-null when initialize reads them.
   */
  private PropTradeListWaitReceiveDaggerComponent(PropTradeListWaitReceiveBuilder propTradeListWaitReceiveBuilder) {
      initialize(propTradeListWaitReceiveBuilder);
  }

  /**
   * Returns an empty builder, and build() throws until both setModule and setAppComponent have
   * been called.
   */
  public static PropTradeListWaitReceiveBuilder newBuilder() {
    return new PropTradeListWaitReceiveBuilder();
  }

  /**
   * Each create call captures the provider objects passed to it, so the lines must stay in
   * dependency order. The three AppComponent adapters come first, then the model, then the two
   * module bindings, and the presenter last. Swapping the model line below the data-source line
   * would capture a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PropTradeListWaitReceiveBuilder propTradeListWaitReceiveBuilder) {
    this.appManagerProvider = new AppManagerProvider(propTradeListWaitReceiveBuilder.appComponent);
    this.gsonProvider = new GsonProvider(propTradeListWaitReceiveBuilder.appComponent);
    this.applicationProvider = new ApplicationProvider(propTradeListWaitReceiveBuilder.appComponent);
    // Wrapped in DoubleCheck, so the first PropTradeListWaitReceiveModel built is reused for the
    // rest of this component's life.
    this.modelProvider = dagger.internal.DoubleCheck.provider(PropTradeListWaitReceiveModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
    // Turns the module plus the cached model provider into the PropJudgerContract2.Model binding,
    // also cached to a single instance.
    this.dataSourceProvider = dagger.internal.DoubleCheck.provider(PropTradeListWaitReceiveModuleModelFactory.create(propTradeListWaitReceiveBuilder.module, this.modelProvider));
    // The PropJudgerContract2.View2 binding depends only on the module, not on the model, and is
    // cached as well.
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(PropTradeListWaitReceiveModuleViewFactory.create(propTradeListWaitReceiveBuilder.module));
    // These three adapters are needed only by the presenter factory, so they can be created any
    // time before it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(propTradeListWaitReceiveBuilder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(propTradeListWaitReceiveBuilder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(propTradeListWaitReceiveBuilder.appComponent);
    // The presenter takes the two cached bindings and four app-wide providers. Because of
    // DoubleCheck, a second inject call on the same component receives the same presenter as the
    // first.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PropTradeListWaitReceivePresenterFactory.create(this.dataSourceProvider, this.repositoryProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.httpHandlerProvider, this.imageLoaderProvider));
  }

  @Override
  public void inject(PropTradeListWaitReceiveFragment propTradeListWaitReceiveFragment) {
    // The instance returned by injectFragment is ignored, since inject returns nothing.
    injectFragment(propTradeListWaitReceiveFragment);
  }

  private PropTradeListWaitReceiveFragment injectFragment(PropTradeListWaitReceiveFragment instance) {
    // The first presenterProvider.get() builds the presenter; any later call returns that same
    // object.
    com.jess.arms.base.c.a(instance, this.presenterProvider.get());
    return instance;
  }

  /**
   * Each get() asks the AppComponent again through c() with no caching of its own. If the
   * AppComponent yields null, Preconditions.checkNotNull throws a NullPointerException carrying
   * the message shown. The other five adapter classes repeat this pattern, each with its own
   * AppComponent method.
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
   * Collects the module and AppComponent; setters throw a NullPointerException on null right away,
   * and a repeated setter call overwrites the earlier value.
   */
  public static final class PropTradeListWaitReceiveBuilder {
    private PropTradeListWaitReceiveModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private PropTradeListWaitReceiveBuilder() {
    }

    /**
     * Checks the module before the AppComponent. For example,
     * newBuilder().setAppComponent(app).build() throws IllegalStateException naming
     * PropTradeListWaitReceiveModule, and if both are missing the module is still the one
     * reported.
     */
    public PropTradeListWaitReceiveComponent build() {
      if (module == null) {
        throw new IllegalStateException(PropTradeListWaitReceiveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PropTradeListWaitReceiveDaggerComponent(this);
    }

    public PropTradeListWaitReceiveBuilder setModule(PropTradeListWaitReceiveModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PropTradeListWaitReceiveBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

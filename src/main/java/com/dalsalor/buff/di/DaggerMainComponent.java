/*
 * Wires a MainActivity to one MainPresenter whose model and view come from a MainModule and whose
 * other inputs come from an app component. Builder.build checks that both are set, then the
 * constructor's initialize links every provider field in dependency order. The model chain runs
 * appManagerProvider into GameCollectionTopicMainModelFactory, and that cached result feeds the
 * module's model factory; the view also comes through the module. Each DoubleCheck-wrapped
 * provider creates its value on the first get() and reuses it, while the nested app-component
 * providers read afresh each time.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.GameCollectionTopicModuleProvideModelFactory;
import com.dalsalor.buff.di2.GameCollectionTopicModuleProvideViewFactory;
import com.dalsalor.buff.di.module.MainModule;
import com.dalsalor.buff.mvp.contract.HomeContract;
import com.dalsalor.buff.mvp.model.GameCollectionTopicMainModelFactory;
import com.dalsalor.buff.mvp.model.GameCollectionTopicModel;
import com.dalsalor.buff.mvp.presenter.MainPresenter;
import com.dalsalor.buff.mvp.presenter.MainPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainComponent implements MainComponent {
  private AppManagerProvider appManagerProvider;

  /**
   * Cached MainModel, built once from the repository manager and handed to the module's model
   * factory.
   */
  private Provider<GameCollectionTopicModel.MainModel> mainModelProvider;

  /**
   * The module's model, cached, so the presenter's first argument is one shared instance per
   * component.
   */
  private Provider<HomeContract.Model> homeModelProvider;

  /**
   * This view is not passed in directly: it comes from the module's factory and is cached after
   * the first call.
   */
  private Provider<HomeContract.View2> homeViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private GlobalHttpHandlerProvider globalHttpHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder. Its constructor is private, so this is the only way to get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields passed to a factory must already be assigned, because their current value is what goes
   * in. mainModelProvider therefore comes before homeModelProvider, and all six inputs come before
   * mainPresenterProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.mainModelProvider =
        DoubleCheck.provider(GameCollectionTopicMainModelFactory.create(appManagerProvider));
    // builder.module is non-null here because build() checked it.
    this.homeModelProvider =
        DoubleCheck.provider(GameCollectionTopicModuleProvideModelFactory.create(builder.module, mainModelProvider));
    this.homeViewProvider = DoubleCheck.provider(GameCollectionTopicModuleProvideViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.globalHttpHandlerProvider = new GlobalHttpHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Wrapped so that at most one MainPresenter is made per component, on the first inject.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory
                .create(
                    homeModelProvider,
                    homeViewProvider,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    globalHttpHandlerProvider,
                    imageLoaderProvider));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Calling get() here is what first builds the presenter chain; a later inject through this
    // component passes the same presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * Both fields start null. Each setter rejects null at once, and build() fails for any field that
   * was never set.
   */
  public static final class Builder {
    private MainModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks module first, so if both are missing the exception names MainModule.
     */
    public MainComponent build() {
      if (module == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder module(MainModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider keeps the app component and calls one accessor on every get(), without
   * caching. This one returns the IRepositoryManager from c(), and a null result throws
   * NullPointerException with the message shown.
   */
  private static class AppManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.IRepositoryManager appManager() {
      return Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return appManager();
    }
  }

  /**
   * Backs the presenter's third argument with d() from the app component.
   */
  private static class RxErrorHandlerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler rxErrorHandler() {
      return Preconditions.checkNotNull(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return rxErrorHandler();
    }
  }

  /**
   * Supplies a() from the app component as the presenter's fourth argument.
   */
  private static class ApplicationProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application application() {
      return Preconditions.checkNotNull(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return application();
    }
  }

  /**
   * Returns the ImageLoader from e() as the presenter's fifth argument.
   */
  private static class GlobalHttpHandlerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GlobalHttpHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.http.imageloader.ImageLoader globalHttpHandler() {
      return Preconditions.checkNotNull(
          appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return globalHttpHandler();
    }
  }

  /**
   * Returns the AppManager from b() as the presenter's last argument.
   */
  private static class ImageLoaderProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.AppManager imageLoader() {
      return Preconditions.checkNotNull(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return imageLoader();
    }
  }
}

/*
 * Builds the object graph for AccBindFanActivity by hand. A Builder collects an AccBindFanModule
 * and a framework AppComponent, and the private constructor wires a chain of providers from them.
 * Five small nested providers each read one value from the AppComponent on every get() and reject
 * a null result. The model, the FanListContract.Model and View2 values, and the presenter are
 * wrapped in DoubleCheck, so each is created once per component and then reused. inject() hands
 * that single presenter to the activity through BaseActivity_MembersInjector.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.AccBindFanDataModule;
import com.dalsalor.buff.di2.AccBindFanModule;
import com.dalsalor.buff.di2.AccBindFanViewModule;
import com.dalsalor.buff.mvp.contract.FanListContract;
import com.dalsalor.buff.mvp.model.AccBindFanModel;
import com.dalsalor.buff.mvp.model.AccBindFanModelFactory;
import com.dalsalor.buff.mvp.presenter.AccBindFanPresenter;
import com.dalsalor.buff.mvp.presenter.AccBindFanPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.AccBindFanActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccBindFanComponent implements AccBindFanInjector {
  /**
   * Assigned last in initialize() because its factory reads six fields set above it. DoubleCheck
   * memoizes it, so every inject() on this component receives the same presenter instance.
   */
  private Provider<AccBindFanPresenter> presenterProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<AccBindFanModel> modelProvider;

  /**
   * Supplies a FanListContract.Model, not a view. AccBindFanViewModule.provideModel produces it
   * from the module and modelProvider.
   */
  private Provider<FanListContract.Model> viewProvider;

  /**
   * Supplies the FanListContract.View2 that AccBindFanDataModule.provideView takes from the
   * module.
   */
  private Provider<FanListContract.View2> dataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private HttpConfigProvider httpConfigProvider;

  private ConfigProvider configProvider;

  private AccBindFanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives the field values as they stand at that moment. For
   * example, moving the presenterProvider step above viewProvider would pass null in place of that
   * provider.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Only the repository-manager provider feeds the model factory here. DoubleCheck makes the
    // first get() build the model, and later calls return that same object.
    this.modelProvider =
        DoubleCheck.provider(AccBindFanModelFactory.create(appManagerProvider));

    this.viewProvider =
        DoubleCheck.provider(
            AccBindFanViewModule.provideModel(builder.module, modelProvider));

    this.dataSourceProvider =
        DoubleCheck.provider(AccBindFanDataModule.provideView(builder.module));

    // This and the next three wrappers are not memoized, so each of their get() calls goes to the
    // AppComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);

    this.configProvider = new ConfigProvider(builder.appComponent);

    this.presenterProvider =
        DoubleCheck.provider(
            AccBindFanPresenterFactory.create(
                viewProvider,
                dataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                httpConfigProvider,
                configProvider));
  }

  @Override
  public void inject(AccBindFanActivity activity) {
    injectActivity(activity);
  }

  private AccBindFanActivity injectActivity(AccBindFanActivity instance) {
    // Nothing in initialize() calls get(), so the presenter is first created here, on the first
    // injection.
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each nested provider adapts one AppComponent method to Provider. Preconditions.checkNotNull
   * turns a null return into a NullPointerException carrying the given message.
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
   * Going by its type, this yields an ImageLoader, read from appComponent.e().
   */
  private static class HttpConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Going by its type, this yields an AppManager, read from appComponent.b().
   */
  private static class ConfigProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters must be called before build(). A setter throws NullPointerException at once on a
   * null argument, while build() throws IllegalStateException for a value that was never set.
   */
  public static final class Builder {
    private AccBindFanModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public AccBindFanInjector build() {
      // The module is checked first, so with neither value set the message reads
      // com.dalsalor.buff.di2.AccBindFanModule must be set.
      if (module == null) {
        throw new IllegalStateException(AccBindFanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() makes a new component with its own providers, so the presenter is shared
      // within one component, not across builds.
      return new AccBindFanComponent(this);
    }

    public Builder module(AccBindFanModule module) {
      // Calling this again replaces the module set earlier.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

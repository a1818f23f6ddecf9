/*
 * Builds the dependency graph for JoinRebateInfoActivity from a JoinRebateInfoModule and an
 * AppComponent. A concrete JoinRebateInfoModel is built from three AppComponent-backed providers
 * and then passed through the module to get the JoinRebateContract.Model. The view comes from the
 * module as well. The presenter combines those two with four more AppComponent-backed providers,
 * and DoubleCheck caches the model, contract model, view and presenter per component.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.JoinRebateInfoModule;
import com.dalsalor.buff.di2.JoinRebateInfoModuleProvideModelFactory;
import com.dalsalor.buff.di2.JoinRebateInfoModuleProvideViewFactory;
import com.dalsalor.buff.mvp.contract.JoinRebateContract;
import com.dalsalor.buff.mvp.model.JoinRebateInfoModel;
import com.dalsalor.buff.mvp.model.JoinRebateInfoModelFactory;
import com.dalsalor.buff.mvp.presenter.JoinRebateInfoPresenter;
import com.dalsalor.buff.mvp.presenter.JoinRebateInfoPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerJoinRebateInfoComponent implements JoinRebateInfoComponent {
  /**
   * Concrete model, created lazily and cached. Only rebateModelProvider consumes it.
   */
  private Provider<JoinRebateInfoModel> modelProvider;

  /**
   * The contract-typed model the presenter receives. Because the module hands it over, no raw cast
   * is needed, unlike the view-binding components.
   */
  private Provider<JoinRebateContract.Model> rebateModelProvider;

  /**
   * Supplied by the module and cached, so the module's view method is called at most once per
   * component.
   */
  private Provider<JoinRebateContract.View> rebateViewProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<JoinRebateInfoPresenter> presenterProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private HttpClientProvider httpClientProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private DaggerJoinRebateInfoComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Public and concrete: callers must set both module and appComponent before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These three must exist before the model factory is created just below, because it captures
    // the field values.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            JoinRebateInfoModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    // Needs both builder.module and modelProvider to be already set; the order of these lines
    // matters.
    this.rebateModelProvider =
        DoubleCheck.provider(JoinRebateInfoModuleProvideModelFactory.create(builder.module, modelProvider));

    // Reads only the module, so its position among the module-backed lines could change, but it
    // must precede the presenter.
    this.rebateViewProvider =
        DoubleCheck.provider(JoinRebateInfoModuleProvideViewFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpClientProvider = new HttpClientProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Arguments are matched by position, so swapping two providers of different types would no
    // longer fit the factory's signature.
    this.presenterProvider =
        DoubleCheck.provider(
            JoinRebateInfoPresenterFactory.create(
                rebateModelProvider,
                rebateViewProvider,
                errorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(JoinRebateInfoActivity activity) {
    injectActivity(activity);
  }

  /**
   * Passes the activity and the shared cached presenter to BaseActivity_MembersInjector.a, then
   * returns the same activity.
   */
  private JoinRebateInfoActivity injectActivity(JoinRebateInfoActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private JoinRebateInfoModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before appComponent. Either missing input stops construction with
     * IllegalStateException naming its type.
     */
    public JoinRebateInfoComponent build() {
      if (module == null) {
        throw new IllegalStateException(JoinRebateInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJoinRebateInfoComponent(this);
    }

    public Builder module(JoinRebateInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queried on each get(), not cached. A null result raises NullPointerException with the message
   * below.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Null-checked Gson source, passed second to the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared Application source for both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Null-checked RxErrorHandler source, used only by the presenter factory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Declared type ImageLoader, placed fifth in the presenter factory call.
   */
  private static class HttpClientProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Declared type AppManager, placed last in the presenter factory call.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

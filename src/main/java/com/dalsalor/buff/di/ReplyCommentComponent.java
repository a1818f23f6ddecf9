/*
 * Builds the object graph that gives a ReplyCommentFragment its presenter, from a
 * ReplyCommentModule and an AppComponent the Builder must receive. Adapters read the repository
 * manager, Gson, Application, RxErrorHandler, ImageLoader and AppManager from the AppComponent on
 * demand. The first three build the cached model; the module wraps it into a
 * ReplyCommentContract.Model and supplies a View2; the presenter takes those two plus the error
 * handler, Application, ImageLoader and AppManager. The Application adapter is shared by model and
 * presenter, and the model, contract pair and presenter are each made once per component instance.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.ReplyCommentModelProvider;
import com.dalsalor.buff.di2.ReplyCommentModule;
import com.dalsalor.buff.di2.ReplyCommentViewProvider;
import com.dalsalor.buff.mvp.contract.ReplyCommentContract;
import com.dalsalor.buff.mvp.model.ReplyCommentModel;
import com.dalsalor.buff.mvp.model.ReplyCommentModelFactory;
import com.dalsalor.buff.mvp.presenter.ReplyCommentPresenter;
import com.dalsalor.buff.mvp.presenter.ReplyCommentPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.ReplyCommentFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 本代码由 dagger 生成。

public final class ReplyCommentComponent implements ReplyCommentFragmentSubcomponent {
  private AppManagerProvider appManagerProvider;
  private GsonProvider gsonProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Cached ReplyCommentModel, built from the repository manager, Gson and Application.
   */
  private Provider<ReplyCommentModel> modelProvider;
  /**
   * The contract-typed Model the module derives from modelProvider; passed first to the presenter
   * factory.
   */
  private Provider<ReplyCommentContract.Model> contractModelProvider;
  /**
   * The View2 supplied by the module alone, independent of the model.
   */
  private Provider<ReplyCommentContract.View2> contractViewProvider;
  private ErrorHandlerProvider errorHandlerProvider;
  private GlobalConfigProvider globalConfigProvider;
  private ImageLoaderProvider imageLoaderProvider;
  private Provider<ReplyCommentPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), which has checked both inputs for null.
   */
  private ReplyCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Created here rather than next to the other adapters because the model factory just below
    // needs it; the same object is passed to the presenter factory too.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Argument order matters: repository manager, then Gson, then Application. DoubleCheck ensures
    // a single model per component.
    this.modelProvider =
        DoubleCheck.provider(
            ReplyCommentModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Must follow modelProvider, since this create call captures that field's current value.
    this.contractModelProvider =
        DoubleCheck.provider(
            ReplyCommentModelProvider.create(builder.module, modelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(
            ReplyCommentViewProvider.create(builder.module));
    // These three adapters are used only by the presenter and are not cached, so each
    // presenter-side get() reaches the AppComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.globalConfigProvider = new GlobalConfigProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Positional arguments: contract Model, View2, RxErrorHandler, Application, ImageLoader,
    // AppManager; DoubleCheck makes the presenter a single instance for this component.
    this.presenterProvider =
        DoubleCheck.provider(
            ReplyCommentPresenterFactory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                globalConfigProvider,
                imageLoaderProvider));
  }
      
  @Override
  public void inject(ReplyCommentFragment fragment) {
        injectFragment(fragment);
      }
      
  private ReplyCommentFragment injectFragment(ReplyCommentFragment instance) {
    // The presenter comes from the cached provider, so two fragments injected by one component
    // share it; a new component from the Builder yields a fresh presenter.
    com.jess.arms.base.c.a(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReplyCommentModule module;
    private com.jess.arms.di.component.AppComponent appComponent;
  
    private Builder() {}
    
    /**
     * The module is checked before the AppComponent, so the module is named when both are missing.
     */
    public ReplyCommentFragmentSubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(ReplyCommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ReplyCommentComponent(this);
    }
  
    public Builder setModule(ReplyCommentModule module) {
      // Null is rejected at the setter with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Supplies the AppManager, the presenter's last argument, from the AppComponent's b().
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

  /**
   * Supplies the ImageLoader, the presenter's fifth argument, from the AppComponent's e().
   */
  private static class GlobalConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;
  
    GlobalConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  
    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler, the presenter's third argument, from the AppComponent's d().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;
  
    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application used by both the model and the presenter, from a().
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

  /**
   * Supplies the Gson the model factory receives second, from the AppComponent's g().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;
  
    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  
    @Override
    public Gson get() {
      // A null Gson throws NullPointerException with this message before the model is built.
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager, used only by the model factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
  
    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Like every adapter here, this calls the AppComponent anew on each get(); it keeps no copy.
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

}

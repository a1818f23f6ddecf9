/*
 * Builds the objects a VerifyPayPswCodeActivity needs from a VerifyPayPswCodeModule and an
 * AppComponent, both required by build(). The module supplies both the contract view and the step
 * that exposes the concrete VerifyPayPswCodeModel as an ActionResultContract.Model. The presenter
 * is therefore wired to the interface type, not the concrete model. Model, contract model, view
 * and presenter are each cached by DoubleCheck for the life of one component. The
 * AppComponent-backed providers read fresh values on every get(). inject() pulls the presenter and
 * passes it with the activity to BaseActivity_MembersInjector.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di.module.ProvideVerifyPayPswCodeModelFactory;
import com.dalsalor.buff.di2.VerifyPayPswCodeModule;
import com.dalsalor.buff.di2.VerifyPayPswCodeViewFactory;
import com.dalsalor.buff.mvp.contract.ActionResultContract;
import com.dalsalor.buff.mvp.model.VerifyPayPswCodeModel;
import com.dalsalor.buff.mvp.model.VerifyPayPswCodeModelFactory;
import com.dalsalor.buff.mvp.presenter.VerifyPayPswCodePresenter;
import com.dalsalor.buff.mvp.presenter.VerifyPayPswCodePresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.VerifyPayPswCodeActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVerifyPayPswCodeComponent implements VerifyPayPswCodeActivitySubcomponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached concrete model; it feeds contractModelProvider rather than going to the presenter
   * directly.
   */
  private Provider<VerifyPayPswCodeModel> verifyPayPswCodeModelProvider;

  /**
   * Built by ProvideVerifyPayPswCodeModelFactory from the module and the cached model, then cached
   * again, so the presenter always sees one ActionResultContract.Model per component.
   */
  private Provider<ActionResultContract.Model> contractModelProvider;

  /**
   * Comes from the module through VerifyPayPswCodeViewFactory and is cached, so the module is
   * asked for the view at most once per component.
   */
  private Provider<ActionResultContract.View2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * One presenter per component, shared by every activity injected through it.
   */
  private Provider<VerifyPayPswCodePresenter> presenterProvider;

  /**
   * Reached only from Builder.build(), after both builder fields were checked non-null.
   */
  private DaggerVerifyPayPswCodeComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, whose setters are named after the module and AppComponent rather
   * than going through a subcomponent builder interface.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line only uses fields assigned above it. The three AppComponent providers come first,
   * then the model, then the contract model and view that need the module, and last the presenter.
   * Moving a line earlier would pass a null provider into its factory.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.verifyPayPswCodeModelProvider = DoubleCheck.provider(VerifyPayPswCodeModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The module is captured here and again for the view, so the same module instance backs both.
    this.contractModelProvider = DoubleCheck.provider(ProvideVerifyPayPswCodeModelFactory.create(builder.verifyPayPswCodeModule, verifyPayPswCodeModelProvider));
    this.viewProvider = DoubleCheck.provider(VerifyPayPswCodeViewFactory.create(builder.verifyPayPswCodeModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The factory takes contractModelProvider, not verifyPayPswCodeModelProvider, so the presenter
    // is built against the interface.
    this.presenterProvider = DoubleCheck.provider(VerifyPayPswCodePresenterFactory.create(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider));
  }

  @Override
  public void inject(VerifyPayPswCodeActivity activity) {
    injectVerifyPayPswCodeActivity(activity);
  }

  /**
   * The first call runs the whole chain: presenter, then contract model, then concrete model, with
   * the AppComponent getters read along the way.
   */
  private VerifyPayPswCodeActivity injectVerifyPayPswCodeActivity(VerifyPayPswCodeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Public, but its constructor is private, so instances come only from builder().
   */
  public static final class Builder {
    private VerifyPayPswCodeModule verifyPayPswCodeModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before AppComponent. With both unset, the error names
     * VerifyPayPswCodeModule; after setting it, the next build() reports AppComponent.
     */
    public VerifyPayPswCodeActivitySubcomponent build() {
      if (verifyPayPswCodeModule == null) {
        throw new IllegalStateException(VerifyPayPswCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyPayPswCodeComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder verifyPayPswCodeModule(VerifyPayPswCodeModule verifyPayPswCodeModule) {
      this.verifyPayPswCodeModule = Preconditions.checkNotNull(verifyPayPswCodeModule);
      return this;
    }

    /**
     * Same contract as verifyPayPswCodeModule: null fails fast, and a later call overwrites.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching: every get() calls appComponent.c() and turns a null result into a
   * NullPointerException with the given message.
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

  /**
   * Calls appComponent.g() each time and refuses null.
   */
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

  /**
   * Supplies the Application from appComponent.a(); the model factory and the presenter factory
   * both hold this one provider.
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
   * Calls appComponent.d() on every get() with the same null check.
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
   * Returns an ImageLoader from appComponent.e() each time, whatever the class name suggests.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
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
   * Returns an AppManager from appComponent.b(), checked non-null on each call.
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

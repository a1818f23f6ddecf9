/*
 * Assembles FamilyCodeActivity's presenter from a FamCodeModule and an AppComponent gathered by a
 * builder. initialize() creates AppComponent adapters, a memoised model fed only by the
 * IRepositoryManager-typed provider, and memoised UserInfoContract Model and View providers
 * derived from the module. The presenter combines those with four more AppComponent adapters and
 * is cached, so inject() gives every activity injected through one component the same presenter
 * via BaseActivity_MembersInjector.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.FamCodeModule;
import com.dalsalor.buff.di.module.FamCodePresenterFactory;
import com.dalsalor.buff.di2.FamCodeViewFactory;
import com.dalsalor.buff.mvp.contract.UserInfoContract;
import com.dalsalor.buff.mvp.model.FamCodeModel;
import com.dalsalor.buff.mvp.model.FamCodeModelFactory;
import com.dalsalor.buff.mvp.presenter.FamCodePresenter;
import com.dalsalor.buff.mvp.presenter.FamCodePresenterFactory_Factory;
import com.dalsalor.buff.mvp.ui.activity.FamilyCodeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FamilyCodeComponentImpl implements FamilyCodeComponent {
  private FamilyCodeAppManagerProvider appManagerProvider;

  /**
   * Memoised; unlike some sibling components, its factory takes only the IRepositoryManager-typed
   * provider, so no Gson or Application is involved in building it.
   */
  private Provider<FamCodeModel> famCodeModelProvider;

  /**
   * Memoised UserInfoContract.Model that FamCodePresenterFactory builds from the module and
   * famCodeModelProvider.
   */
  private Provider<UserInfoContract.Model> famCodeViewProvider;

  /**
   * Memoised UserInfoContract.View produced from the module by FamCodeViewFactory.
   */
  private Provider<UserInfoContract.View> famCodeContractModelProvider;

  private FamilyCodeRxErrorHandlerProvider rxErrorHandlerProvider;

  private FamilyCodeApplicationProvider applicationProvider;

  private FamilyCodeRepositoryManagerProvider repositoryManagerProvider;

  private FamilyCodeImageLoaderProvider imageLoaderProvider;

  private Provider<FamCodePresenter> famCodePresenterProvider;

  /**
   * Only build() calls this, once both the module and the AppComponent are known to be set.
   */
  private FamilyCodeComponentImpl(FamilyCodeComponentBuilder builder) {
    initialize(builder);
  }

  public static FamilyCodeComponentBuilder builder() {
    return new FamilyCodeComponentBuilder();
  }

  /**
   * Providers are created in dependency order; each one must exist before a later create() call
   * receives it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FamilyCodeComponentBuilder builder) {

    // Adapters such as this call the AppComponent on every get() without caching, so they stay
    // cheap to create here.
    this.appManagerProvider = new FamilyCodeAppManagerProvider(builder.appComponent);

    this.famCodeModelProvider =
        DoubleCheck.provider(
            FamCodeModelFactory.create(
                appManagerProvider));

    this.famCodeViewProvider =
        DoubleCheck.provider(
            FamCodePresenterFactory.create(builder.module, famCodeModelProvider));

    this.famCodeContractModelProvider =
        DoubleCheck.provider(FamCodeViewFactory.create(builder.module));

    // The remaining four adapters are needed only by the presenter factory below, so they can be
    // created after the model chain.
    this.rxErrorHandlerProvider = new FamilyCodeRxErrorHandlerProvider(builder.appComponent);

    this.applicationProvider = new FamilyCodeApplicationProvider(builder.appComponent);

    this.repositoryManagerProvider = new FamilyCodeRepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new FamilyCodeImageLoaderProvider(builder.appComponent);

    // Argument order is positional and must match the factory's parameters; the DoubleCheck
    // wrapper makes the presenter a single instance per component.
    this.famCodePresenterProvider =
        DoubleCheck.provider(
            FamCodePresenterFactory_Factory.create(
                famCodeViewProvider,
                famCodeContractModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(FamilyCodeActivity activity) {
    injectFamilyCodeActivity(activity);
  }

  /**
   * The first injection triggers creation of the model, the contract providers and the presenter;
   * later injections reuse all of them.
   */
  private FamilyCodeActivity injectFamilyCodeActivity(FamilyCodeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, famCodePresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and AppComponent until build(); setters reject null and return this, and a
   * repeated call overwrites the earlier value.
   */
  public static final class FamilyCodeComponentBuilder {
    private FamCodeModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private FamilyCodeComponentBuilder() {}

    /**
     * With neither value set, the module check fires first, so the IllegalStateException message
     * names FamCodeModule.
     */
    public FamilyCodeComponent build() {
      if (module == null) {
        throw new IllegalStateException(FamCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FamilyCodeComponentImpl(this);
    }

    public FamilyCodeComponentBuilder module(FamCodeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null arguments fail here with NullPointerException rather than being deferred to build().
     */
    public FamilyCodeComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Returns appComponent.c() as an IRepositoryManager, throwing NullPointerException with the
   * quoted text if it is null.
   */
  private static class FamilyCodeAppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    FamilyCodeAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A Provider of ImageLoader that returns appComponent.e(), used fifth by the presenter factory.
   */
  private static class FamilyCodeRepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    FamilyCodeRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FamilyCodeApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    FamilyCodeApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FamilyCodeRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    FamilyCodeRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A Provider of AppManager that returns appComponent.b(), used sixth by the presenter factory.
   */
  private static class FamilyCodeImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    FamilyCodeImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

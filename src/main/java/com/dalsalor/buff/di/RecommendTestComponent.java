/*
 * Builds the object graph that gives a RecommendTestFragment its presenter, starting from a
 * RecommendTestModule and an app-level AppComponent that the Builder must both receive. initialize
 * chains the providers: an adapter pulls the repository manager from the AppComponent, that feeds
 * the model, the module derives the contract Model and a View2, and those two build the presenter.
 * Everything except the AppComponent adapter is wrapped in DoubleCheck, so one component instance
 * yields one model, one contract pair and one presenter however often inject runs.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.di2.RecommendTestModelProvider;
import com.dalsalor.buff.di2.RecommendTestModule;
import com.dalsalor.buff.di2.RecommendTestViewProvider;
import com.dalsalor.buff.mvp.contract.RecommendContract;
import com.dalsalor.buff.mvp.model.RecommendTestModel;
import com.dalsalor.buff.mvp.model.RecommendTestModelFactory;
import com.dalsalor.buff.mvp.presenter.RecommendTestPresenter;
import com.dalsalor.buff.mvp.presenter.RecommendTestPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.RecommendTestFragment;
import com.dalsalor.buff.mvp.ui.fragment.RecommendTestFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// 本代码由 dagger 生成。

public final class RecommendTestComponent implements RecommendTestFragmentSubcomponent {
  private AppManagerProvider appManagerProvider;
  private Provider<RecommendTestModel> modelProvider;
  /**
   * Holds the RecommendContract.Model that the module derives from the cached model; it is the
   * first argument the presenter factory receives.
   */
  private Provider<RecommendContract.Model> viewProvider;
  /**
   * Holds the RecommendContract.View2 produced by the module alone, cached so the presenter is
   * always built with the same one.
   */
  private Provider<RecommendContract.View2> repositoryProvider;
  private Provider<RecommendTestPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent before initialize reads them.
   */
  private RecommendTestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first get() result, so later requests in this component reuse one
    // RecommendTestModel, and the repository manager is fetched only when that first model is
    // made.
    this.modelProvider = DoubleCheck.provider(RecommendTestModelFactory.create(appManagerProvider));
    this.viewProvider =
        DoubleCheck.provider(
            RecommendTestModelProvider.create(builder.module, modelProvider));
    this.repositoryProvider =
        DoubleCheck.provider(
            RecommendTestViewProvider.create(builder.module));
    // The fields above must be assigned first, because each create call captures the provider
    // values as they stand at that moment; a still-unassigned field would be passed as null.
    this.presenterProvider =
        DoubleCheck.provider(
            RecommendTestPresenterFactory.create(viewProvider, repositoryProvider));
  }
      
  @Override
  public void inject(RecommendTestFragment fragment) {
        injectFragment(fragment);
      }
      
  private RecommendTestFragment injectFragment(RecommendTestFragment instance) {
    // presenterProvider is cached, so injecting two fragments through the same component hands
    // both the same presenter, while a second component builds its own.
    RecommendTestFragmentInjector.inject(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RecommendTestModule module;
    private com.jess.arms.di.component.AppComponent appComponent;
  
    private Builder() {}
    
    /**
     * The module is checked before the AppComponent, so with neither set the exception names the
     * module.
     */
    public RecommendTestFragmentSubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(RecommendTestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RecommendTestComponent(this);
    }
  
    public Builder setModule(RecommendTestModule module) {
      // Null is rejected right here with a NullPointerException, so a bad argument fails at the
      // setter rather than later at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent into a Provider for the model factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
  
    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Not cached: every get() asks the AppComponent's c() again, and a null answer throws
      // NullPointerException with this message instead of reaching the model.
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

}

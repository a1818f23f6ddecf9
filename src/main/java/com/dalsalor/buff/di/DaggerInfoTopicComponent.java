/*
 * Builds the dependency graph for InfoTopicActivity from an InfoTopicModule and an AppComponent.
 * The InfoTopicModel is built from a repository-manager provider alone. It is then passed through
 * the module to produce the CommentContract.Model the presenter needs, and the view also comes
 * from the module rather than from the builder. Every provider except the AppComponent-backed one
 * is wrapped in DoubleCheck, so each component instance creates at most one of each object.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.di2.InfoTopicModule;
import com.dalsalor.buff.di2.InfoTopicModuleProvideModelFactory;
import com.dalsalor.buff.di2.InfoTopicModuleProvideViewFactory;
import com.dalsalor.buff.mvp.contract.CommentContract;
import com.dalsalor.buff.mvp.model.InfoTopicModel;
import com.dalsalor.buff.mvp.model.InfoTopicModelFactory;
import com.dalsalor.buff.mvp.presenter.InfoTopicPresenter;
import com.dalsalor.buff.mvp.presenter.InfoTopicPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.InfoTopicActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Unlike the view-binding components, this one needs no Gson, Application or error-handler
 * providers; the presenter takes only a model and a view.
 */
public final class DaggerInfoTopicComponent implements InfoTopicComponent {
  private AppManagerProvider appManagerProvider;

  /**
   * Concrete model, memoized. It feeds only commentModelProvider below.
   */
  private Provider<InfoTopicModel> modelProvider;

  /**
   * The module's provide method adapts the concrete model to the contract type. DoubleCheck
   * ensures the module is asked at most once per component.
   */
  private Provider<CommentContract.Model> commentModelProvider;

  private Provider<CommentContract.View> viewProvider;

  private Provider<InfoTopicPresenter> presenterProvider;

  private DaggerInfoTopicComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * A public static method returning the concrete Builder class, not an interface.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(InfoTopicModelFactory.create(appManagerProvider));

    // Must follow modelProvider, whose field value is captured here, and it needs builder.module
    // to be non-null, which build() guarantees.
    this.commentModelProvider =
        DoubleCheck.provider(
            InfoTopicModuleProvideModelFactory.create(builder.module, modelProvider));

    // The view comes from the module, so the module must have been given its view before being
    // passed to the builder.
    this.viewProvider = DoubleCheck.provider(
        InfoTopicModuleProvideViewFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(InfoTopicPresenterFactory.create(commentModelProvider, viewProvider));
  }

  @Override
  public void inject(InfoTopicActivity activity) {
    injectActivity(activity);
  }

  /**
   * Requests the cached presenter, which on first use triggers creation of the view, the concrete
   * model and the contract model.
   */
  private InfoTopicActivity injectActivity(InfoTopicActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InfoTopicModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks module before appComponent, so a builder with neither set reports InfoTopicModule.
     * Setters already reject null, so these checks catch only inputs that were never set.
     */
    public InfoTopicComponent build() {
      if (module == null) {
        throw new IllegalStateException(InfoTopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInfoTopicComponent(this);
    }

    public Builder module(InfoTopicModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The only AppComponent-backed provider here. It re-queries on each get() and throws
   * NullPointerException if the result is null.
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
}

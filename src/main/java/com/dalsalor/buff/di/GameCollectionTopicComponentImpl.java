/*
 * Supplies GameCollectionTopicActivity with a presenter built from a GameCollectionTopicModule and
 * an AppComponent. Only one AppComponent accessor, reached through the IRepositoryManager-typed
 * adapter, feeds the model. The module then yields memoised RebateContract Model and View
 * providers, and the presenter is built from just those two and cached. inject() passes that
 * single presenter with the activity to BaseActivity_MembersInjector.a.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.di2.GameCollectionTopicModule;
import com.dalsalor.buff.di.module.GameCollectionTopicPresenterFactory;
import com.dalsalor.buff.di2.GameCollectionTopicViewFactory;
import com.dalsalor.buff.mvp.contract.RebateContract;
import com.dalsalor.buff.mvp.model.GameCollectionTopicModel;
import com.dalsalor.buff.mvp.model.GameCollectionTopicModelFactory;
import com.dalsalor.buff.mvp.presenter.GameCollectionTopicPresenter;
import com.dalsalor.buff.mvp.presenter.GameCollectionTopicPresenterFactory_Factory;
import com.dalsalor.buff.mvp.ui.activity.GameCollectionTopicActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameCollectionTopicComponentImpl implements GameCollectionTopicComponent {
  private GameCollectionTopicAppManagerProvider appManagerProvider;

  /**
   * Created once on first get(), from the repository-manager adapter alone.
   */
  private Provider<GameCollectionTopicModel> gameCollectionTopicModelProvider;

  /**
   * Memoised RebateContract.Model that GameCollectionTopicPresenterFactory builds from the module
   * and the model provider.
   */
  private Provider<RebateContract.Model> gameCollectionTopicViewProvider;

  private Provider<RebateContract.View> gameCollectionTopicContractModelProvider;

  private Provider<GameCollectionTopicPresenter> gameCollectionTopicPresenterProvider;

  private GameCollectionTopicComponentImpl(GameCollectionTopicComponentBuilder builder) {
    initialize(builder);
  }

  public static GameCollectionTopicComponentBuilder builder() {
    return new GameCollectionTopicComponentBuilder();
  }

  /**
   * Order matters: the model provider must exist before the Model provider that wraps it, which
   * must exist before the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final GameCollectionTopicComponentBuilder builder) {

    // The only AppComponent adapter here; appComponent.c() is called on each get(), but
    // DoubleCheck on the model means that happens once in practice.
    this.appManagerProvider = new GameCollectionTopicAppManagerProvider(builder.appComponent);

    this.gameCollectionTopicModelProvider =
        DoubleCheck.provider(
            GameCollectionTopicModelFactory.create(
                appManagerProvider));

    this.gameCollectionTopicViewProvider =
        DoubleCheck.provider(
            GameCollectionTopicPresenterFactory.create(
                builder.module, gameCollectionTopicModelProvider));

    this.gameCollectionTopicContractModelProvider =
        DoubleCheck.provider(GameCollectionTopicViewFactory.create(builder.module));

    // Unlike sibling components, the presenter factory takes only two providers, with no error
    // handler, application or loader.
    this.gameCollectionTopicPresenterProvider =
        DoubleCheck.provider(
            GameCollectionTopicPresenterFactory_Factory.create(
                gameCollectionTopicViewProvider, gameCollectionTopicContractModelProvider));
  }

  @Override
  public void inject(GameCollectionTopicActivity activity) {
    injectGameCollectionTopicActivity(activity);
  }

  /**
   * Each call asks the memoised provider, so the presenter is built on the first injection and
   * shared afterwards.
   */
  private GameCollectionTopicActivity injectGameCollectionTopicActivity(
      GameCollectionTopicActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, gameCollectionTopicPresenterProvider.get());
    return instance;
  }

  /**
   * Both values are still required by build(), even though the AppComponent is used only for the
   * repository-manager adapter.
   */
  public static final class GameCollectionTopicComponentBuilder {
    private GameCollectionTopicModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private GameCollectionTopicComponentBuilder() {}

    /**
     * The module is checked first, so when both are missing the IllegalStateException names
     * GameCollectionTopicModule.
     */
    public GameCollectionTopicComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            GameCollectionTopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new GameCollectionTopicComponentImpl(this);
    }

    public GameCollectionTopicComponentBuilder module(GameCollectionTopicModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Preconditions.checkNotNull makes a null argument throw NullPointerException immediately.
     */
    public GameCollectionTopicComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Returns the IRepositoryManager-typed value of appComponent.c(), throwing NullPointerException
   * with the quoted message when it is null.
   */
  private static class GameCollectionTopicAppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GameCollectionTopicAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

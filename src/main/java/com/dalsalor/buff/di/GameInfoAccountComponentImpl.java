/*
 * Injects GameInfoAccountFragment with a presenter. Unlike the module-based sibling components,
 * its builder takes an AccountTransactionContract.View2 instance directly, and InstanceFactory
 * wraps that instance as a provider instead of a module factory. AppComponent adapters feed a
 * memoised model, and the presenter factory receives that model provider raw alongside the View2
 * provider and four more adapters. inject() fetches the single cached presenter and passes it with
 * the fragment to com.jess.arms.base.c.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.AccountTransactionContract;
import com.dalsalor.buff.mvp.model.GameInfoAccountModel;
import com.dalsalor.buff.mvp.model.GameInfoAccountModelFactory;
import com.dalsalor.buff.mvp.presenter.GameInfoAccountPresenter;
import com.dalsalor.buff.mvp.presenter.GameInfoAccountPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoAccountFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameInfoAccountComponentImpl implements GameInfoAccountComponent {
  private GameInfoAccountAppManagerProvider appManagerProvider;

  private GameInfoAccountGsonProvider gsonProvider;

  private GameInfoAccountApplicationProvider applicationProvider;

  /**
   * Memoised after the first get(); built from the IRepositoryManager, Gson and Application
   * providers.
   */
  private Provider<GameInfoAccountModel> gameInfoAccountModelProvider;

  /**
   * Not memoised with DoubleCheck, since InstanceFactory returns the same View2 object given to
   * the builder on every get().
   */
  private Provider<AccountTransactionContract.View2> gameInfoAccountContractModelInstance;

  private GameInfoAccountRxErrorHandlerProvider rxErrorHandlerProvider;

  private GameInfoAccountRepositoryManagerProvider repositoryManagerProvider;

  private GameInfoAccountImageLoaderProvider imageLoaderProvider;

  private Provider<GameInfoAccountPresenter> gameInfoAccountPresenterProvider;

  /**
   * Reached only from the builder's build(), after both inputs are checked.
   */
  private GameInfoAccountComponentImpl(GameInfoAccountComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Returns the private builder through the GameInfoAccountComponent.Builder interface, so callers
   * can use only the interface's setter and build methods.
   */
  public static GameInfoAccountComponent.Builder builder() {
    return new GameInfoAccountComponentBuilder();
  }

  /**
   * Fields are assigned before any later create() call receives them; reordering would pass a null
   * provider into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final GameInfoAccountComponentBuilder builder) {

    this.appManagerProvider = new GameInfoAccountAppManagerProvider(builder.appComponent);

    this.gsonProvider = new GameInfoAccountGsonProvider(builder.appComponent);

    this.applicationProvider = new GameInfoAccountApplicationProvider(builder.appComponent);

    this.gameInfoAccountModelProvider =
        DoubleCheck.provider(
            GameInfoAccountModelFactory.create(
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // builder.module is the View2 instance itself; build() has ensured it is non-null.
    this.gameInfoAccountContractModelInstance =
        InstanceFactory.create(builder.module);

    // These adapters call the AppComponent again on every get(); caching comes only from the
    // DoubleCheck around the presenter.
    this.rxErrorHandlerProvider = new GameInfoAccountRxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new GameInfoAccountRepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new GameInfoAccountImageLoaderProvider(builder.appComponent);

    // Raw provider: the presenter factory takes the contract's model type.
    this.gameInfoAccountPresenterProvider =
        DoubleCheck.provider(
            GameInfoAccountPresenterFactory.create(
                (Provider) gameInfoAccountModelProvider,
                gameInfoAccountContractModelInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(GameInfoAccountFragment fragment) {
    injectGameInfoAccountFragment(fragment);
  }

  /**
   * The first call builds the presenter and model; later fragments injected through this component
   * receive the same presenter.
   */
  private GameInfoAccountFragment injectGameInfoAccountFragment(GameInfoAccountFragment instance) {
    com.jess.arms.base.c.a(instance, gameInfoAccountPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null immediately and return this; a repeated call replaces the stored value.
   */
  private static final class GameInfoAccountComponentBuilder implements GameInfoAccountComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private AccountTransactionContract.View2 module;

    @Override
    public GameInfoAccountComponentBuilder module(AccountTransactionContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public GameInfoAccountComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Here the AppComponent is checked before the View2, so with both missing the
     * IllegalStateException names AppComponent, the reverse of the sibling builders.
     */
    @Override
    public GameInfoAccountComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(AccountTransactionContract.View2.class.getCanonicalName() + " must be set");
      }
      return new GameInfoAccountComponentImpl(this);
    }
  }

  /**
   * Returns appComponent.c() typed as IRepositoryManager, throwing NullPointerException with the
   * quoted message if it is null.
   */
  private static class GameInfoAccountAppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GameInfoAccountAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GameInfoAccountGsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GameInfoAccountGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GameInfoAccountApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GameInfoAccountApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GameInfoAccountRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GameInfoAccountRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A Provider of ImageLoader returning appComponent.e(), passed fifth to the presenter factory.
   */
  private static class GameInfoAccountRepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GameInfoAccountRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A Provider of AppManager returning appComponent.b(), passed sixth to the presenter factory.
   */
  private static class GameInfoAccountImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GameInfoAccountImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the dependency graph for the game-info screen and hands its presenter to either a
 * fragment or an activity. A builder collects a GameInfoModule and an AppComponent, build()
 * rejects a missing one, and initialize() chains the providers. App-wide services are fetched from
 * the AppComponent whenever asked for. The model, contract model, view and presenter are wrapped
 * in DoubleCheck, so each is created once per component instance. Both inject methods read the
 * same presenter provider, so a fragment and an activity injected through one component share one
 * presenter.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.GameInfoModule;
import com.dalsalor.buff.mvp.contract.GameCouponContract;
import com.dalsalor.buff.mvp.model.GameInfoModel;
import com.dalsalor.buff.mvp.model.GameInfoModelFactory;
import com.dalsalor.buff.mvp.presenter.GameInfoPresenter;
import com.dalsalor.buff.mvp.presenter.GameInfoPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider field is assigned once, inside initialize(), and is never reassigned, so the
 * graph stays fixed for the life of this component.
 */
public final class GameInfoComponent implements GameInfoComponent2 {
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * The first get() runs GameInfoModelFactory with the repository-manager, Gson and Application
     * providers; later calls return that same model.
     */
    private javax.inject.Provider<GameInfoModel> gameInfoModel;
    /**
     * Built by GameInfoContractModelFactory from the module and the gameInfoModel provider, so it
     * is memoized on top of an already memoized model.
     */
    private javax.inject.Provider<GameCouponContract.Model> gameInfoContractModel;
    private ImageLoaderProvider imageLoaderProvider;
    private javax.inject.Provider<GameInfoPresenter> gameInfoPresenter;
    /**
     * Unlike the other screen components, the view is not passed to the builder; it comes from the
     * module through GameInfoViewFactory.
     */
    private javax.inject.Provider<GameCouponContract.View2> gameInfoView;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Reached only from GameInfoComponentBuilder.build(), which has already checked that both the
     * module and the AppComponent were set.
     */
    private GameInfoComponent(GameInfoComponent.GameInfoComponentBuilder gameInfoComponentBuilder) {
        this.initialize(gameInfoComponentBuilder);
    }

    /**
     * Each call returns a new builder with both inputs unset, so one component's settings never
     * leak into another's.
     */
    public static GameInfoComponent.GameInfoComponentBuilder builder() {
        return new GameInfoComponent.GameInfoComponentBuilder();
    }

    /**
     * Order matters: each factory receives the provider objects held in the fields at that moment.
     * The AppComponent-backed providers must therefore be assigned before the DoubleCheck chains
     * that take them, or a factory would be handed null.
     */
    private void initialize(final GameInfoComponent.GameInfoComponentBuilder gameInfoComponentBuilder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(gameInfoComponentBuilder.appComponent);
        this.gsonProvider = new GsonProvider(gameInfoComponentBuilder.appComponent);
        this.applicationProvider = new ApplicationProvider(gameInfoComponentBuilder.appComponent);
        // DoubleCheck.provider defers construction to the first get() and then returns the cached
        // instance on every later call.
        this.gameInfoModel = dagger.internal.DoubleCheck.provider(GameInfoModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.gameInfoContractModel = dagger.internal.DoubleCheck.provider(com.dalsalor.buff.di.module.GameInfoContractModelFactory.create(gameInfoComponentBuilder.gameInfoModule, this.gameInfoModel));
        this.gameInfoView = dagger.internal.DoubleCheck.provider(com.dalsalor.buff.di2.GameInfoViewFactory.create(gameInfoComponentBuilder.gameInfoModule));
        // These three providers are read only by the presenter factory, so creating them after the
        // model chain is enough.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(gameInfoComponentBuilder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(gameInfoComponentBuilder.appComponent);
        this.appManagerProvider = new AppManagerProvider(gameInfoComponentBuilder.appComponent);
        // The presenter gets six providers: contract model, view, RxErrorHandler, Application,
        // ImageLoader and AppManager. DoubleCheck does not call the factory until the first get().
        this.gameInfoPresenter = dagger.internal.DoubleCheck.provider(GameInfoPresenterFactory.create(this.gameInfoContractModel, this.gameInfoView, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(GameInfoFragment gameInfoFragment) {
        // The first injection through this component triggers construction of the presenter and,
        // through it, whatever model and view it requests.
        this.attachPresenterToFragment(gameInfoFragment);
    }

    @Override
    public void inject(GameInfoActivity gameInfoActivity) { this.attachPresenterToActivity(gameInfoActivity); }

    private GameInfoFragment attachPresenterToFragment(GameInfoFragment gameInfoFragment) {
        // Passes the fragment and the cached presenter to com.jess.arms.base.c.a. The returned
        // fragment is the same object and inject() ignores it.
        com.jess.arms.base.c.a(gameInfoFragment, this.gameInfoPresenter.get());
        return gameInfoFragment;
    }

    private GameInfoActivity attachPresenterToActivity(GameInfoActivity gameInfoActivity) {
        // Hands the activity and the cached presenter to BaseActivity_MembersInjector.a.
        com.jess.arms.base.BaseActivity_MembersInjector.a(gameInfoActivity, this.gameInfoPresenter.get());
        return gameInfoActivity;
    }

    /**
     * Caches nothing: each get() calls appComponent.b() again, and a null result throws
     * NullPointerException with the given message.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            // Returns whatever appComponent.e() yields and fails at once with NullPointerException
            // on null.
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public Gson get() {
            // The Gson obtained here feeds only the model factory in this component.
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public RxErrorHandler get() {
            // Re-queried on every get(); the presenter factory is its only consumer here.
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public Application get() {
            // This Application provider feeds both the model factory and the presenter factory.
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // The only source of IRepositoryManager in this graph; a null from appComponent.c()
            // stops construction with NullPointerException.
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters may be called in any order or repeatedly; the last non-null value wins.
     */
    public static final class GameInfoComponentBuilder {
        private GameInfoModule gameInfoModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private GameInfoComponentBuilder() {
        }

        public GameInfoComponent2 build() {
            // The module is checked before the AppComponent, so when neither is set the message
            // names GameInfoModule. Null is already refused by the setters, so these checks catch
            // only values never set.
            if (this.gameInfoModule == null) {
                throw new IllegalStateException(GameInfoModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new GameInfoComponent(this);
            }
        }

        public GameInfoComponent.GameInfoComponentBuilder gameInfoModule(GameInfoModule module) {
            // checkNotNull throws NullPointerException immediately on null. Returning this allows
            // chaining, e.g. builder().gameInfoModule(m).appComponent(c).build().
            this.gameInfoModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public GameInfoComponent.GameInfoComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // The same null rule applies: a null argument fails here rather than later in build().
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

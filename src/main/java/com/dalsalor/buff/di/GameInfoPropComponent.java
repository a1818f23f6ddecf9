package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MarketPropListContract;
import com.dalsalor.buff.mvp.model.GameInfoPropModel;
import com.dalsalor.buff.mvp.presenter.GameInfoPropPresenter;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoPropFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the prop list fragment. It uses MarketPropListContract.View2 as its view type and takes
 * that view from the builder.
 */
public final class GameInfoPropComponent implements GameInfoPropComponent2 {
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private javax.a.a_2<GameInfoPropModel> gameInfoPropModel;
    private ImageLoaderProvider imageLoaderProvider;
    private javax.a.a_2<GameInfoPropPresenter> gameInfoPropPresenter;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private javax.a.a_2<MarketPropListContract.View2> gameInfoPropView;

    /**
     * Only build() reaches this, after appComponent and the view have been checked for null.
     */
    private GameInfoPropComponent(GameInfoPropComponent.GameInfoPropComponentBuilder gameInfoPropComponentBuilder) {
        this.initialize(gameInfoPropComponentBuilder);
    }

    /**
     * Callers get the interface type, so they can only use view(), appComponent() and build().
     */
    public static GameInfoPropComponent2.Builder builder() {
        return new GameInfoPropComponent.GameInfoPropComponentBuilder();
    }

    /**
     * Each provider must be assigned before the factory call that receives it. Otherwise the
     * factory is handed a field that is still null.
     */
    private void initialize(final GameInfoPropComponentBuilder gameInfoPropComponentBuilder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(gameInfoPropComponentBuilder.appComponent);
        this.gsonProvider = new GsonProvider(gameInfoPropComponentBuilder.appComponent);
        this.applicationProvider = new ApplicationProvider(gameInfoPropComponentBuilder.appComponent);
        // Model built from the repository, Gson and Application providers just assigned.
        this.gameInfoPropModel = dagger.internal.a_2.a(com.dalsalor.buff.mvp.model.GameInfoPropModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Takes the view stored in the builder when initialize runs.
        this.gameInfoPropView = dagger.internal.c.a(gameInfoPropComponentBuilder.gameInfoPropView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(gameInfoPropComponentBuilder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(gameInfoPropComponentBuilder.appComponent);
        this.appManagerProvider = new AppManagerProvider(gameInfoPropComponentBuilder.appComponent);
        // Assigned last because it depends on the model, the view and four app-level providers.
        // The argument order follows GameInfoPropPresenterFactory.create.
        this.gameInfoPropPresenter = dagger.internal.a_2.a(com.dalsalor.buff.mvp.presenter.GameInfoPropPresenterFactory.create(this.gameInfoPropModel, this.gameInfoPropView, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(GameInfoPropFragment gameInfoPropFragment) {
        // The helper's returned fragment is not used.
        this.attachPresenterToFragment(gameInfoPropFragment);
    }

    private GameInfoPropFragment attachPresenterToFragment(GameInfoPropFragment gameInfoPropFragment) {
        // The presenter is obtained at injection time.
        com.jess.arms.base.c.a(gameInfoPropFragment, this.gameInfoPropPresenter.get());
        return gameInfoPropFragment;
    }

    /**
     * Holds the app component only and calls b() on every get().
     */
    private static class AppManagerProvider implements javax.a.a_2<com.jess.arms.b.d> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public com.jess.arms.b.d get() {
            return dagger.internal.d.a(this.appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls e() on every get().
     */
    private static class ImageLoaderProvider implements javax.a.a_2<com.jess.arms.http.a.c> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public com.jess.arms.http.a.c get() {
            return dagger.internal.d.a(this.appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls g() on every get(); only the model factory takes it.
     */
    private static class GsonProvider implements javax.a.a_2<Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public Gson get() {
            return dagger.internal.d.a(this.appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls d() on every get().
     */
    private static class RxErrorHandlerProvider implements javax.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.d.a(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * One provider instance goes to both the model and presenter factories.
     */
    private static class ApplicationProvider implements javax.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public Application get() {
            return dagger.internal.d.a(this.appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls c() on every get().
     */
    private static class RepositoryManagerProvider implements javax.a.a_2<com.jess.arms.b.j> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public com.jess.arms.b.j get() {
            return dagger.internal.d.a(this.appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Private; outside code uses it through GameInfoPropComponent2.Builder.
     */
    private static final class GameInfoPropComponentBuilder implements GameInfoPropComponent2.Builder {
        private com.jess.arms.a.a.a_2 appComponent;
        private MarketPropListContract.View2 gameInfoPropView;

        private GameInfoPropComponentBuilder() {
        }

        /**
         * Delegates to the setter and widens the result to the interface.
         */
        @Override
        public GameInfoPropComponent2.Builder view(MarketPropListContract.View2 view) {
            return this.setGameInfoPropView(view);
        }

        @Override
        public GameInfoPropComponent2.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            return this.setAppComponent(appComponent);
        }

        /**
         * appComponent is checked first, so with both unset only the app component type is named
         * in the error.
         */
        @Override
        public GameInfoPropComponent2 build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            } else if (this.gameInfoPropView == null) {
                throw new IllegalStateException(MarketPropListContract.View2.class.getCanonicalName() + " must be set");
            } else {
                return new GameInfoPropComponent(this);
            }
        }

        /**
         * Setting the view again replaces the earlier one.
         */
        public GameInfoPropComponent.GameInfoPropComponentBuilder setGameInfoPropView(MarketPropListContract.View2 view) {
            this.gameInfoPropView = dagger.internal.d.a(view);
            return this;
        }

        public GameInfoPropComponent.GameInfoPropComponentBuilder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = dagger.internal.d.a(appComponent);
            return this;
        }

    }
}

/*
 * Provides GameInfoPropFragment with a GameInfoPropPresenter built on a
 * MarketPropListContract.View2. The flow starts with builder(), which returns a Builder that must
 * receive the view and an AppComponent before build() will make a component. initialize() derives
 * service providers from the AppComponent and wraps the view in an InstanceFactory. It also chains
 * memoized providers so that the model is created once and passed to a presenter created once.
 * inject() reads that presenter, so the first injection is when both are constructed.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MarketPropListContract;
import com.dalsalor.buff.mvp.model.GameInfoPropModel;
import com.dalsalor.buff.mvp.presenter.GameInfoPropPresenter;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoPropFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One provider per dependency, all set in initialize() and never changed; repeated injections
 * reuse the same presenter.
 */
public final class GameInfoPropComponent implements GameInfoPropComponent2 {
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Memoized model: the first get() builds it from the repository-manager, Gson and Application
     * providers, and every later get() returns it.
     */
    private javax.inject.Provider<GameInfoPropModel> gameInfoPropModel;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * DoubleCheck keeps the first presenter, so every inject() on this component receives the same
     * instance.
     */
    private javax.inject.Provider<GameInfoPropPresenter> gameInfoPropPresenter;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Returns the view object handed to the builder, unchanged.
     */
    private javax.inject.Provider<MarketPropListContract.View2> gameInfoPropView;

    /**
     * Called only from GameInfoPropComponentBuilder.build(), after both inputs are known to be
     * present.
     */
    private GameInfoPropComponent(GameInfoPropComponent.GameInfoPropComponentBuilder gameInfoPropComponentBuilder) {
        this.initialize(gameInfoPropComponentBuilder);
    }

    /**
     * Returns a new builder through the GameInfoPropComponent2.Builder interface; the concrete
     * class is private.
     */
    public static GameInfoPropComponent2.Builder builder() {
        return new GameInfoPropComponent.GameInfoPropComponentBuilder();
    }

    /**
     * Providers must exist before the factories that take them, because each factory receives the
     * field values at call time. Assigning the model first, for instance, would pass null
     * providers into GameInfoPropModelFactory.
     */
    private void initialize(final GameInfoPropComponentBuilder gameInfoPropComponentBuilder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(gameInfoPropComponentBuilder.appComponent);
        this.gsonProvider = new GsonProvider(gameInfoPropComponentBuilder.appComponent);
        this.applicationProvider = new ApplicationProvider(gameInfoPropComponentBuilder.appComponent);
        this.gameInfoPropModel = dagger.internal.DoubleCheck.provider(com.dalsalor.buff.mvp.model.GameInfoPropModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // InstanceFactory needs no memoizing wrapper, since get() returns the same supplied view
        // every time.
        this.gameInfoPropView = dagger.internal.InstanceFactory.create(gameInfoPropComponentBuilder.gameInfoPropView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(gameInfoPropComponentBuilder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(gameInfoPropComponentBuilder.appComponent);
        this.appManagerProvider = new AppManagerProvider(gameInfoPropComponentBuilder.appComponent);
        // Inputs in order: model, view, RxErrorHandler, Application, ImageLoader and AppManager.
        // DoubleCheck delays the factory call until the first get().
        this.gameInfoPropPresenter = dagger.internal.DoubleCheck.provider(com.dalsalor.buff.mvp.presenter.GameInfoPropPresenterFactory.create((javax.inject.Provider) this.gameInfoPropModel, this.gameInfoPropView, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(GameInfoPropFragment gameInfoPropFragment) {
        // Injecting the same fragment twice through one component sets the same presenter both
        // times.
        this.attachPresenterToFragment(gameInfoPropFragment);
    }

    private GameInfoPropFragment attachPresenterToFragment(GameInfoPropFragment gameInfoPropFragment) {
        // Passes the fragment and the cached presenter to com.jess.arms.base.c.a; the returned
        // reference is the argument itself.
        com.jess.arms.base.c.a(gameInfoPropFragment, this.gameInfoPropPresenter.get());
        return gameInfoPropFragment;
    }

    /**
     * No caching: every get() calls appComponent.b() and converts a null result into
     * NullPointerException with the message shown.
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

    /**
     * Forwards to appComponent.e() on each request, with the same null rule.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson from appComponent.g(), used here only by the model factory.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the presenter factory in this component.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model and presenter factories; each get() looks the Application up again.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs the model factory; a null from appComponent.c() aborts with NullPointerException.
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the AppComponent and the view until build(); setter order is free and the last value
     * set wins.
     */
    private static final class GameInfoPropComponentBuilder implements GameInfoPropComponent2.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private MarketPropListContract.View2 gameInfoPropView;

        private GameInfoPropComponentBuilder() {
        }

        @Override
        public GameInfoPropComponent2.Builder view(MarketPropListContract.View2 view) {
            return this.setGameInfoPropView(view);
        }

        @Override
        public GameInfoPropComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            return this.setAppComponent(appComponent);
        }

        @Override
        public GameInfoPropComponent2 build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.gameInfoPropView == null) {
                throw new IllegalStateException(MarketPropListContract.View2.class.getCanonicalName() + " must be set");
            } else {
                return new GameInfoPropComponent(this);
            }
        }

        public GameInfoPropComponent.GameInfoPropComponentBuilder setGameInfoPropView(MarketPropListContract.View2 view) {
            // A null view fails here with NullPointerException instead of surfacing later in
            // build().
            this.gameInfoPropView = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        public GameInfoPropComponent.GameInfoPropComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Returns this so that calls can be chained, e.g.
            // builder().appComponent(c).view(v).build().
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

    }
}

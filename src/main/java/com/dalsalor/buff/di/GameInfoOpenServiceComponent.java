/*
 * Assembles the dependencies of GameInfoOpenServiceFragment and gives it a
 * GameInfoOpenServicePresenter. Setup runs in three steps. The Builder takes a
 * NewGameOpenServiceContract.View2 and an AppComponent. build() validates them. The private
 * constructor's initialize() creates the providers. Services such as Gson, Application and the
 * repository manager are fetched from the AppComponent when asked for, while the model and the
 * presenter are memoized with DoubleCheck. The view is stored as the given instance. inject() is
 * the point where the presenter, and through it the model, is first constructed.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.NewGameOpenServiceContract;
import com.dalsalor.buff.mvp.model.GameInfoOpenServiceModel;
import com.dalsalor.buff.mvp.presenter.GameInfoOpenServicePresenter;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoOpenServiceFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are written only by initialize() and stay fixed afterwards; the component owns one model
 * and one presenter instance.
 */
public final class GameInfoOpenServiceComponent implements GameInfoOpenServiceComponent2 {
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * The first get() calls GameInfoOpenServiceModelFactory with the repository-manager, Gson and
     * Application providers; later calls return the same model.
     */
    private javax.inject.Provider<GameInfoOpenServiceModel> gameInfoOpenServiceModel;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Memoized, so a fragment injected twice through this component receives the same presenter.
     */
    private javax.inject.Provider<GameInfoOpenServicePresenter> gameInfoOpenServicePresenter;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Wraps the builder-supplied view object itself; the component never constructs a view.
     */
    private javax.inject.Provider<NewGameOpenServiceContract.View2> gameInfoOpenServiceView;

    /**
     * Private: only the builder's build() creates a component, after both inputs have passed its
     * checks.
     */
    private GameInfoOpenServiceComponent(GameInfoOpenServiceComponent.GameInfoOpenServiceComponentBuilder gameOpenServiceComponentBuilder) {
        this.initialize(gameOpenServiceComponentBuilder);
    }

    /**
     * Each call yields a new, empty builder typed as the GameInfoOpenServiceComponent2.Builder
     * interface.
     */
    public static GameInfoOpenServiceComponent2.Builder builder() {
        return new GameInfoOpenServiceComponentBuilder();
    }

    /**
     * The order follows data flow: the providers backed by the AppComponent come first, because
     * the model and presenter factories take the field values at call time and would otherwise
     * receive null.
     */
    private void initialize(final GameInfoOpenServiceComponent.GameInfoOpenServiceComponentBuilder gameOpenServiceComponentBuilder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(gameOpenServiceComponentBuilder.appComponent);
        this.gsonProvider = new GsonProvider(gameOpenServiceComponentBuilder.appComponent);
        this.applicationProvider = new ApplicationProvider(gameOpenServiceComponentBuilder.appComponent);
        // DoubleCheck.provider builds on the first get() and returns that cached instance
        // afterwards.
        this.gameInfoOpenServiceModel = dagger.internal.DoubleCheck.provider(com.dalsalor.buff.mvp.model.GameInfoOpenServiceModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // InstanceFactory hands back the same view object on every get(), so it needs no memoizing
        // wrapper.
        this.gameInfoOpenServiceView = dagger.internal.InstanceFactory.create(gameOpenServiceComponentBuilder.gameInfoOpenServiceView);
        // RxErrorHandler, ImageLoader and AppManager are used only by the presenter, so they are
        // created just before it.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(gameOpenServiceComponentBuilder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(gameOpenServiceComponentBuilder.appComponent);
        this.appManagerProvider = new AppManagerProvider(gameOpenServiceComponentBuilder.appComponent);
        // The six presenter inputs are the model, view, RxErrorHandler, Application, ImageLoader
        // and AppManager providers; nothing is built until the first get().
        this.gameInfoOpenServicePresenter = dagger.internal.DoubleCheck.provider(com.dalsalor.buff.mvp.presenter.GameInfoOpenServicePresenterFactory.create((javax.inject.Provider) this.gameInfoOpenServiceModel, this.gameInfoOpenServiceView, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(GameInfoOpenServiceFragment gameOpenServiceFragment) {
        // The first call here triggers construction of the presenter, and of the model if the
        // presenter factory requests it.
        this.attachPresenterToFragment(gameOpenServiceFragment);
    }

    private GameInfoOpenServiceFragment attachPresenterToFragment(GameInfoOpenServiceFragment gameOpenServiceFragment) {
        // Passes the fragment and the cached presenter to com.jess.arms.base.c.a and returns the
        // same fragment, which inject() discards.
        com.jess.arms.base.c.a(gameOpenServiceFragment, this.gameInfoOpenServicePresenter.get());
        return gameOpenServiceFragment;
    }

    /**
     * Each get() asks appComponent.b() again, because no cache is kept. A null becomes
     * NullPointerException with the stated message.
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
     * Wraps appComponent.e() with the same null check on every call.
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
     * Feeds only the model factory; the Gson comes from appComponent.g().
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
     * Consumed by the presenter factory alone.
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
     * Serves both the model factory and the presenter factory, one lookup per get().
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
     * The model factory's repository-manager source; a null from appComponent.c() stops
     * construction.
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
     * Collects the view and the AppComponent. Repeated calls overwrite the earlier value, and the
     * last one is used.
     */
    private static final class GameInfoOpenServiceComponentBuilder implements GameInfoOpenServiceComponent2.Builder {
        private NewGameOpenServiceContract.View2 gameInfoOpenServiceView;
        private com.jess.arms.di.component.AppComponent appComponent;

        private GameInfoOpenServiceComponentBuilder() {
        }

        @Override
        public GameInfoOpenServiceComponent2.Builder view(NewGameOpenServiceContract.View2 view) {
            return this.setGameInfoOpenServiceView(view);
        }

        @Override
        public GameInfoOpenServiceComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            return this.setAppComponent(appComponent);
        }

        @Override
        public GameInfoOpenServiceComponent2 build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.gameInfoOpenServiceView == null) {
                throw new IllegalStateException(NewGameOpenServiceContract.View2.class.getCanonicalName() + " must be set");
            } else {
                return new GameInfoOpenServiceComponent(this);
            }
        }
        public GameInfoOpenServiceComponent.GameInfoOpenServiceComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // checkNotNull throws NullPointerException at once on null; returning this lets calls
            // chain.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GameInfoOpenServiceComponent.GameInfoOpenServiceComponentBuilder setGameInfoOpenServiceView(NewGameOpenServiceContract.View2 view) {
            // The stored view is the one InstanceFactory will return to the presenter factory.
            this.gameInfoOpenServiceView = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

    }
}

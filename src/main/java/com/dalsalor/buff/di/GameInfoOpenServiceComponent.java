package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.NewGameOpenServiceContract;
import com.dalsalor.buff.mvp.model.GameInfoOpenServiceModel;
import com.dalsalor.buff.mvp.presenter.GameInfoOpenServicePresenter;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoOpenServiceFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the open-service fragment. The view is given to the builder directly, and no module is
 * involved.
 */
public final class GameInfoOpenServiceComponent implements GameInfoOpenServiceComponent2 {
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private javax.a.a_2<GameInfoOpenServiceModel> gameInfoOpenServiceModel;
    private ImageLoaderProvider imageLoaderProvider;
    private javax.a.a_2<GameInfoOpenServicePresenter> gameInfoOpenServicePresenter;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private javax.a.a_2<NewGameOpenServiceContract.View2> gameInfoOpenServiceView;

    /**
     * Only build() calls this, after both builder fields have passed their null checks.
     */
    private GameInfoOpenServiceComponent(GameInfoOpenServiceComponent.GameInfoOpenServiceComponentBuilder gameOpenServiceComponentBuilder) {
        this.initialize(gameOpenServiceComponentBuilder);
    }

    /**
     * Exposes the builder only through GameInfoOpenServiceComponent2.Builder.
     */
    public static GameInfoOpenServiceComponent2.Builder builder() {
        return new GameInfoOpenServiceComponentBuilder();
    }

    /**
     * Each create call takes the provider fields as they are at that moment. Every provider must
     * therefore be assigned above the factory line that uses it, or the factory receives null.
     */
    private void initialize(final GameInfoOpenServiceComponent.GameInfoOpenServiceComponentBuilder gameOpenServiceComponentBuilder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(gameOpenServiceComponentBuilder.appComponent);
        this.gsonProvider = new GsonProvider(gameOpenServiceComponentBuilder.appComponent);
        this.applicationProvider = new ApplicationProvider(gameOpenServiceComponentBuilder.appComponent);
        // The model needs the repository, Gson and Application providers from the three lines
        // above.
        this.gameInfoOpenServiceModel = dagger.internal.a_2.a(com.dalsalor.buff.mvp.model.GameInfoOpenServiceModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Wraps the view held by the builder at initialize time; later changes to the builder are
        // not seen.
        this.gameInfoOpenServiceView = dagger.internal.c.a(gameOpenServiceComponentBuilder.gameInfoOpenServiceView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(gameOpenServiceComponentBuilder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(gameOpenServiceComponentBuilder.appComponent);
        this.appManagerProvider = new AppManagerProvider(gameOpenServiceComponentBuilder.appComponent);
        // Assigned last, since it takes six of the providers above. Keep the argument order in
        // step with GameInfoOpenServicePresenterFactory.create.
        this.gameInfoOpenServicePresenter = dagger.internal.a_2.a(com.dalsalor.buff.mvp.presenter.GameInfoOpenServicePresenterFactory.create(this.gameInfoOpenServiceModel, this.gameInfoOpenServiceView, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(GameInfoOpenServiceFragment gameOpenServiceFragment) {
        // Only the helper's effect on the fragment matters; its return value is ignored.
        this.attachPresenterToFragment(gameOpenServiceFragment);
    }

    private GameInfoOpenServiceFragment attachPresenterToFragment(GameInfoOpenServiceFragment gameOpenServiceFragment) {
        // The presenter is requested when the fragment is injected, not when the component is
        // built.
        com.jess.arms.base.c.a(gameOpenServiceFragment, this.gameInfoOpenServicePresenter.get());
        return gameOpenServiceFragment;
    }

    /**
     * Keeps just the app component and calls b() on it every time get() runs.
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
     * Calls e() on each get(); used only by the presenter factory.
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
     * Calls g() on each get(); used only by the model factory.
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
     * Calls d() on each get(); used only by the presenter factory.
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
     * Used by both the model and presenter factories; calls a() on each get().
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
     * Calls c() on each get(); used only by the model factory.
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
     * Private builder, reachable only through the static builder() method.
     */
    private static final class GameInfoOpenServiceComponentBuilder implements GameInfoOpenServiceComponent2.Builder {
        private NewGameOpenServiceContract.View2 gameInfoOpenServiceView;
        private com.jess.arms.a.a.a_2 appComponent;

        private GameInfoOpenServiceComponentBuilder() {
        }

        /**
         * Forwards to the concrete setter and returns it as the interface type.
         */
        @Override
        public GameInfoOpenServiceComponent2.Builder view(NewGameOpenServiceContract.View2 view) {
            return this.setGameInfoOpenServiceView(view);
        }

        @Override
        public GameInfoOpenServiceComponent2.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            return this.setAppComponent(appComponent);
        }

        /**
         * appComponent is checked before the view, so when both are unset the message names the
         * app component.
         */
        @Override
        public GameInfoOpenServiceComponent2 build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            } else if (this.gameInfoOpenServiceView == null) {
                throw new IllegalStateException(NewGameOpenServiceContract.View2.class.getCanonicalName() + " must be set");
            } else {
                return new GameInfoOpenServiceComponent(this);
            }
        }
        /**
         * Declared before the view setter, but the order of the setters has no effect; only
         * build() enforces that both fields are set.
         */
        public GameInfoOpenServiceComponent.GameInfoOpenServiceComponentBuilder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = dagger.internal.d.a(appComponent);
            return this;
        }

        /**
         * A repeated call overwrites the previous view.
         */
        public GameInfoOpenServiceComponent.GameInfoOpenServiceComponentBuilder setGameInfoOpenServiceView(NewGameOpenServiceContract.View2 view) {
            this.gameInfoOpenServiceView = dagger.internal.d.a(view);
            return this;
        }

    }
}

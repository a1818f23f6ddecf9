/*
 * Wires GameInfoGiftFragment to a GameInfoGiftPresenter. A caller gets a Builder from builder(),
 * supplies a GameGiftContract.View2 and an AppComponent, and build() refuses to go on unless both
 * are present. initialize() then turns the AppComponent into per-service providers and wraps the
 * supplied view in an InstanceFactory. It also builds memoized providers for the model and for the
 * presenter, which takes the model, the view and four app services. The model and presenter are
 * actually constructed only when inject() first asks for the presenter.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.GameGiftContract;
import com.dalsalor.buff.mvp.model.GameInfoGiftModel;
import com.dalsalor.buff.mvp.presenter.GameInfoGiftPresenter;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoGiftFragment;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency. All are set once in initialize(), so repeated inject() calls
 * reuse the same presenter.
 */
public final class GameInfoGiftComponent implements GameInfoGiftComponent2 {
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Memoized: the first get() builds the model from the repository-manager, Gson and Application
     * providers; later calls return that model.
     */
    private javax.inject.Provider<GameInfoGiftModel> gameInfoGiftModel;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Shared by every inject() call on this component instance, because DoubleCheck caches the
     * first presenter it builds.
     */
    private javax.inject.Provider<GameInfoGiftPresenter> gameInfoGiftPresenter;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Holds the exact view object given to the builder, not one the component creates.
     */
    private javax.inject.Provider<GameGiftContract.View2> gameInfoGiftView;

    /**
     * Runs only after GameInfoGiftComponentBuilder.build() has confirmed that both the view and
     * the AppComponent were set.
     */
    private GameInfoGiftComponent(GameInfoGiftComponent.GameInfoGiftComponentBuilder gameInfoGiftComponentBuilder) {
        this.initialize(gameInfoGiftComponentBuilder);
    }

    /**
     * Returns the interface type, so callers work through view(), appComponent() and build() while
     * the concrete builder class stays private.
     */
    public static GameInfoGiftComponent2.Builder builder() {
        return new GameInfoGiftComponentBuilder();
    }

    /**
     * The AppComponent-backed providers are created first because the model and presenter
     * factories receive the field values at call time; reordering would pass them null.
     */
    private void initialize(final GameInfoGiftComponent.GameInfoGiftComponentBuilder gameInfoGiftComponentBuilder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(gameInfoGiftComponentBuilder.appComponent);
        this.gsonProvider = new GsonProvider(gameInfoGiftComponentBuilder.appComponent);
        this.applicationProvider = new ApplicationProvider(gameInfoGiftComponentBuilder.appComponent);
        this.gameInfoGiftModel = dagger.internal.DoubleCheck.provider(com.dalsalor.buff.mvp.model.GameInfoGiftModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // InstanceFactory returns the same view on every get(). No DoubleCheck is needed because
        // nothing is built here.
        this.gameInfoGiftView = dagger.internal.InstanceFactory.create(gameInfoGiftComponentBuilder.gameInfoGiftView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(gameInfoGiftComponentBuilder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(gameInfoGiftComponentBuilder.appComponent);
        this.appManagerProvider = new AppManagerProvider(gameInfoGiftComponentBuilder.appComponent);
        // Presenter inputs in order: model, view, RxErrorHandler, Application, ImageLoader and
        // AppManager. DoubleCheck waits for the first get() before calling the factory.
        this.gameInfoGiftPresenter = dagger.internal.DoubleCheck.provider(com.dalsalor.buff.mvp.presenter.GameInfoGiftPresenterFactory.create((javax.inject.Provider) this.gameInfoGiftModel, this.gameInfoGiftView, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(com.dalsalor.buff.mvp.ui.fragment.GameInfoGiftFragment gameInfoGiftFragment) {
        // Calling inject() twice on one component delivers the same presenter both times.
        this.attachPresenterToFragment(gameInfoGiftFragment);
    }

    private com.dalsalor.buff.mvp.ui.fragment.GameInfoGiftFragment attachPresenterToFragment(com.dalsalor.buff.mvp.ui.fragment.GameInfoGiftFragment gameInfoGiftFragment) {
        // The fragment and the cached presenter are passed to com.jess.arms.base.c.a; the returned
        // fragment is the argument itself.
        com.jess.arms.base.c.a(gameInfoGiftFragment, this.gameInfoGiftPresenter.get());
        return gameInfoGiftFragment;
    }

    /**
     * Not memoized: each get() calls appComponent.b() afresh and turns a null result into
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

    /**
     * Delegates to appComponent.e() on every request, with the same null check.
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
     * The Gson from appComponent.g() is consumed only by the model factory.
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
     * Only the presenter factory requests this RxErrorHandler.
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
     * The Application is needed twice, by the model factory and by the presenter factory, and this
     * provider serves both.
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
     * Supplies the model factory; a null from appComponent.c() aborts with NullPointerException.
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
     * Keeps the two inputs until build(); each setter returns this so calls can be chained in any
     * order.
     */
    private static final class GameInfoGiftComponentBuilder implements GameInfoGiftComponent2.Builder {
        private GameGiftContract.View2 gameInfoGiftView;
        private com.jess.arms.di.component.AppComponent appComponent;

        private GameInfoGiftComponentBuilder() {
        }

        @Override
        public GameInfoGiftComponent2.Builder view(GameGiftContract.View2 view) {
            return this.setGameInfoGiftView(view);
        }

        @Override
        public GameInfoGiftComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            return this.setAppComponent(appComponent);
        }

        @Override
        public GameInfoGiftComponent2 build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.gameInfoGiftView == null) {
                throw new IllegalStateException(GameGiftContract.View2.class.getCanonicalName() + " must be set");
            } else {
                return new GameInfoGiftComponent(this);
            }
        }

        public GameInfoGiftComponent.GameInfoGiftComponentBuilder setGameInfoGiftView(GameGiftContract.View2 view) {
            // checkNotNull throws NullPointerException right away, so a null view never reaches
            // build().
            this.gameInfoGiftView = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        public GameInfoGiftComponent.GameInfoGiftComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // A second call replaces the earlier AppComponent; only the last value is used by
            // initialize().
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

    }
}

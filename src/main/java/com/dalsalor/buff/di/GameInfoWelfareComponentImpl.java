/*
 * Produces GameInfoWelfareFragment's presenter from a GameWelfareContract.View2 and the
 * AppComponent, which ComponentBuilder collects and validates. The constructor delegates to
 * initialize, where static helper methods turn each AppComponent getter into a null-checking
 * provider; three of these feed GameInfoWelfareModelFactory and the rest go with the model and the
 * view to GameInfoWelfarePresenterFactory. Model and presenter are wrapped in DoubleCheck, so both
 * are first made when inject asks for the presenter and are then reused.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.dalsalor.buff.mvp.contract.GameWelfareContract;
import com.dalsalor.buff.mvp.presenter.GameInfoWelfarePresenterFactory;
import com.dalsalor.buff.mvp.presenter.GameInfoWelfarePresenter;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoWelfareFragment;

import dagger.internal.InstanceFactory;

/**
 * Wires the welfare tab of a game. The view is handed straight to the builder; one model and one presenter are
 * kept per component.
 */
public final class GameInfoWelfareComponentImpl implements GameInfoWelfareComponent {
    /**
     * Not final because it is set in initialize rather than in the constructor body; once set it
     * is never reassigned.
     */
    private javax.inject.Provider<GameInfoWelfarePresenter> presenter;

    private GameInfoWelfareComponentImpl(ComponentBuilder builder) {
        initialize(builder);
    }

    public static GameInfoWelfareComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * The model provider is a raw Provider passed where the factory expects a typed one, which is
     * why the unchecked warning is silenced here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(ComponentBuilder builder) {
        javax.inject.Provider<IRepositoryManager> repositoryManager = repositoryManager(builder.appComponent);
        javax.inject.Provider<Gson> gson = gson(builder.appComponent);
        javax.inject.Provider<Application> application = application(builder.appComponent);
        // DoubleCheck lets the model factory run at most once, so the presenter and any other
        // reader share one model object.
        javax.inject.Provider model = DoubleCheck.provider(com.dalsalor.buff.mvp.model.GameInfoWelfareModelFactory.create(repositoryManager, gson, application));
        // Returns the builder's view object on every get().
        javax.inject.Provider<GameWelfareContract.View2> view = InstanceFactory.create(builder.view);
        // The errorHandler, imageLoader and appManager helpers are called inline, each making a
        // fresh lambda over the same AppComponent; application is the provider already given to
        // the model factory.
        this.presenter = DoubleCheck.provider(GameInfoWelfarePresenterFactory.create(model, view, errorHandler(builder.appComponent),
                application, imageLoader(builder.appComponent), appManager(builder.appComponent)));
    }

    @Override
    public void inject(GameInfoWelfareFragment gameInfoWelfareFragment) {
        // The first call creates the model and the presenter; later calls on this component pass
        // the same presenter.
        com.jess.arms.base.c.a(gameInfoWelfareFragment, presenter.get());
    }

    /** The app component's Retrofit service source, read on each get(). */
    private static javax.inject.Provider<IRepositoryManager> repositoryManager(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Like the other helpers in this class, returns a lambda that calls the AppComponent getter on
     * each get() and throws NullPointerException with the fixed message when it returns null;
     * nothing is cached at this level.
     */
    private static javax.inject.Provider<Gson> gson(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }

    private static javax.inject.Provider<Application> application(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }

    private static javax.inject.Provider<RxErrorHandler> errorHandler(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }

    private static javax.inject.Provider<ImageLoader> imageLoader(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }

    private static javax.inject.Provider<AppManager> appManager(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Private, so it is reachable only through builder(), typed as the
     * GameInfoWelfareComponent.Builder interface.
     */
    private static final class ComponentBuilder implements GameInfoWelfareComponent.Builder {
        private GameWelfareContract.View2 view;
        private AppComponent appComponent;

        @Override
        public GameInfoWelfareComponent.Builder module(GameWelfareContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public GameInfoWelfareComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public GameInfoWelfareComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(GameWelfareContract.View2.class.getCanonicalName() + " must be set");
            }
            return new GameInfoWelfareComponentImpl(this);
        }
    }
}

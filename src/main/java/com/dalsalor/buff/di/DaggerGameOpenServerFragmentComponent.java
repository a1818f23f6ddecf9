/*
 * Builds the presenter for a GameOpenServerFragment out of an app component and a
 * GameOpenServerFragmentModule, and gives it to the fragment through inject. Builder.build
 * validates both inputs and hands them to the constructor. initialize then links providers in
 * dependency order: app values, the concrete model, the module's contract model and view, and
 * finally the presenter. Every link that makes an object is wrapped in DoubleCheck, so the whole
 * graph is built lazily on the first inject call and shared by later calls on the same component.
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

import com.dalsalor.buff.di2.GameOpenServerFragmentModule;
import com.dalsalor.buff.di2.GameOpenServerFragmentModuleProvideModelFactory;
import com.dalsalor.buff.di2.GameOpenServerFragmentModuleProvideViewFactory;
import com.dalsalor.buff.mvp.contract.GameOpenServerContract;
import com.dalsalor.buff.mvp.presenter.GameOpenServerFragmentPresenterFactory;
import com.dalsalor.buff.mvp.presenter.GameOpenServerFragmentPresenter;
import com.dalsalor.buff.mvp.ui.fragment.GameOpenServerFragment;

/**
 * Wires one day tab of the open server page: the model and the view come through GameOpenServerFragmentModule, and one presenter is kept per
 * component.
 */
public final class DaggerGameOpenServerFragmentComponent implements GameOpenServerFragmentComponent2 {
    /**
     * Holds the only reference to the presenter chain; the component's other locals live only
     * inside initialize.
     */
    private javax.inject.Provider<GameOpenServerFragmentPresenter> presenter;

    private DaggerGameOpenServerFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Suppresses the warning from passing the raw model Provider to the typed module factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        // Only lambdas are created here, so a bad app component is not noticed until the first
        // get().
        javax.inject.Provider<IRepositoryManager> repositoryManager = repositoryManager(builder.appComponent);
        javax.inject.Provider<Gson> gson = gson(builder.appComponent);
        javax.inject.Provider<Application> application = application(builder.appComponent);
        // Wrapped in DoubleCheck so that one model is shared, even if more than one consumer
        // resolves it.
        javax.inject.Provider model = DoubleCheck.provider(com.dalsalor.buff.mvp.model.GameOpenServerFragmentModelFactory.create(repositoryManager));
        // The module receives the cached concrete model and returns the
        // GameOpenServerContract.Model the presenter is typed against.
        javax.inject.Provider<GameOpenServerContract.Model> contractModel = DoubleCheck.provider(GameOpenServerFragmentModuleProvideModelFactory.create(builder.gameOpenServerFragmentModule, model));
        javax.inject.Provider<GameOpenServerContract.View2> view = DoubleCheck.provider(GameOpenServerFragmentModuleProvideViewFactory.create(builder.gameOpenServerFragmentModule));
        // The error handler, image loader and app manager providers are made inline and passed
        // uncached. Each get() the presenter factory makes on them reads the app component again.
        this.presenter = DoubleCheck.provider(GameOpenServerFragmentPresenterFactory.create(contractModel, view, errorHandler(builder.appComponent),
                application, imageLoader(builder.appComponent), appManager(builder.appComponent)));
    }

    @Override
    public void inject(GameOpenServerFragment gameOpenServerFragment) {
        // presenter.get() is evaluated before the call, so any NullPointerException from the app
        // component is thrown here rather than inside the fragment.
        com.jess.arms.base.c.a(gameOpenServerFragment, presenter.get());
    }

    /** The app component's Retrofit service source, read on each get(). */
    private static javax.inject.Provider<IRepositoryManager> repositoryManager(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }

    private static javax.inject.Provider<Gson> gson(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Read on every get() with a null check, and shared by the presenter factory.
     */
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
     * Both fields start null. The setters only accept non-null values, so build's null checks
     * catch exactly the setters that were skipped.
     */
    public static final class Builder {
        private GameOpenServerFragmentModule gameOpenServerFragmentModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder gameOpenServerFragmentModule(GameOpenServerFragmentModule module) {
            this.gameOpenServerFragmentModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GameOpenServerFragmentComponent2 build() {
            // Checked first: a builder given only an app component throws IllegalStateException
            // naming GameOpenServerFragmentModule, and no component is built.
            if (gameOpenServerFragmentModule == null) {
                throw new IllegalStateException(GameOpenServerFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGameOpenServerFragmentComponent(this);
        }
    }
}

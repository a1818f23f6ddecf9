/*
 * Assembles the open server activity's presenter from an app component and a GameOpenServerModule.
 * The Builder collects both inputs and the constructor turns them into a chain of lazy providers.
 * inject hands the finished presenter to the activity. The model factory, the module's model and
 * view methods and the presenter factory each sit behind a DoubleCheck provider. Each of them
 * therefore runs at most once per component instance, and only when inject first asks for the
 * presenter, so two separately built components give two separate presenters.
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

import com.dalsalor.buff.di2.GameOpenServerModule;
import com.dalsalor.buff.di2.GameOpenServerModuleProvideModelFactory;
import com.dalsalor.buff.di2.GameOpenServerModuleProvideViewFactory;
import com.dalsalor.buff.mvp.contract.GetRebateAccountContract;
import com.dalsalor.buff.mvp.presenter.GameOpenServerPresenterFactory;
import com.dalsalor.buff.mvp.presenter.GameOpenServerPresenter;
import com.dalsalor.buff.mvp.ui.activity.GameOpenServerActivity;

/**
 * Wires the open server page: the model and the view come through GameOpenServerModule, and one presenter is kept per
 * component.
 */
public final class DaggerGameOpenServerActivityComponent implements GameOpenServerActivityComponent {
    /**
     * Set once by initialize and never reassigned. Because it is a DoubleCheck provider, every
     * inject call on this component receives the same presenter instance.
     */
    private javax.inject.Provider<GameOpenServerPresenter> presenter;

    private DaggerGameOpenServerActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model provider is a raw Provider passed into typed factories, which is the unchecked
     * conversion this annotation silences.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        // These helpers only wrap the app component in lambdas and do not call it yet. A null it
        // returns therefore surfaces as a NullPointerException when inject first resolves the
        // chain, not when build() runs.
        javax.inject.Provider<IRepositoryManager> repositoryManager = repositoryManager(builder.appComponent);
        javax.inject.Provider<Gson> gson = gson(builder.appComponent);
        javax.inject.Provider<Application> application = application(builder.appComponent);
        // The concrete model is cached first and then handed to the module, which exposes it as
        // the contract type. The locals follow their dependencies: each provider needs the ones
        // declared above it.
        javax.inject.Provider model = DoubleCheck.provider(com.dalsalor.buff.mvp.model.GameOpenServerModelFactory.create(repositoryManager));
        javax.inject.Provider<GetRebateAccountContract.Model> contractModel = DoubleCheck.provider(GameOpenServerModuleProvideModelFactory.create(builder.gameOpenServerModule, model));
        // The view is supplied by the module alone and takes nothing from the app component.
        javax.inject.Provider<GetRebateAccountContract.View2> view = DoubleCheck.provider(GameOpenServerModuleProvideViewFactory.create(builder.gameOpenServerModule));
        // The six providers go to the presenter factory in the order its create method expects:
        // contract model, view, error handler, application, image loader, app manager.
        this.presenter = DoubleCheck.provider(GameOpenServerPresenterFactory.create(contractModel, view, errorHandler(builder.appComponent),
                application, imageLoader(builder.appComponent), appManager(builder.appComponent)));
    }

    @Override
    public void inject(GameOpenServerActivity gameOpenServerActivity) {
        // The first call builds the model, the view and the presenter in turn. Later calls, even
        // for a different activity object, reuse that cached presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.a(gameOpenServerActivity, presenter.get());
    }

    /** The app component's Retrofit service source, read on each get(). */
    private static javax.inject.Provider<IRepositoryManager> repositoryManager(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }

    private static javax.inject.Provider<Gson> gson(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Like the helpers around it, this provider caches nothing: each get() calls the app component
     * again and throws a NullPointerException with this message if the result is null.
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
     * Each setter rejects a null argument at once with a NullPointerException. build reports
     * whichever input was never set.
     */
    public static final class Builder {
        private GameOpenServerModule gameOpenServerModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder gameOpenServerModule(GameOpenServerModule module) {
            this.gameOpenServerModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GameOpenServerActivityComponent build() {
            // The module is checked before the app component, so builder().build() with neither
            // set fails naming GameOpenServerModule.
            if (gameOpenServerModule == null) {
                throw new IllegalStateException(GameOpenServerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGameOpenServerActivityComponent(this);
        }
    }
}

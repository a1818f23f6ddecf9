/*
 * Sets up the gift list fragment's presenter from an app component and a GiftModule. The Builder
 * gathers the two required inputs. initialize links lazy providers so that the model receives the
 * repository manager, Gson and application, the module wraps it and supplies the view, and the
 * presenter factory takes the result with the app's error handler, image loader and app manager.
 * DoubleCheck caching makes each object once per component, at the first inject call.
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

import com.dalsalor.buff.di2.GiftModule;
import com.dalsalor.buff.di2.GiftModuleProvideModelFactory;
import com.dalsalor.buff.di2.GiftModuleProvideViewFactory;
import com.dalsalor.buff.mvp.contract.GameGiftListContract;
import com.dalsalor.buff.mvp.presenter.GiftPresenterFactory;
import com.dalsalor.buff.mvp.presenter.GiftPresenter;
import com.dalsalor.buff.mvp.ui.fragment.GiftFragment;

/**
 * Wires the gift list tab: the model and the view come through GiftModule, and one presenter is kept per
 * component.
 */
public final class DaggerGiftFragmentComponent implements GiftFragmentComponent2 {
    /**
     * Assigned once in initialize. It is the field inject reads, so a component injected twice
     * hands out one presenter.
     */
    private javax.inject.Provider<GiftPresenter> presenter;

    private DaggerGiftFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The raw model Provider flows into GiftModuleProvideModelFactory, producing the unchecked
     * warning silenced here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        // No app component method runs in initialize; each of these providers calls it on every
        // get() and rejects a null result.
        javax.inject.Provider<IRepositoryManager> repositoryManager = repositoryManager(builder.appComponent);
        javax.inject.Provider<Gson> gson = gson(builder.appComponent);
        javax.inject.Provider<Application> application = application(builder.appComponent);
        // The concrete model gets three app-level providers and is cached, so the module receives
        // one model however often it is asked.
        javax.inject.Provider model = DoubleCheck.provider(com.dalsalor.buff.mvp.model.GiftModelFactory.create(repositoryManager, gson, application));
        javax.inject.Provider<GameGiftListContract.Model> contractModel = DoubleCheck.provider(GiftModuleProvideModelFactory.create(builder.giftModule, model));
        // The view provider depends only on the GiftModule given to the builder.
        javax.inject.Provider<GameGiftListContract.View2> view = DoubleCheck.provider(GiftModuleProvideViewFactory.create(builder.giftModule));
        // The three inline providers here are not cached, unlike the model, view and presenter.
        this.presenter = DoubleCheck.provider(GiftPresenterFactory.create(contractModel, view, errorHandler(builder.appComponent),
                application, imageLoader(builder.appComponent), appManager(builder.appComponent)));
    }

    @Override
    public void inject(GiftFragment giftFragment) {
        // Resolving the presenter here is what first triggers creation of the model and the view.
        com.jess.arms.base.c.a(giftFragment, presenter.get());
    }

    /** The app component's Retrofit service source, read on each get(). */
    private static javax.inject.Provider<IRepositoryManager> repositoryManager(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }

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
     * build throws IllegalStateException for any input never set, and the setters throw
     * NullPointerException for a null argument.
     */
    public static final class Builder {
        private GiftModule giftModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder giftModule(GiftModule module) {
            this.giftModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GiftFragmentComponent2 build() {
            // Checked first, so a builder missing both inputs reports GiftModule.
            if (giftModule == null) {
                throw new IllegalStateException(GiftModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGiftFragmentComponent(this);
        }
    }
}

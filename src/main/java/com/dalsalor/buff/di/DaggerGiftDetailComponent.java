/*
 * Creates the gift detail activity's presenter from an app component and a GetGiftDetailModule.
 * Builder.build requires both, and initialize links lazy providers from app values to the model,
 * to the module's contract model and view, and to the presenter. Unlike the open server wiring,
 * the model factory here takes the repository manager, Gson and application providers together.
 * The application provider therefore feeds both the model and the presenter. Objects are made on
 * the first inject call and cached for the component's lifetime.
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

import com.dalsalor.buff.di2.GetGiftDetailModule;
import com.dalsalor.buff.di2.GetGiftDetailModuleProvideModelFactory;
import com.dalsalor.buff.di2.GetGiftDetailModuleProvideViewFactory;
import com.dalsalor.buff.mvp.contract.GiftDetailContract;
import com.dalsalor.buff.mvp.presenter.GetGiftDetailPresenterFactory;
import com.dalsalor.buff.mvp.presenter.GetGiftDetailPresenter;
import com.dalsalor.buff.mvp.ui.activity.GiftDetailActivity;

/**
 * Wires the gift detail page: the model and the view come through GetGiftDetailModule, and one presenter is kept per
 * component.
 */
public final class DaggerGiftDetailComponent implements GiftDetailComponent {
    /**
     * A DoubleCheck provider: its first get() builds the presenter and stores it, and later gets
     * return that stored instance.
     */
    private javax.inject.Provider<GetGiftDetailPresenter> presenter;

    private DaggerGiftDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Needed because the model Provider is raw when it reaches the typed module factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        // All three providers go into the model factory below, which is where the Gson lambda is
        // consumed.
        javax.inject.Provider<IRepositoryManager> repositoryManager = repositoryManager(builder.appComponent);
        javax.inject.Provider<Gson> gson = gson(builder.appComponent);
        javax.inject.Provider<Application> application = application(builder.appComponent);
        // The application provider is not cached. The model and the presenter each call get() on
        // their own, and each call asks the app component again.
        javax.inject.Provider model = DoubleCheck.provider(com.dalsalor.buff.mvp.model.GetGiftDetailModelFactory.create(repositoryManager, gson, application));
        // The module turns the cached model into the GiftDetailContract.Model type the presenter
        // needs.
        javax.inject.Provider<GiftDetailContract.Model> contractModel = DoubleCheck.provider(GetGiftDetailModuleProvideModelFactory.create(builder.getGiftDetailModule, model));
        javax.inject.Provider<GiftDetailContract.View2> view = DoubleCheck.provider(GetGiftDetailModuleProvideViewFactory.create(builder.getGiftDetailModule));
        // Argument order must match the presenter factory's create: model, view, error handler,
        // application, image loader, app manager.
        this.presenter = DoubleCheck.provider(GetGiftDetailPresenterFactory.create(contractModel, view, errorHandler(builder.appComponent),
                application, imageLoader(builder.appComponent), appManager(builder.appComponent)));
    }

    @Override
    public void inject(GiftDetailActivity giftDetailActivity) {
        // Passes the one presenter of this component; calling inject again on a recreated activity
        // with the same component gives it the same presenter object.
        com.jess.arms.base.BaseActivity_MembersInjector.a(giftDetailActivity, presenter.get());
    }

    /** The app component's Retrofit service source, read on each get(). */
    private static javax.inject.Provider<IRepositoryManager> repositoryManager(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }

    private static javax.inject.Provider<Gson> gson(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }

    private static javax.inject.Provider<Application> application(final AppComponent appComponent) {
        // Lazy like its neighbours: the app component is called only when get() runs, and a null
        // result throws with this message.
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
     * Holds the two inputs until build. Setting one twice keeps the last non-null value.
     */
    public static final class Builder {
        private GetGiftDetailModule getGiftDetailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder getGiftDetailModule(GetGiftDetailModule module) {
            this.getGiftDetailModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GiftDetailComponent build() {
            // Runs before the app component check, so with both missing the message names
            // GetGiftDetailModule.
            if (getGiftDetailModule == null) {
                throw new IllegalStateException(GetGiftDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGiftDetailComponent(this);
        }
    }
}

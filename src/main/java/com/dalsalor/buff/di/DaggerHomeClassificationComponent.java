/*
 * Builds the object graph for the classification fragment and injects its presenter. The builder
 * takes an AppComponent and a HomeClassificationContract.View2 instance through the Builder
 * interface, and build() checks that both are set. initialize then creates the providers once. The
 * view is the exact object given to module(), served through InstanceFactory, while the model and
 * presenter are cached with DoubleCheck. inject() passes the fragment and the cached presenter to
 * com.jess.arms.base.c.a, so every inject on one component uses one presenter.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.HomeClassificationContract;
import com.dalsalor.buff.mvp.model.HomeClassificationModel;
import com.dalsalor.buff.mvp.model.HomeClassificationModelFactory;
import com.dalsalor.buff.mvp.presenter.HomeClassificationPresenter;
import com.dalsalor.buff.mvp.presenter.HomeClassificationPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.HomeClassificationFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that builds the classification presenter and injects it into {@link HomeClassificationFragment}.
 */
public final class DaggerHomeClassificationComponent implements HomeClassificationComponent {
    /**
     * All providers are assigned once in initialize and stay fixed for the component's lifetime.
     */
    private ApplicationProvider applicationProvider;

    private Provider<HomeClassificationModel> homeClassificationModelProvider;

    private GsonProvider gsonProvider;

    private HttpHandlerProvider httpHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    /**
     * Yields the View2 object stored in the builder's homeClassificationModule field, not a value
     * built by a factory.
     */
    private Provider<HomeClassificationContract.View2> homeClassificationContractViewProvider;

    private Provider<HomeClassificationPresenter> homeClassificationPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private, so only build() can construct a component, after both inputs have passed its null
     * checks.
     */
    private DaggerHomeClassificationComponent(HomeClassificationComponentBuilder homeClassificationComponentBuilder) {
        initialize(homeClassificationComponentBuilder);
    }

    /**
     * The builder class is private, so callers reach it only through the interface methods
     * appComponent, module and build.
     */
    public static HomeClassificationComponent.Builder builder() {
        return new HomeClassificationComponentBuilder();
    }

    /**
     * Each provider is assigned before any factory receives it. The model needs the repository
     * manager, Gson and Application providers first, and the presenter needs all six inputs.
     * Moving a factory call above its inputs would hand it a null field.
     */
    private void initialize(final HomeClassificationComponentBuilder homeClassificationComponentBuilder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(homeClassificationComponentBuilder.appComponent);
        this.gsonProvider = new GsonProvider(homeClassificationComponentBuilder.appComponent);
        this.applicationProvider = new ApplicationProvider(homeClassificationComponentBuilder.appComponent);
        // There is no contract model step here. The concrete model provider goes straight to the
        // presenter factory below, passed as a raw Provider.
        this.homeClassificationModelProvider = DoubleCheck.provider(HomeClassificationModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // InstanceFactory returns the same object on every get(); build() has already ruled out
        // null.
        this.homeClassificationContractViewProvider = InstanceFactory.create(homeClassificationComponentBuilder.homeClassificationModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(homeClassificationComponentBuilder.appComponent);
        this.httpHandlerProvider = new HttpHandlerProvider(homeClassificationComponentBuilder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(homeClassificationComponentBuilder.appComponent);
        // DoubleCheck creates the presenter on the first get() and returns that instance
        // afterwards. applicationProvider is shared with the model factory.
        this.homeClassificationPresenterProvider = DoubleCheck.provider(HomeClassificationPresenterFactory
                .create((Provider) this.homeClassificationModelProvider, this.homeClassificationContractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.httpHandlerProvider, this.imageLoaderProvider));
    }

    /**
     * The presenter comes from the DoubleCheck provider, so only the first call creates it. The
     * fragment returned is the one passed in.
     */
    private HomeClassificationFragment injectFragment(HomeClassificationFragment homeClassificationFragment) {
        com.jess.arms.base.c.a(homeClassificationFragment, this.homeClassificationPresenterProvider.get());
        return homeClassificationFragment;
    }

    @Override
    public void inject(HomeClassificationFragment homeClassificationFragment) {
        injectFragment(homeClassificationFragment);
    }

    /**
     * Each static provider reads the AppComponent on every get() without caching. A null result
     * throws NullPointerException with the shown message instead of reaching a factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader type, read from e() on each call.
     */
    private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        HttpHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppManager type, read from b() on each call.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the two required inputs until build(). Each interface method forwards to a public
     * setter, so both paths apply the same checkNotNull and return this builder for chaining.
     */
    private static final class HomeClassificationComponentBuilder implements HomeClassificationComponent.Builder {
        private AppComponent appComponent;

        /**
         * Holds the View2 instance passed to module(), despite the field's name.
         */
        private HomeClassificationContract.View2 homeClassificationModule;

        @Override
        public HomeClassificationComponent.Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public HomeClassificationComponent build() {
            // appComponent is checked first, so when neither input is set the message names
            // AppComponent.
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (this.homeClassificationModule == null) {
                throw new IllegalStateException(HomeClassificationContract.View2.class.getCanonicalName() + " must be set");
            }
            // Each successful build creates a separate component, with its own cached model and
            // presenter.
            return new DaggerHomeClassificationComponent(this);
        }

        @Override
        public HomeClassificationComponent.Builder module(HomeClassificationContract.View2 homeClassificationModule) {
            return setHomeClassificationModule(homeClassificationModule);
        }

        /**
         * Rejects null immediately. A second call replaces the earlier value.
         */
        public HomeClassificationComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null immediately. The stored object is what the view provider later returns
         * unchanged.
         */
        public HomeClassificationComponentBuilder setHomeClassificationModule(HomeClassificationContract.View2 homeClassificationModule) {
            this.homeClassificationModule = Preconditions.checkNotNull(homeClassificationModule);
            return this;
        }
    }
}

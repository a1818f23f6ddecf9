/*
 * Builds the object graph for HomeTestOpenFragmentFragment and injects its presenter. The caller
 * supplies an AppComponent and a ClassifyXjhuiListContract.View through the Builder interface,
 * build() checks both, and the private constructor runs initialize once. The view is served as the
 * very object given to module(). The model and presenter are cached by DoubleCheck, and the
 * remaining inputs are read from the AppComponent whenever asked. inject() passes the fragment and
 * the cached presenter to com.jess.arms.base.c.a, so all injections through one component share a
 * presenter.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListContract;
import com.dalsalor.buff.mvp.model.HomeTestOpenFragmentModel;
import com.dalsalor.buff.mvp.model.HomeTestOpenFragmentModelFactory;
import com.dalsalor.buff.mvp.presenter.HomeTestOpenFragmentPresenter;
import com.dalsalor.buff.mvp.presenter.HomeTestOpenFragmentPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.HomeTestOpenFragmentFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that builds the test-open presenter and injects it into {@link HomeTestOpenFragmentFragment}.
 */
public final class DaggerHomeTestOpenFragmentComponent implements HomeTestOpenFragmentComponent {
    /**
     * Each provider field is set once in initialize and kept for the component's lifetime.
     */
    private ApplicationProvider applicationProvider;

    private Provider<HomeTestOpenFragmentModel> homeTestOpenFragmentModelProvider;

    private GsonProvider gsonProvider;

    private HttpHandlerProvider httpHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    /**
     * Typed as ClassifyXjhuiListContract.View, and filled from the builder's
     * homeTestOpenFragmentContractView field.
     */
    private Provider<ClassifyXjhuiListContract.View> homeTestOpenFragmentContractViewProvider;

    private Provider<HomeTestOpenFragmentPresenter> homeTestOpenFragmentPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private, so construction goes through build(), which has already checked both inputs for
     * null.
     */
    private DaggerHomeTestOpenFragmentComponent(HomeTestOpenFragmentComponentBuilder homeTestOpenFragmentComponentBuilder) {
        initialize(homeTestOpenFragmentComponentBuilder);
    }

    /**
     * Returns the Builder interface; the concrete builder is private, so only appComponent, module
     * and build are reachable.
     */
    public static HomeTestOpenFragmentComponent.Builder builder() {
        return new HomeTestOpenFragmentComponentBuilder();
    }

    /**
     * Providers are assigned in dependency order. The three model inputs come before the model
     * factory, and all six presenter inputs come before the presenter factory. Calling a factory
     * earlier would pass it a field that is still null.
     */
    private void initialize(final HomeTestOpenFragmentComponentBuilder homeTestOpenFragmentComponentBuilder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(homeTestOpenFragmentComponentBuilder.appComponent);
        this.gsonProvider = new GsonProvider(homeTestOpenFragmentComponentBuilder.appComponent);
        this.applicationProvider = new ApplicationProvider(homeTestOpenFragmentComponentBuilder.appComponent);
        // DoubleCheck keeps the first model built, and the presenter factory below receives this
        // cached provider directly, cast to a raw Provider.
        this.homeTestOpenFragmentModelProvider = DoubleCheck.provider(HomeTestOpenFragmentModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // InstanceFactory hands back the same view object on every get(); null was already
        // excluded by the builder.
        this.homeTestOpenFragmentContractViewProvider = InstanceFactory.create(homeTestOpenFragmentComponentBuilder.homeTestOpenFragmentContractView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(homeTestOpenFragmentComponentBuilder.appComponent);
        this.httpHandlerProvider = new HttpHandlerProvider(homeTestOpenFragmentComponentBuilder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(homeTestOpenFragmentComponentBuilder.appComponent);
        // The presenter is created on the first get() and reused afterwards. applicationProvider
        // is the same instance the model factory uses.
        this.homeTestOpenFragmentPresenterProvider = DoubleCheck.provider(HomeTestOpenFragmentPresenterFactory
                .create((Provider) this.homeTestOpenFragmentModelProvider, this.homeTestOpenFragmentContractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.httpHandlerProvider, this.imageLoaderProvider));
    }

    /**
     * Only the first call creates the presenter, because its provider is DoubleCheck-wrapped. The
     * fragment passed in is returned as is.
     */
    private HomeTestOpenFragmentFragment injectFragment(HomeTestOpenFragmentFragment homeTestOpenFragmentFragment) {
        com.jess.arms.base.c.a(homeTestOpenFragmentFragment, this.homeTestOpenFragmentPresenterProvider.get());
        return homeTestOpenFragmentFragment;
    }

    @Override
    public void inject(HomeTestOpenFragmentFragment homeTestOpenFragmentFragment) {
        injectFragment(homeTestOpenFragmentFragment);
    }

    /**
     * Each static provider reads the AppComponent afresh on every get(). A null from the component
     * raises NullPointerException with the shown message rather than flowing into a factory.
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
     * Supplies the ImageLoader type, taken from e() on each call.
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
     * Supplies the AppManager type, taken from b() on each call.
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
     * Stores the two inputs build() requires. The interface methods delegate to public setters, so
     * the same null check applies on either path, and each returns this builder for chaining.
     */
    private static final class HomeTestOpenFragmentComponentBuilder implements HomeTestOpenFragmentComponent.Builder {
        private AppComponent appComponent;

        private ClassifyXjhuiListContract.View homeTestOpenFragmentContractView;

        @Override
        public HomeTestOpenFragmentComponent.Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public HomeTestOpenFragmentComponent build() {
            // appComponent is checked before the view, so when both are missing the error names
            // AppComponent.
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (this.homeTestOpenFragmentContractView == null) {
                throw new IllegalStateException(ClassifyXjhuiListContract.View.class.getCanonicalName() + " must be set");
            }
            // Every successful build gives a new component, so model and presenter caches are not
            // shared between builds.
            return new DaggerHomeTestOpenFragmentComponent(this);
        }

        @Override
        public HomeTestOpenFragmentComponent.Builder module(ClassifyXjhuiListContract.View homeTestOpenFragmentContractView) {
            return setHomeTestOpenFragmentContractView(homeTestOpenFragmentContractView);
        }

        /**
         * Null is rejected on the spot. Calling again replaces the earlier value.
         */
        public HomeTestOpenFragmentComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Null is rejected on the spot. This object is later returned unchanged by the view
         * provider.
         */
        public HomeTestOpenFragmentComponentBuilder setHomeTestOpenFragmentContractView(ClassifyXjhuiListContract.View homeTestOpenFragmentContractView) {
            this.homeTestOpenFragmentContractView = Preconditions.checkNotNull(homeTestOpenFragmentContractView);
            return this;
        }
    }
}

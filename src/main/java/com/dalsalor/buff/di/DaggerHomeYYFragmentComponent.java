/*
 * Builds the object graph for HomeYYFragmentFragment and injects its presenter. Through the
 * Builder interface the caller provides an AppComponent and a
 * ClassifyXjhuiListFragmentContract.View, and build() requires both. initialize creates the
 * providers once: the view is returned exactly as given, the model and presenter are cached per
 * component by DoubleCheck, and the other inputs are fetched from the AppComponent on each
 * request. inject() passes the fragment and the cached presenter to com.jess.arms.base.c.a, so
 * repeated injections through one component reuse one presenter.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListFragmentContract;
import com.dalsalor.buff.mvp.model.HomeYYFragmentModel;
import com.dalsalor.buff.mvp.model.HomeYYFragmentModelFactory;
import com.dalsalor.buff.mvp.presenter.HomeYYFragmentPresenter;
import com.dalsalor.buff.mvp.presenter.HomeYYFragmentPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.HomeYYFragmentFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that builds the YY presenter and injects it into {@link HomeYYFragmentFragment}.
 */
public final class DaggerHomeYYFragmentComponent implements HomeYYFragmentComponent {
    /**
     * The provider fields are assigned only in initialize and stay fixed afterwards.
     */
    private ApplicationProvider applicationProvider;

    private Provider<HomeYYFragmentModel> homeYYFragmentModelProvider;

    private GsonProvider gsonProvider;

    private HttpHandlerProvider httpHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    /**
     * Serves the ClassifyXjhuiListFragmentContract.View object stored by the builder's module()
     * call.
     */
    private Provider<ClassifyXjhuiListFragmentContract.View> homeYYFragmentContractViewProvider;

    private Provider<HomeYYFragmentPresenter> homeYYFragmentPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private; build() is the only caller, and it runs after both inputs pass their null checks.
     */
    private DaggerHomeYYFragmentComponent(HomeYYFragmentComponentBuilder homeYYFragmentComponentBuilder) {
        initialize(homeYYFragmentComponentBuilder);
    }

    /**
     * The returned builder is a private class, so callers see only the interface methods
     * appComponent, module and build.
     */
    public static HomeYYFragmentComponent.Builder builder() {
        return new HomeYYFragmentComponentBuilder();
    }

    /**
     * Assignment follows dependency order. The repository manager, Gson and Application providers
     * exist before the model factory uses them, and all six presenter inputs exist before the
     * presenter factory. Otherwise a factory would receive a null field.
     */
    private void initialize(final HomeYYFragmentComponentBuilder homeYYFragmentComponentBuilder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(homeYYFragmentComponentBuilder.appComponent);
        this.gsonProvider = new GsonProvider(homeYYFragmentComponentBuilder.appComponent);
        this.applicationProvider = new ApplicationProvider(homeYYFragmentComponentBuilder.appComponent);
        // DoubleCheck caches the first model. The presenter factory below takes this provider
        // directly, cast to a raw Provider, with no contract model step in between.
        this.homeYYFragmentModelProvider = DoubleCheck.provider(HomeYYFragmentModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // InstanceFactory returns the identical view object on every get(); the builder has
        // already refused null.
        this.homeYYFragmentContractViewProvider = InstanceFactory.create(homeYYFragmentComponentBuilder.homeYYFragmentContractView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(homeYYFragmentComponentBuilder.appComponent);
        this.httpHandlerProvider = new HttpHandlerProvider(homeYYFragmentComponentBuilder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(homeYYFragmentComponentBuilder.appComponent);
        // The presenter is built lazily on the first get() and then reused. It shares
        // applicationProvider with the model factory.
        this.homeYYFragmentPresenterProvider = DoubleCheck.provider(HomeYYFragmentPresenterFactory
                .create((Provider) this.homeYYFragmentModelProvider, this.homeYYFragmentContractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.httpHandlerProvider, this.imageLoaderProvider));
    }

    /**
     * The presenter is cached by DoubleCheck, so only the first call creates it. The same fragment
     * object is returned.
     */
    private HomeYYFragmentFragment injectFragment(HomeYYFragmentFragment homeYYFragmentFragment) {
        com.jess.arms.base.c.a(homeYYFragmentFragment, this.homeYYFragmentPresenterProvider.get());
        return homeYYFragmentFragment;
    }

    @Override
    public void inject(HomeYYFragmentFragment homeYYFragmentFragment) {
        injectFragment(homeYYFragmentFragment);
    }

    /**
     * Each static provider asks the AppComponent on every get() and caches nothing. A null answer
     * throws NullPointerException with the shown message, so factories never see null.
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
     * Supplies the ImageLoader type, fetched from e() each time.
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
     * Supplies the AppManager type, fetched from b() each time.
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
     * Keeps the two required inputs. The interface methods forward to public setters, so either
     * path performs the same null check and returns this builder for chaining.
     */
    private static final class HomeYYFragmentComponentBuilder implements HomeYYFragmentComponent.Builder {
        private AppComponent appComponent;

        private ClassifyXjhuiListFragmentContract.View homeYYFragmentContractView;

        @Override
        public HomeYYFragmentComponent.Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public HomeYYFragmentComponent build() {
            // appComponent is checked first, so when both inputs are unset the message names
            // AppComponent.
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (this.homeYYFragmentContractView == null) {
                throw new IllegalStateException(ClassifyXjhuiListFragmentContract.View.class.getCanonicalName() + " must be set");
            }
            // Each successful build yields an independent component with its own cached model and
            // presenter.
            return new DaggerHomeYYFragmentComponent(this);
        }

        @Override
        public HomeYYFragmentComponent.Builder module(ClassifyXjhuiListFragmentContract.View homeYYFragmentContractView) {
            return setHomeYYFragmentContractView(homeYYFragmentContractView);
        }

        /**
         * Rejects null at once. A later call overwrites the stored value.
         */
        public HomeYYFragmentComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Rejects null at once. The stored view is what the view provider returns untouched.
         */
        public HomeYYFragmentComponentBuilder setHomeYYFragmentContractView(ClassifyXjhuiListFragmentContract.View homeYYFragmentContractView) {
            this.homeYYFragmentContractView = Preconditions.checkNotNull(homeYYFragmentContractView);
            return this;
        }
    }
}

/*
 * Builds the objects that BindBankActActivity needs and injects its presenter. The Builder
 * requires an AppComponent and a BindBankContract.View2 and rejects null for either. initialize
 * adapts six AppComponent accessors into Provider classes, then feeds them to a DoubleCheck-scoped
 * model factory and presenter factory. Each component instance therefore yields at most one model
 * and one presenter, built lazily on the first inject.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BindBankContract;
import com.dalsalor.buff.mvp.model.BindBankActModel;
import com.dalsalor.buff.mvp.model.BindBankActModelFactory;
import com.dalsalor.buff.mvp.presenter.BindBankActPresenter;
import com.dalsalor.buff.mvp.presenter.BindBankActPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.BindBankActActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindBankActComponentImpl implements BindBankActActivitySubcomponent {
    private ImageLoaderProvider imageLoaderProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<BindBankActModel> bindBankActModelProvider;
    /**
     * Set from InstanceFactory, so it always hands back the view object stored in the Builder.
     */
    private Provider<BindBankContract.View2> bindBankActViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private HttpHandlerProvider httpHandlerProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Lazily builds one presenter on its first get() and returns that same instance on every later
     * call through this component.
     */
    private Provider<BindBankActPresenter> bindBankActPresenterProvider;

    /**
     * Private; reached only through Builder.build once both inputs have been validated.
     */
    private BindBankActComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a separate Builder; nothing is shared between Builders or the components
     * they produce.
     */
    public static BindBankActActivitySubcomponent.Builder builder() {
        return new Builder();
    }
    /**
     * Assignment order is a dependency order: the model provider must exist before the presenter
     * factory captures it, and the three AppComponent-backed providers must exist before the model
     * factory. Swapping lines would pass null providers into the factories.
     */
    private void initialize(final Builder builder) {
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Builds the model from the IRepositoryManager-typed, Gson and Application providers;
        // DoubleCheck keeps the first model for the component's lifetime.
        bindBankActModelProvider = DoubleCheck.provider(BindBankActModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
        bindBankActViewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw Provider cast lets the typed model provider be passed as the first argument. The
        // other five providers follow in the order view, error handler, application,
        // ImageLoader-typed, app manager.
        bindBankActPresenterProvider = DoubleCheck.provider(BindBankActPresenterFactory.create((Provider) bindBankActModelProvider, bindBankActViewProvider, rxErrorHandlerProvider, applicationProvider, httpHandlerProvider, appManagerProvider));
    }

    @Override
    public void inject(BindBankActActivity arg0) {
        // Only the side effect of injectActivity matters; its return value is dropped.
        injectActivity(arg0);
    }

    private BindBankActActivity injectActivity(BindBankActActivity instance) {
        // Calling get() here is what first triggers model and presenter construction; a second
        // inject through the same component passes the already-built presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.a(instance, bindBankActPresenterProvider.get());
        return instance;
    }

    /**
     * Stores the AppComponent and view until build(). Each setter throws NullPointerException
     * immediately on null, so a bad value is rejected before build().
     */
    private static final class Builder implements BindBankActActivitySubcomponent.Builder {
        private AppComponent appComponent;
        private BindBankContract.View2 view;

        /**
         * Delegates to setView so both entry points apply one null check.
         */
        @Override
        public BindBankActActivitySubcomponent.Builder setModule(BindBankContract.View2 arg0) {
            return setView(arg0);
        }

        /**
         * Delegates to withAppComponent, which performs the null check.
         */
        @Override
        public BindBankActActivitySubcomponent.Builder setAppComponent(AppComponent arg0) {
            return withAppComponent(arg0);
        }

        @Override
        public BindBankActActivitySubcomponent build() {
            // Checked first: when both inputs are missing, the exception names AppComponent, not
            // the view type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BindBankContract.View2.class.getCanonicalName() + " must be set");
            }
            return new BindBankActComponentImpl(this);
        }

        public Builder setView(BindBankContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder withAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
    /**
     * Re-reads appComponent.g() on each get() and fails with NullPointerException carrying the
     * message below if it is null.
     */
    private static class GsonProvider implements Provider {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideGson();
        }
        public Gson provideGson() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Returns appComponent.c() typed as IRepositoryManager, with no caching.
     */
    private static class ImageLoaderProvider implements Provider {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideImageLoader();
        }
        public com.jess.arms.integration.IRepositoryManager provideImageLoader() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Returns appComponent.a() as an Application; both factories take this same provider object.
     */
    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideApplication();
        }
        public Application provideApplication() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Returns appComponent.d() as an RxErrorHandler, after a non-null check.
     */
    private static class RxErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideRxErrorHandler();
        }
        public RxErrorHandler provideRxErrorHandler() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Returns appComponent.b() typed as AppManager.
     */
    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideAppManager();
        }
        public com.jess.arms.integration.AppManager provideAppManager() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Returns appComponent.e() typed as ImageLoader, which the presenter factory receives after
     * the application provider.
     */
    private static class HttpHandlerProvider implements Provider {
        private final AppComponent appComponent;

        HttpHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideHttpHandler();
        }
        public com.jess.arms.http.imageloader.ImageLoader provideHttpHandler() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

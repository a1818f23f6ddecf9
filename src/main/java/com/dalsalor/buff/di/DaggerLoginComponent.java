/*
 * Wires a LoginActivity to a single LoginPresenter built from values read from an app component
 * and a LoginContract.View2 instance. The caller fills a Builder with both, build() rejects either
 * one missing, and the constructor runs initialize once to link every provider field. The small
 * nested providers read one value from the app component on every get(). The model and presenter
 * providers are wrapped in DoubleCheck, so each is made on first use and then reused for the life
 * of this component, and inject hands that presenter to the activity.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.LoginContract;
import com.dalsalor.buff.mvp.model.LoginModel;
import com.dalsalor.buff.mvp.model.LoginModelFactory;
import com.dalsalor.buff.mvp.presenter.LoginPresenter;
import com.dalsalor.buff.mvp.presenter.LoginPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent {
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached through DoubleCheck: LoginModelFactory runs at most once per component, on the first
     * get().
     */
    private Provider<LoginModel> loginModelProvider;
    /**
     * Returns the exact View2 object passed to the builder on every get(), so no caching wrapper
     * is needed.
     */
    private Provider<LoginContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private GlobalHttpHandlerProvider globalHttpHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Reached by inject; it holds the only LoginPresenter this component ever makes.
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are set.
     */
    private DaggerLoginComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the private Builder typed as LoginComponent.Builder, so callers use module and
     * appComponent rather than the setX methods.
     */
    public static LoginComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each factory receives the current values of the fields passed to
     * it. The app-component providers must be assigned before the model factory, and every input
     * before the presenter factory, or null would be passed in.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes the first get() call the factory; later calls return that same model.
        this.loginModelProvider =
                DoubleCheck.provider(
                        LoginModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));
        // builder.module is known to be non-null here because build() checked it before reaching
        // the constructor.
        this.viewProvider = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.globalHttpHandlerProvider = new GlobalHttpHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // The presenter is made lazily on the first inject and then cached, so a second inject on
        // the same component gets the same presenter.
        this.loginPresenterProvider =
                DoubleCheck.provider(
                LoginPresenterFactory.create(
                                (Provider) loginModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                globalHttpHandlerProvider,
                                imageLoaderProvider));
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        // Delegates to injectLoginActivity and drops the returned activity.
        injectLoginActivity(loginActivity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        // The first call here is what runs LoginPresenterFactory through DoubleCheck; later calls
        // pass the cached presenter to BaseActivity_MembersInjector.a.
        com.jess.arms.base.BaseActivity_MembersInjector.a(instance, loginPresenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. Both setters reject null immediately, so build() only has
     * to catch values that were never set.
     */
    private static final class Builder implements LoginComponent.Builder {
        private LoginContract.View2 module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public LoginComponent.Builder module(LoginContract.View2 view) {
            // Interface method delegates to the setter, which returns the concrete Builder.
            return setModule(view);
        }

        @Override
        public LoginComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * Checks appComponent before module, so with both unset the exception message names
         * AppComponent.
         */
        @Override
        public LoginComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(LoginContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        /**
         * Throws NullPointerException on a null view instead of storing it.
         */
        public Builder setModule(LoginContract.View2 view) {
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }

    /**
     * Supplies the Application from the app component's a() on each get(), with no caching. A null
     * result throws NullPointerException with the message below.
     */
    private static class ApplicationProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application application() {
            return Preconditions.checkNotNull(
                    appComponent.a(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Raw Provider type, so get() is declared to return Object and simply forwards to
         * application().
         */
        @Override
        public Object get() {
            return application();
        }
    }

    /**
     * Reads g() from the app component on each call and rejects null the same way; it becomes the
     * model's second input.
     */
    private static class GsonProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson gson() {
            return Preconditions.checkNotNull(
                    appComponent.g(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return gson();
        }
    }

    /**
     * Backs the model's first argument with the IRepositoryManager from c(); each get() asks the
     * app component again.
     */
    private static class AppManagerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.IRepositoryManager appManager() {
            return Preconditions.checkNotNull(
                    appComponent.c(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return appManager();
        }
    }

    /**
     * Returns d() from the app component, failing on null; it fills the presenter's third
     * argument.
     */
    private static class RxErrorHandlerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler rxErrorHandler() {
            return Preconditions.checkNotNull(
                    appComponent.d(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return rxErrorHandler();
        }
    }

    /**
     * Returns the ImageLoader obtained from e(), checked for null; it fills the presenter's fifth
     * argument.
     */
    private static class GlobalHttpHandlerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GlobalHttpHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.http.imageloader.ImageLoader globalHttpHandler() {
            return Preconditions.checkNotNull(
                    appComponent.e(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return globalHttpHandler();
        }
    }

    /**
     * Returns the AppManager obtained from b(), checked for null; it fills the presenter's last
     * argument.
     */
    private static class ImageLoaderProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.AppManager imageLoader() {
            return Preconditions.checkNotNull(
                    appComponent.b(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return imageLoader();
        }
    }
}

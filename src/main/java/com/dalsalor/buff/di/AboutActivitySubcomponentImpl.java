/*
 * Builds an AboutPresenter with its dependencies and hands it to an AboutActivity. Builder
 * collects an AboutModule and the shared AppComponent, and will not build until both are set. The
 * private constructor then runs initialize, which wires one provider per dependency. Five small
 * nested providers read their values from the AppComponent on every get. The model, contract, view
 * and presenter providers are wrapped in DoubleCheck, so each object is created once per
 * subcomponent and reused. After build, inject pulls the cached presenter and passes it, with the
 * activity, to BaseActivity_MembersInjector.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.AboutModule;
import com.dalsalor.buff.di.module.ModuleProvideModelFactory;
import com.dalsalor.buff.di2.ModuleProvideViewFactory;
import com.dalsalor.buff.mvp.contract.VersionContract;
import com.dalsalor.buff.mvp.model.AboutModel;
import com.dalsalor.buff.mvp.model.AboutModelFactory;
import com.dalsalor.buff.mvp.presenter.AboutPresenter;
import com.dalsalor.buff.mvp.presenter.AboutPresenter_Factory;
import com.dalsalor.buff.mvp.ui.activity.AboutActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutActivitySubcomponentImpl implements AboutActivityInjector {
    private AppManagerProvider appManagerProvider;
    /**
     * Memoized by DoubleCheck in initialize, so every consumer of the model inside this
     * subcomponent shares one AboutModel built from appManagerProvider.
     */
    private Provider<AboutModel> aboutModelProvider;
    private Provider<VersionContract.Model> contractProvider;
    private Provider<VersionContract.View> viewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ApplicationProvider applicationProvider;
    private ClientProvider clientProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * Cached presenter: the first get builds it from the six providers passed in initialize, and
     * every later get returns that same object.
     */
    private Provider<AboutPresenter> presenterProvider;

    /**
     * Reachable only through Builder.build, which has already checked that module and appComponent
     * are non-null, so initialize can dereference both.
     */
    private AboutActivitySubcomponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each factory captures the provider fields passed to it at
     * that moment. aboutModelProvider must exist before contractProvider, and all six presenter
     * inputs must exist before presenterProvider. Moving a line below its consumer would hand a
     * null provider to the factory.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.aboutModelProvider = DoubleCheck.provider(AboutModelFactory.create(appManagerProvider));
        // ModuleProvideModelFactory combines builder.module with the memoized model provider to
        // yield the VersionContract.Model, and DoubleCheck keeps that result fixed for this
        // subcomponent.
        this.contractProvider = DoubleCheck.provider(ModuleProvideModelFactory.create(builder.module, aboutModelProvider));
        this.viewProvider = DoubleCheck.provider(
                ModuleProvideViewFactory.create(
                        builder.module));
        // These four are not memoized, so each get asks the AppComponent again. Because the
        // presenter is cached, in practice each of them runs when the presenter is first built.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.clientProvider = new ClientProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // AboutPresenter_Factory receives providers, not values, in this argument order. With
        // DoubleCheck, the presenter is constructed on the first get only.
        this.presenterProvider = DoubleCheck.provider(
                AboutPresenter_Factory.create(
                        contractProvider,
                        viewProvider,
                        errorHandlerProvider,
                        applicationProvider,
                        clientProvider,
                        repositoryManagerProvider));
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
        // Example: calling inject for two AboutActivity instances on the same subcomponent gives
        // both the identical AboutPresenter, because presenterProvider caches its first result.
        injectAboutActivity(aboutActivity);
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
        // The presenter is resolved here, so a null returned by any AppComponent-backed provider
        // surfaces as a NullPointerException during inject, not during build.
        com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Yields the AppManager from appComponent.b(). It implements the raw Provider type, so get is
     * typed Object.
     */
    private static class RepositoryManagerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Object get() {
            return provideRepositoryManager();
        }

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.AppManager provideRepositoryManager() {
            // Preconditions.checkNotNull throws a NullPointerException with this message when b()
            // returns null. A missing value therefore fails at once instead of reaching the
            // presenter as null.
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the ImageLoader from appComponent.e(), which fills the client slot of the presenter
     * factory.
     */
    private static class ClientProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Object get() {
            return provideClient();
        }

        ClientProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.http.imageloader.ImageLoader provideClient() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the Application from appComponent.a(), with the same null check as its siblings.
     */
    private static class ApplicationProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Object get() {
            return provideApplication();
        }

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application provideApplication() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the RxErrorHandler from appComponent.d(), which the presenter factory receives as its
     * third provider.
     */
    private static class ErrorHandlerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Object get() {
            return provideErrorHandler();
        }

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler provideErrorHandler() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the IRepositoryManager from appComponent.c(). It feeds AboutModelFactory rather than
     * the presenter directly.
     */
    private static class AppManagerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Object get() {
            return provideAppManager();
        }

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public com.jess.arms.integration.IRepositoryManager provideAppManager() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each build call creates a new subcomponent with its own cached model, view and presenter.
     * Only the module and AppComponent references are shared between them.
     */
    public static final class Builder {
        private AboutModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }


        /**
         * Checks module before appComponent, so when both are missing the exception names
         * AboutModule.
         */
        public AboutActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AboutActivitySubcomponentImpl(this);
        }


        public Builder setModule(AboutModule module) {
            // Rejects null at once with a NullPointerException, so the check in build only catches
            // a setter that was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }


        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Same eager null rejection. Calling a setter twice keeps the last value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

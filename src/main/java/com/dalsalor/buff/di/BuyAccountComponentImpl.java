/*
 * Assembles the presenter for BuyAccountActivity from an AppComponent and a BuyAccountModule. The
 * Builder requires both inputs; build() refuses to continue if either is missing. initialize
 * adapts six AppComponent accessors into Provider classes and builds a BuyAccountModel. It then
 * routes that model and the view through the module's factories, and passes the results to the
 * presenter factory. Each of these four steps is DoubleCheck-scoped, so one component holds at
 * most one model, service, view and presenter.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.BuyAccountModule;
import com.dalsalor.buff.di2.BuyAccountProvideModelFactory;
import com.dalsalor.buff.di2.BuyAccountProvideViewFactory;
import com.dalsalor.buff.mvp.contract.TransactionDetailsContract;
import com.dalsalor.buff.mvp.model.BuyAccountModel;
import com.dalsalor.buff.mvp.model.BuyAccountModelFactory;
import com.dalsalor.buff.mvp.presenter.BuyAccountPresenter;
import com.dalsalor.buff.mvp.presenter.BuyAccountPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.BuyAccountActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyAccountComponentImpl implements BuyAccountActivitySubcomponent {
    /**
     * Holds the model as the module's factory exposes it, typed as
     * TransactionDetailsContract.Model; this, not buyAccountModelProvider, is what the presenter
     * receives.
     */
    private Provider<TransactionDetailsContract.Model> buyAccountServiceProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<BuyAccountModel> buyAccountModelProvider;
    /**
     * Comes from BuyAccountModule through BuyAccountProvideViewFactory, not from a value set on
     * the Builder.
     */
    private Provider<TransactionDetailsContract.View2> buyAccountViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private HttpHandlerProvider httpHandlerProvider;
    private Provider<BuyAccountPresenter> buyAccountPresenterProvider;
    /**
     * Private; only Builder.build calls it, after both the module and the AppComponent have been
     * checked.
     */
    private BuyAccountComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the concrete public Builder, so callers reach setDataModule and setAppComponent
     * directly.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order follows dependencies: the AppComponent-backed providers feed the model, the model
     * feeds the module's service factory, and service plus view feed the presenter. Any argument
     * field still unassigned at its create call would be captured as null.
     */
    private void initialize(final Builder builder) {
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        buyAccountModelProvider = DoubleCheck.provider(BuyAccountModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
        // The module turns the cached BuyAccountModel into the TransactionDetailsContract.Model;
        // DoubleCheck caches that result too.
        buyAccountServiceProvider = DoubleCheck.provider(BuyAccountProvideModelFactory.create(builder.dataModule, buyAccountModelProvider));
        // Only the module is needed here; DoubleCheck keeps the first view it supplies for the
        // life of this component.
        buyAccountViewProvider = DoubleCheck.provider(BuyAccountProvideViewFactory.create(builder.dataModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Presenter arguments, in order: service, view, error handler, application, the
        // ImageLoader-typed provider and app manager; nothing is constructed until get().
        buyAccountPresenterProvider = DoubleCheck.provider(BuyAccountPresenterFactory.create(buyAccountServiceProvider, buyAccountViewProvider, rxErrorHandlerProvider, applicationProvider, httpHandlerProvider, appManagerProvider));
    }

    @Override
    public void inject(BuyAccountActivity arg0) {
        // The activity returned by injectActivity is ignored.
        injectActivity(arg0);
    }

    private BuyAccountActivity injectActivity(BuyAccountActivity instance) {
        // The first call constructs the whole chain (model, service, view, presenter); repeat
        // calls reuse the cached presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.a(instance, buyAccountPresenterProvider.get());
        return instance;
    }

    /**
     * Public with a private constructor, so instances come only from builder(). Setters reject
     * null with NullPointerException; setting again overwrites.
     */
    public static final class Builder {
        private BuyAccountModule dataModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public BuyAccountActivitySubcomponent build() {
            // The module is checked before the AppComponent, so with neither set the exception
            // names BuyAccountModule.
            if (dataModule == null) {
                throw new IllegalStateException(BuyAccountModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new BuyAccountComponentImpl(this);
        }

        public Builder setDataModule(BuyAccountModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
    /**
     * Calls appComponent.g() on every get(); a null result throws NullPointerException with the
     * message below.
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
     * Returns appComponent.a() as an Application; the model and presenter factories share this
     * provider.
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
     * Returns appComponent.d() as an RxErrorHandler after a non-null check.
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
     * Returns appComponent.e() typed as ImageLoader; it is the fifth presenter argument.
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

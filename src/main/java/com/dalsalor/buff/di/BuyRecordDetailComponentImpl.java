/*
 * Produces the presenter that BuyRecordDetailActivity receives, starting from an AppComponent and
 * a BuyRecordDetailModule. Builder.build refuses to run unless both are set. initialize wraps six
 * AppComponent accessors as Providers, builds a BuyRecordDetailModel, and lets the module derive
 * the BuyRecordDetailContract.Model and the view. Those feed the presenter factory. Model,
 * service, view and presenter are each DoubleCheck-scoped, so they are built lazily, once per
 * component, on the first inject.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.BuyRecordDetailModule;
import com.dalsalor.buff.di2.BuyRecordDetailProvideModelFactory;
import com.dalsalor.buff.di2.BuyRecordDetailProvideViewFactory;
import com.dalsalor.buff.mvp.contract.BuyRecordDetailContract;
import com.dalsalor.buff.mvp.model.BuyRecordDetailModel;
import com.dalsalor.buff.mvp.model.BuyRecordDetailModelFactory;
import com.dalsalor.buff.mvp.presenter.BuyRecordDetailPresenter;
import com.dalsalor.buff.mvp.presenter.BuyRecordDetailPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.BuyRecordDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyRecordDetailComponentImpl implements BuyRecordDetailActivitySubcomponent {
    /**
     * Supplied by BuyRecordDetailModule via its view factory; the Builder takes no view directly.
     */
    private Provider<BuyRecordDetailContract.View2> buyRecordDetailViewProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<BuyRecordDetailModel> buyRecordDetailModelProvider;
    /**
     * The contract-typed model that the presenter actually receives, derived by the module from
     * buyRecordDetailModelProvider.
     */
    private Provider<BuyRecordDetailContract.Model> buyRecordDetailServiceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private HttpHandlerProvider httpHandlerProvider;
    /**
     * Caches the first presenter built, so every inject through one component passes the same
     * presenter.
     */
    private Provider<BuyRecordDetailPresenter> buyRecordDetailPresenterProvider;
    /**
     * Private; reached only from Builder.build once both required inputs are known to be non-null.
     */
    private BuyRecordDetailComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the concrete Builder, which exposes setDataModule and setAppComponent.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the providers passed at that moment. The model must therefore be
     * assigned before the service, and the service, view and AppComponent-backed providers before
     * the presenter; reordering would pass null providers.
     */
    private void initialize(final Builder builder) {
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Built from the IRepositoryManager-typed, Gson and Application providers; DoubleCheck
        // keeps one instance per component.
        buyRecordDetailModelProvider = DoubleCheck.provider(BuyRecordDetailModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
        // The module converts the cached BuyRecordDetailModel into the contract Model; that result
        // is cached as well.
        buyRecordDetailServiceProvider = DoubleCheck.provider(BuyRecordDetailProvideModelFactory.create(builder.dataModule, buyRecordDetailModelProvider));
        // Depends only on the module; the first view it returns is kept for this component.
        buyRecordDetailViewProvider = DoubleCheck.provider(BuyRecordDetailProvideViewFactory.create(builder.dataModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments in order: service, view, error handler, application, the ImageLoader-typed
        // provider and app manager; construction is deferred until get().
        buyRecordDetailPresenterProvider = DoubleCheck.provider(BuyRecordDetailPresenterFactory.create(buyRecordDetailServiceProvider, buyRecordDetailViewProvider, rxErrorHandlerProvider, applicationProvider, httpHandlerProvider, appManagerProvider));
    }

    @Override
    public void inject(BuyRecordDetailActivity arg0) {
        // The return value of injectActivity is not used.
        injectActivity(arg0);
    }

    private BuyRecordDetailActivity injectActivity(BuyRecordDetailActivity instance) {
        // This get() is where the model, service, view and presenter are first built; later
        // injects on this component reuse them.
        com.jess.arms.base.BaseActivity_MembersInjector.a(instance, buyRecordDetailPresenterProvider.get());
        return instance;
    }

    /**
     * Only builder() can create one, because the constructor is private. Both setters throw
     * NullPointerException on null, and a second call replaces the first value.
     */
    public static final class Builder {
        private BuyRecordDetailModule dataModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public BuyRecordDetailActivitySubcomponent build() {
            // The module is validated before the AppComponent, so if neither is set the
            // IllegalStateException names BuyRecordDetailModule.
            if (dataModule == null) {
                throw new IllegalStateException(BuyRecordDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new BuyRecordDetailComponentImpl(this);
        }

        public Builder setDataModule(BuyRecordDetailModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
    /**
     * Asks appComponent.g() afresh on each get(); a null result throws NullPointerException with
     * the message below.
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
     * Returns appComponent.c() typed as IRepositoryManager, uncached.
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
     * Returns appComponent.a() as an Application; the same provider object goes to both the model
     * and presenter factories.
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
     * Returns appComponent.d() as an RxErrorHandler, rejecting null.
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
     * Returns appComponent.e() typed as ImageLoader; the presenter factory takes it as its fifth
     * argument.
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

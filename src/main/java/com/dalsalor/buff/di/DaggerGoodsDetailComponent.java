/*
 * Builds the object graph for the goods detail screen and injects its presenter. build() requires
 * both a GoodsDetailModule and an AppComponent, the private constructor creates every provider
 * once in initialize, and inject() passes the presenter from that graph to a GoodsDetailActivity.
 * Values from the AppComponent are read again on every get() through small static provider
 * classes. The model, the module's contract model and view, and the presenter are each wrapped in
 * DoubleCheck, so one component instance yields one of each. As a result, repeated inject calls on
 * the same component hand over the same presenter.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.GoodsDetailModule;
import com.dalsalor.buff.di2.GoodsDetailModuleProvideModelFactory;
import com.dalsalor.buff.di2.GoodsDetailModuleProvideViewFactory;
import com.dalsalor.buff.mvp.contract.GoodsDetailContract;
import com.dalsalor.buff.mvp.model.GoodsDetailModel;
import com.dalsalor.buff.mvp.model.GoodsDetailModelFactory;
import com.dalsalor.buff.mvp.presenter.GoodsDetailPresenter;
import com.dalsalor.buff.mvp.presenter.GoodsDetailPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.GoodsDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that builds the goods detail presenter and injects it into {@link GoodsDetailActivity}.
 */
public final class DaggerGoodsDetailComponent implements GoodsDetailComponent {
    /**
     * Every provider field is assigned only in initialize and never reassigned, so together they
     * hold the graph for the component's whole lifetime.
     */
    private ApplicationProvider applicationProvider;

    private Provider<GoodsDetailModel> goodsDetailModelProvider;

    private GsonProvider gsonProvider;

    private HttpHandlerProvider httpHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    /**
     * Typed as the contract's model interface. It is backed by the module's model factory, which
     * is handed goodsDetailModelProvider, so the concrete model and this contract model come from
     * one cached chain.
     */
    private Provider<GoodsDetailContract.Model> goodsDetailContractModelProvider;

    private Provider<GoodsDetailContract.View> goodsDetailContractViewProvider;

    private Provider<GoodsDetailPresenter> goodsDetailPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private, so the only way to create a component is builder().build(), which has already
     * rejected a null module or AppComponent before initialize reads them.
     */
    private DaggerGoodsDetailComponent(GoodsDetailComponentBuilder goodsDetailComponentBuilder) {
        initialize(goodsDetailComponentBuilder);
    }

    public static GoodsDetailComponentBuilder builder() {
        return new GoodsDetailComponentBuilder();
    }

    /**
     * Order matters here: each provider must be assigned before it is passed to a factory. For
     * example, the repository manager, Gson and Application providers come before the model
     * factory, and all six presenter inputs come before the presenter factory. Reordering would
     * pass a null field into a factory.
     */
    private void initialize(final GoodsDetailComponentBuilder goodsDetailComponentBuilder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(goodsDetailComponentBuilder.appComponent);
        this.gsonProvider = new GsonProvider(goodsDetailComponentBuilder.appComponent);
        this.applicationProvider = new ApplicationProvider(goodsDetailComponentBuilder.appComponent);
        // DoubleCheck caches the first model built, so later get() calls, including those made
        // through the contract model provider, return that same instance instead of calling the
        // factory again.
        this.goodsDetailModelProvider = DoubleCheck.provider(GoodsDetailModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.goodsDetailContractModelProvider = DoubleCheck.provider(GoodsDetailModuleProvideModelFactory
                .create(goodsDetailComponentBuilder.goodsDetailModule, this.goodsDetailModelProvider));
        // The view comes only from the module's factory; the component stores no view object of
        // its own.
        this.goodsDetailContractViewProvider = DoubleCheck.provider(GoodsDetailModuleProvideViewFactory
                .create(goodsDetailComponentBuilder.goodsDetailModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(goodsDetailComponentBuilder.appComponent);
        this.httpHandlerProvider = new HttpHandlerProvider(goodsDetailComponentBuilder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(goodsDetailComponentBuilder.appComponent);
        // The presenter takes the contract model and view plus four AppComponent-backed providers.
        // applicationProvider is the same object the model factory received. DoubleCheck builds
        // the presenter on the first inject and reuses it afterwards.
        this.goodsDetailPresenterProvider = DoubleCheck.provider(GoodsDetailPresenterFactory.create(this.goodsDetailContractModelProvider, this.goodsDetailContractViewProvider,
                this.rxErrorHandlerProvider, this.applicationProvider, this.httpHandlerProvider, this.imageLoaderProvider));
    }

    /**
     * Hands the cached presenter and the activity to BaseActivity_MembersInjector.a, then returns
     * the same activity.
     */
    private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity goodsDetailActivity) {
        com.jess.arms.base.BaseActivity_MembersInjector.a(goodsDetailActivity, this.goodsDetailPresenterProvider.get());
        return goodsDetailActivity;
    }

    @Override
    public void inject(GoodsDetailActivity goodsDetailActivity) {
        // Calling inject twice on one component injects the same cached presenter both times.
        injectGoodsDetailActivity(goodsDetailActivity);
    }

    /**
     * Each static provider keeps the AppComponent and reads it on every get(), with no caching of
     * its own. A null from the component method becomes a NullPointerException carrying the shown
     * message, so a null never reaches the factories.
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
     * Supplies the ImageLoader type, read from the component's e() on each call.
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
     * Supplies the AppManager type, read from the component's b() on each call.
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
     * Collects the two required inputs. Each setter rejects null at once through checkNotNull, and
     * build() rejects any input that was never set. A setter may be called again, and the last
     * value wins.
     */
    public static final class GoodsDetailComponentBuilder {
        private AppComponent appComponent;

        private GoodsDetailModule goodsDetailModule;

        private GoodsDetailComponentBuilder() {
        }

        public GoodsDetailComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module before the AppComponent, so if both are missing the exception names
         * GoodsDetailModule. Each call creates a new component with its own cached model and
         * presenter.
         */
        public GoodsDetailComponent build() {
            if (this.goodsDetailModule == null) {
                throw new IllegalStateException(GoodsDetailModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGoodsDetailComponent(this);
        }

        public GoodsDetailComponentBuilder goodsDetailModule(GoodsDetailModule goodsDetailModule) {
            this.goodsDetailModule = Preconditions.checkNotNull(goodsDetailModule);
            return this;
        }
    }
}

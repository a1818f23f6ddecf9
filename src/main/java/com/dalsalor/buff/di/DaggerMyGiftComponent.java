/*
 * Builds the gift-list screen's object graph and injects it into MyGiftActivity. A builder
 * collects a MyGiftModule and an AppComponent. initialize then links six AppComponent adapters
 * into a model factory, a module step that yields the contract model and the view, and a presenter
 * factory. The model, contract model, view and presenter each sit behind DoubleCheck, so each is
 * created lazily on first request and reused for the component's lifetime. Injection fetches the
 * presenter and passes it, with the activity, to BaseActivity_MembersInjector.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di.module.MyGiftContractModule_ProvideModelFactory;
import com.dalsalor.buff.di2.MyGiftModule;
import com.dalsalor.buff.di.module.MyGiftViewModule_ProvideViewFactory;
import com.dalsalor.buff.mvp.contract.MyGiftListContract;
import com.dalsalor.buff.mvp.model.MyGiftModel;
import com.dalsalor.buff.mvp.model.MyGiftModelFactory;
import com.dalsalor.buff.mvp.presenter.MyGiftPresenter;
import com.dalsalor.buff.mvp.presenter.MyGiftPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.MyGiftActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyGiftComponent implements MyGiftComponent {
    /**
     * The adapters hold no value themselves. Each asks the AppComponent on every get, so nothing
     * is read until a dependent provider first asks.
     */
    private ApplicationProvider application;
    private GsonProvider gson;
    private RepositoryManagerProvider repositoryManager;

    private Provider<MyGiftModel> model;
    private Provider<MyGiftListContract.Model> repository;
    private Provider<MyGiftListContract.View2> contractView;
    private ErrorHandlerProvider errorHandler;
    private ImageLoaderProvider imageLoader;
    private AppManagerProvider appManager;
    /**
     * Scoped per component: every inject call on the same component gets the same presenter
     * instance.
     */
    private Provider<MyGiftPresenter> presenter;

    /**
     * Only build calls this, after checking both builder fields, so initialize can read them
     * without null checks.
     */
    private DaggerMyGiftComponent(MyGiftComponentBuilder builder) {
        initialize(builder);
    }

    public static MyGiftComponentBuilder builder() {
        return new MyGiftComponentBuilder();
    }

    /**
     * Only providers are made here. The DoubleCheck-wrapped objects are first created when
     * presenter.get() runs during injection.
     */
    private void initialize(final MyGiftComponentBuilder builder) {

        // These adapters must be assigned before the model factory captures them. Assigning them
        // later would hand null providers to it.
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.model = DoubleCheck.provider(MyGiftModelFactory.create(repositoryManager, gson, application));
        // The module instance and the cached model provider go in together. The module's result is
        // cached separately from the model.
        this.repository = DoubleCheck.provider(MyGiftContractModule_ProvideModelFactory.create(builder.myGiftModule, model));
        this.contractView = DoubleCheck.provider(MyGiftViewModule_ProvideViewFactory.create(builder.myGiftModule));
        this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ImageLoaderProvider(builder.appComponent);
        this.appManager = new AppManagerProvider(builder.appComponent);
        // Arguments follow the presenter factory's parameter order. The Application adapter is the
        // same object already given to the model factory.
        this.presenter = DoubleCheck.provider(MyGiftPresenterFactory.create(repository, contractView, errorHandler, application, imageLoader, appManager));
    }

    @Override
    public void inject(MyGiftActivity activity) {
        injectActivity(activity);
    }

    private MyGiftActivity injectActivity(MyGiftActivity instance) {
        // The first call builds the cached chain. A null from any AppComponent accessor surfaces
        // here as a NullPointerException.
        com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenter.get());
        return instance;
    }

    /**
     * Setters may run in any order and more than once; the last non-null value wins.
     */
    public static final class MyGiftComponentBuilder {
        private MyGiftModule myGiftModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private MyGiftComponentBuilder() {
        }

        /**
         * The module is checked before the AppComponent, so with both missing the message names
         * MyGiftModule.
         */
        public MyGiftComponent build() {
            if (myGiftModule == null) {
                throw new IllegalStateException(MyGiftModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyGiftComponent(this);
        }

        public MyGiftComponentBuilder myGiftModule(MyGiftModule myGiftModule) {
            // A null argument fails here with NullPointerException. build's IllegalStateException
            // therefore only reports a setter that was never called.
            this.myGiftModule = Preconditions.checkNotNull(myGiftModule);
            return this;
        }

        public MyGiftComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter keeps only the AppComponent reference and does no caching, so repeated gets
     * call the accessor again.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null from the accessor becomes a NullPointerException with this message instead of
            // reaching the model.
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * One instance feeds both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the presenter factory.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

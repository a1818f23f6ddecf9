/*
 * Builds the user-list screen's object graph and injects it into MyUserFragment. The builder needs
 * a MyUserModule and an AppComponent. initialize links six AppComponent adapters to a model
 * factory and passes the model provider to the module to obtain the UserListContract model. It
 * takes the view from the module and hands both, with four adapters, to the presenter factory. All
 * four objects are DoubleCheck-scoped, created on first use and reused for the component's life.
 * Injection fetches the presenter and passes it with the fragment to com.jess.arms.base.c.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di.module.MyUserContractModule_ProvideModelFactory;
import com.dalsalor.buff.di2.MyUserModule;
import com.dalsalor.buff.di.module.MyUserViewModule_ProvideViewFactory;
import com.dalsalor.buff.mvp.contract.UserListContract;
import com.dalsalor.buff.mvp.model.MyUserModel;
import com.dalsalor.buff.mvp.model.MyUserModelFactory;
import com.dalsalor.buff.mvp.presenter.MyUserPresenter;
import com.dalsalor.buff.mvp.presenter.MyUserPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.MyUserFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyUserComponent implements MyUserComponent {
    /**
     * These adapters are unscoped: every get goes back to the AppComponent, and none is called
     * until the cached graph is first requested.
     */
    private ApplicationProvider application;
    private GsonProvider gson;
    private RepositoryManagerProvider repositoryManager;

    private Provider<MyUserModel> model;
    private Provider<UserListContract.Model> repository;
    private Provider<UserListContract.View2> contractView;
    private ErrorHandlerProvider errorHandler;
    private ImageLoaderProvider imageLoader;
    private AppManagerProvider appManager;
    /**
     * One per component: injecting several fragments with the same component hands each the same
     * presenter.
     */
    private Provider<MyUserPresenter> presenter;

    /**
     * Reached only through build, which guarantees both builder fields are non-null.
     */
    private DaggerMyUserComponent(MyUserComponentBuilder builder) {
        initialize(builder);
    }

    public static MyUserComponentBuilder builder() {
        return new MyUserComponentBuilder();
    }

    /**
     * Creates providers only. The model, contract model, view and presenter are built later, when
     * injectFragment first calls presenter.get().
     */
    private void initialize(final MyUserComponentBuilder builder) {

        // These must precede the model factory call, which captures the current field values. A
        // later assignment would leave it holding nulls.
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.model = DoubleCheck.provider(MyUserModelFactory.create(repositoryManager, gson, application));
        // The module gets the cached model provider, and its own result is cached as well.
        this.repository = DoubleCheck.provider(MyUserContractModule_ProvideModelFactory.create(builder.myUserModule, model));
        this.contractView = DoubleCheck.provider(MyUserViewModule_ProvideViewFactory.create(builder.myUserModule));
        this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ImageLoaderProvider(builder.appComponent);
        this.appManager = new AppManagerProvider(builder.appComponent);
        // The factory depends on this parameter order. The Application adapter passed here is the
        // one the model factory also holds.
        this.presenter = DoubleCheck.provider(MyUserPresenterFactory.create(repository, contractView, errorHandler, application, imageLoader, appManager));
    }

    @Override
    public void inject(MyUserFragment fragment) {
        injectFragment(fragment);
    }

    private MyUserFragment injectFragment(MyUserFragment instance) {
        // First use triggers construction of the cached chain. A null from an AppComponent
        // accessor is raised here as a NullPointerException.
        com.jess.arms.base.c.a(instance, presenter.get());
        return instance;
    }

    /**
     * Setters may be called in any order or repeatedly; only the last value is kept.
     */
    public static final class MyUserComponentBuilder {
        private MyUserModule myUserModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private MyUserComponentBuilder() {
        }

        /**
         * MyUserModule is checked first, so when both are missing the exception names it.
         */
        public MyUserComponent build() {
            if (myUserModule == null) {
                throw new IllegalStateException(MyUserModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyUserComponent(this);
        }

        public MyUserComponentBuilder myUserModule(MyUserModule myUserModule) {
            // A null module fails here with NullPointerException rather than later in build.
            this.myUserModule = Preconditions.checkNotNull(myUserModule);
            return this;
        }

        public MyUserComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Stores only the AppComponent; each get calls the accessor anew without caching.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // checkNotNull turns a null result into a NullPointerException carrying this message.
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
     * Shared between the model factory and the presenter factory.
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
     * Consumed only by the presenter factory.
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

/*
 * Builds the gift-detail screen's objects and injects them into MyGiftDetailActivity. Three
 * AppComponent adapters feed a DoubleCheck-cached model. From that model the MyGiftDetailModule
 * yields a cached contract model, alongside a cached view. The presenter is not cached: each
 * injection constructs a new one from the contract model and view, then fills four members with
 * values read directly from the stored AppComponent. The builder must receive both the module and
 * the AppComponent before build.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di.module.MyGiftDetailContractModule_ProvideModelFactory;
import com.dalsalor.buff.di2.MyGiftDetailModule;
import com.dalsalor.buff.di.module.MyGiftDetailViewModule_ProvideViewFactory;
import com.dalsalor.buff.mvp.contract.MyGiftDetailContract;
import com.dalsalor.buff.mvp.model.MyGiftDetailModel;
import com.dalsalor.buff.mvp.model.MyGiftDetailModelFactory;
import com.dalsalor.buff.mvp.presenter.MyGiftDetailPresenter;
import com.dalsalor.buff.mvp.presenter.MyGiftDetailPresenterFactory;
import com.dalsalor.buff.mvp.presenter.MyGiftDetailPresenter_MembersInjector;
import com.dalsalor.buff.mvp.ui.activity.MyGiftDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMyGiftDetailComponent implements MyGiftDetailComponent {
    private ApplicationProvider application;
    private RepositoryManagerProvider repositoryManager;
    private GsonProvider gson;
    /**
     * Cached, so the fresh presenters made by repeated injections still share one model.
     */
    private Provider<MyGiftDetailModel> model;
    private Provider<MyGiftDetailContract.Model> repository;
    private Provider<MyGiftDetailContract.View> contractView;
    /**
     * Read only in injectPresenter, for the four member values. initialize stores it but never
     * calls it.
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    private DaggerMyGiftDetailComponent(MyGiftDetailComponentBuilder builder) {
        initialize(builder);
    }

    public static MyGiftDetailComponentBuilder builder() {
        return new MyGiftDetailComponentBuilder();
    }

    /**
     * The constructor runs first and member injection second, so the presenter's injected fields
     * are still unset while its constructor runs.
     */
    private MyGiftDetailPresenter createPresenter() {
        return injectPresenter(MyGiftDetailPresenterFactory.newMyGiftDetailPresenter(this.repository.get(), this.contractView.get()));
    }

    /**
     * The adapters must be assigned before the model factory captures them. appComponent is only
     * stored here, so its position does not matter.
     */
    private void initialize(final MyGiftDetailComponentBuilder builder) {
        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.model = DoubleCheck.provider(MyGiftDetailModelFactory.create(repositoryManager, gson, application));
        // The module also receives the cached model provider, and its result is cached again.
        this.repository = DoubleCheck.provider(MyGiftDetailContractModule_ProvideModelFactory.create(builder.myGiftDetailModule, model));
        this.contractView = DoubleCheck.provider(MyGiftDetailViewModule_ProvideViewFactory.create(builder.myGiftDetailModule));
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(MyGiftDetailActivity activity) {
        // Each call builds a separate presenter. Two activities injected by one component
        // therefore get different presenters that share the same contract model and view.
        injectActivity(activity);
    }

    /**
     * Members are set one after another, each after its own null check. A null from a later
     * accessor throws NullPointerException after the earlier members were already set.
     */
    private MyGiftDetailPresenter injectPresenter(MyGiftDetailPresenter instance) {
        MyGiftDetailPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method"));
        MyGiftDetailPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method"));
        MyGiftDetailPresenter_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method"));
        MyGiftDetailPresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private MyGiftDetailActivity injectActivity(MyGiftDetailActivity instance) {
        // The AppComponent accessors behind the presenter are called at this point, not when the
        // component is built.
        com.jess.arms.base.BaseActivity_MembersInjector.a(instance, createPresenter());
        return instance;
    }

    /**
     * Both fields must be set. build throws IllegalStateException for a missing one, checking the
     * module first.
     */
    public static final class MyGiftDetailComponentBuilder {
        private MyGiftDetailModule myGiftDetailModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private MyGiftDetailComponentBuilder() {
        }

        public MyGiftDetailComponent build() {
            if (myGiftDetailModule == null) {
                throw new IllegalStateException(MyGiftDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyGiftDetailComponent(this);
        }

        public MyGiftDetailComponentBuilder myGiftDetailModule(MyGiftDetailModule myGiftDetailModule) {
            // A null is refused at once with NullPointerException.
            this.myGiftDetailModule = Preconditions.checkNotNull(myGiftDetailModule);
            return this;
        }

        public MyGiftDetailComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * These adapters serve only the model factory; the presenter's other values bypass them.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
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
     * injectPresenter calls the same accessor directly, so the Application is fetched once for the
     * cached model and again for each new presenter.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // The null check here keeps a null Application out of the model.
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

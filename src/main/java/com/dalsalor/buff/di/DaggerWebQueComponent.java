/*
 * Assembles WebQueActivity's presenter from a WebQueModule and the app's AppComponent, which the
 * Builder collects and checks before the private constructor runs. The constructor only links
 * providers: app-level objects come from AppComponent method references, the model, the module's
 * contract model and the module's view are each wrapped in DoubleCheck, and the presenter provider
 * sits on top of them. DoubleCheck defers each object until its first get(), so the presenter is
 * first made when inject asks for it and is then kept for the life of the component.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.WebQueModule;
import com.dalsalor.buff.di2.WebQueProvideModelFactory;
import com.dalsalor.buff.di2.WebQueProvideViewFactory;
import com.dalsalor.buff.mvp.contract.CommonProblemContract;
import com.dalsalor.buff.mvp.model.WebQueModel;
import com.dalsalor.buff.mvp.model.WebQueModelFactory;
import com.dalsalor.buff.mvp.presenter.WebQuePresenter;
import com.dalsalor.buff.mvp.presenter.WebQuePresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.WebQueActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for WebQueActivity: model and view through WebQueModule's factories, each built once per
 * component.
 */
public final class DaggerWebQueComponent implements WebQueActivitySubcomponent {
    /**
     * Wrapped in DoubleCheck, so every inject call on one component instance receives the same
     * presenter object.
     */
    private final Provider<WebQuePresenter> presenterProvider;

    private DaggerWebQueComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // These method references add no null check of their own, so whatever the AppComponent
        // returns is passed on to the factories unchanged.
        Provider<IRepositoryManager> repositoryManager = appComponent::c;
        Provider<Gson> gson = appComponent::g;
        // One Application provider feeds both the model factory and the presenter factory.
        Provider<Application> application = appComponent::a;
        Provider<WebQueModel> modelProvider = DoubleCheck.provider(
                WebQueModelFactory.create(repositoryManager, gson, application));
        // WebQueProvideModelFactory receives the module and the cached WebQueModel provider and
        // yields the CommonProblemContract.Model type the presenter factory asks for; both layers
        // are cached, so one model object backs it.
        Provider<CommonProblemContract.Model> contractModelProvider = DoubleCheck.provider(
                WebQueProvideModelFactory.create(builder.module, modelProvider));
        Provider<CommonProblemContract.View2> viewProvider = DoubleCheck.provider(
                WebQueProvideViewFactory.create(builder.module));
        Provider<RxErrorHandler> errorHandler = appComponent::d;
        Provider<ImageLoader> imageLoader = appComponent::e;
        Provider<AppManager> appManager = appComponent::b;
        this.presenterProvider = DoubleCheck.provider(WebQuePresenterFactory.create(
                contractModelProvider, viewProvider, errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WebQueActivity activity) {
        // The first call resolves the whole chain, model and view included; later calls, even with
        // a different activity, reuse that presenter, so each activity instance needs its own
        // component.
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private WebQueModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder webQueModule(WebQueModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before appComponent, so with neither set the message names
         * WebQueModule; the setters already reject null with NullPointerException, so these checks
         * only catch a setter that was never called.
         */
        public WebQueActivitySubcomponent build() {
            if (module == null) {
                throw new IllegalStateException(WebQueModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWebQueComponent(this);
        }
    }
}

/*
 * Builds a presenter for WelcomeActivity from a WelcomeModule and an AppComponent given to the
 * nested Builder. initialize() wraps six AppComponent accessors in lambdas and feeds them to the
 * model factory and the presenter factory. It caches the model, the contract model, the view and
 * the presenter with DoubleCheck. inject() then passes the cached presenter to the activity, so
 * one component hands out one presenter.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.WelcomeModule;
import com.dalsalor.buff.di2.WelcomeProvideModelFactory;
import com.dalsalor.buff.di2.WelcomeProvideViewFactory;
import com.dalsalor.buff.mvp.contract.BlankContractC2;
import com.dalsalor.buff.mvp.model.WelcomeModel;
import com.dalsalor.buff.mvp.model.WelcomeModelFactory;
import com.dalsalor.buff.mvp.presenter.WelcomePresenter;
import com.dalsalor.buff.mvp.presenter.WelcomePresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.WelcomeActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the guide pages: WelcomeModel through WelcomeModule into one WelcomePresenter per
 * component.
 */
public final class WelcomeComponent implements WelcomeActivitySubcomponent {
    /**
     * Assigned once, in initialize(), which only the constructor calls.
     */
    private Provider<WelcomePresenter> presenterProvider;

    private WelcomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Each accessor lambda calls the AppComponent only when get() runs. A null result becomes
        // a NullPointerException carrying this message rather than a null dependency.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        // This provider is not cached and feeds both the model factory and the presenter factory,
        // so its accessor may be called once for each.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");

        // With DoubleCheck at every stage, the model, contract model, view and presenter are each
        // created at most once per component, however often they are requested.
        Provider<WelcomeModel> modelProvider =
                DoubleCheck.provider(WelcomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<BlankContractC2.Model> contractModelProvider =
                DoubleCheck.provider(WelcomeProvideModelFactory.create(builder.module, modelProvider));
        // The view factory reads only the module and uses no AppComponent accessor.
        Provider<BlankContractC2.View2> viewProvider =
                DoubleCheck.provider(WelcomeProvideViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(WelcomePresenterFactory.create(
                contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
        // presenterProvider.get() returns the cached presenter, so repeated injects with this
        // component share it.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(welcomeActivity, presenterProvider.get());
    }

    public static final class Builder {
        private WelcomeModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(WelcomeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Preconditions.checkNotNull rejects null at once with a NullPointerException, so
            // build() only needs to detect values never set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public WelcomeActivitySubcomponent build() {
            // Unlike the other two components, the missing-module message names WelcomeModule by
            // its canonical name; the module is still checked before the AppComponent.
            if (module == null) {
                throw new IllegalStateException(WelcomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WelcomeComponent(this);
        }
    }
}

/*
 * Builds the account security screen's dependencies. Its Builder takes the app component and the
 * screen's UserBindContract view, and build() checks both. initialize() then links app-component
 * providers to one cached model and one cached presenter, which inject() passes to the activity.
 * The builder's module(view) and view(view) set the same field, so calling either one satisfies
 * build().
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.UserBindContract;
import com.dalsalor.buff.mvp.model.AccountSecurityModelFactory;
import com.dalsalor.buff.mvp.presenter.AccountSecurityPresenter;
import com.dalsalor.buff.mvp.presenter.AccountSecurityPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.AccountSecurityActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * AccountSecurityComponent for AccountSecurityActivity. The view given to the builder is the
 * UserBindContract view; the model and presenter are made once per component.
 */
public final class AppComponentBuilder implements AccountSecurityComponent {

    /**
     * DoubleCheck keeps one model instance per component, shared by everything that reads this
     * provider.
     */
    private Provider<UserBindContract.Model> modelProvider;

    private Provider<AccountSecurityPresenter> presenterProvider;

    private AppComponentBuilder(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory keeps the providers it is given, so they are all made before the factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Each provider calls the app component on every get(), and a null result becomes a
        // NullPointerException with the given message.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
                appComponent.c(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
                appComponent.g(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
                appComponent.a(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(
                appComponent.d(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
                appComponent.e(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
                appComponent.b(), "Cannot return null from a non-@Nullable component method");

        // The factory builds AccountSecurityModel, which is the UserBindContract model.
        this.modelProvider = DoubleCheck.provider((Provider) AccountSecurityModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory returns the exact view object the builder held, on every get(). build()
        // has already refused a null view.
        Provider<UserBindContract.View2> viewProvider = InstanceFactory.create(builder.view);
        // The presenter is made after the model and view providers because its factory takes them.
        // DoubleCheck creates it once, on the first get().
        this.presenterProvider = DoubleCheck.provider(AccountSecurityPresenterFactory.create(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AccountSecurityActivity activity) {
        // The first inject creates the presenter, and later injections on this component reuse it.
        com.jess.arms.base.BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder implements AccountSecurityComponent.Builder {
        private AppComponent appComponent;

        private UserBindContract.View2 view;

        private Builder() {
        }

        /**
         * The screen's view: the activity itself.
         */
        public Builder view(UserBindContract.View2 view) {
            // A null view throws NullPointerException here, so build() only sees null when no view
            // was ever set.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder module(UserBindContract.View2 view) {
            // This delegates to view(), so module(x) and view(x) write the same field, and the
            // later call wins.
            return view(view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AccountSecurityComponent build() {
            // The app component is checked first, so when neither is set the exception names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(UserBindContract.View2.class.getCanonicalName() + " must be set");
            }
            return new AppComponentBuilder(this);
        }
    }
}

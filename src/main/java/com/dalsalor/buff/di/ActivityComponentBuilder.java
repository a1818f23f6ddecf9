/*
 * Builds the rebate-commit screen's dependencies. A Builder collects the app component and a
 * CommitRebateModule, and build() checks that both are set before constructing the component.
 * initialize() then chains lazy providers from the app component through the cached model and the
 * module to one memoized presenter. inject() hands that presenter to the activity. The DoubleCheck
 * wrappers create the model and the presenter on their first get(), not during build().
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.CommitRebateModule;
import com.dalsalor.buff.mvp.contract.WelfareContract;
import com.dalsalor.buff.mvp.model.CommitRebateModel;
import com.dalsalor.buff.mvp.model.CommitRebateModelFactory;
import com.dalsalor.buff.mvp.presenter.CommitRebatePresenter;
import com.dalsalor.buff.mvp.presenter.CommitRebatePresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.CommitRebateActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * CommitRebateActivitySubcomponent for CommitRebateActivity. A CommitRebateModule supplies the
 * WelfareContract view and turns CommitRebateModel into the contract's model; the model and
 * presenter are made once per component.
 */
public final class ActivityComponentBuilder implements CommitRebateActivitySubcomponent {

    /**
     * Wrapped by DoubleCheck, so every inject on this component receives the same presenter
     * instance.
     */
    private Provider<CommitRebatePresenter> presenterProvider;

    private ActivityComponentBuilder(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory keeps the providers it is given, so they are all made before the factories.
     */
    private void initialize(Builder builder) {
        // These are copied into final locals so the lambdas below can capture them. The app
        // component is only called when a provider's get() runs, not here.
        final AppComponent appComponent = builder.appComponent;
        final CommitRebateModule module = builder.commitRebateModule;
        // Each of these providers calls the app component anew on every get(). A null result
        // becomes a NullPointerException carrying the message, so null never reaches a factory.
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

        // DoubleCheck caches the first CommitRebateModel, so the model provider below always
        // passes the same instance to the module.
        final Provider<CommitRebateModel> commitRebateModelProvider = DoubleCheck.provider(
                CommitRebateModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // This provider is not memoized: module.provideModel runs on each get(), but it is always
        // given the cached CommitRebateModel.
        Provider<WelfareContract.Model> modelProvider = () -> Preconditions.checkNotNull(
                module.provideModel(commitRebateModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
        // The view is asked of the module each time it is requested, and a null view fails here
        // rather than later inside the presenter.
        Provider<WelfareContract.View2> viewProvider = () -> Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
        // The presenter is wired last because its factory takes every provider above. DoubleCheck
        // creates one presenter per component, on the first get().
        this.presenterProvider = DoubleCheck.provider(CommitRebatePresenterFactory.create(
                modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CommitRebateActivity commitRebateActivity) {
        // The first inject creates the presenter, and repeated injections on this component reuse
        // it.
        com.jess.arms.base.BaseActivity_MembersInjector.a(commitRebateActivity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private CommitRebateModule commitRebateModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException at once, so build()'s null checks only
            // catch a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder commitRebateModule(CommitRebateModule commitRebateModule) {
            this.commitRebateModule = Preconditions.checkNotNull(commitRebateModule);
            return this;
        }

        public CommitRebateActivitySubcomponent build() {
            // The module is checked before the app component, so when neither is set the exception
            // names CommitRebateModule.
            if (commitRebateModule == null) {
                throw new IllegalStateException(CommitRebateModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActivityComponentBuilder(this);
        }
    }
}

/*
 * Injects RechargeRecordActivity with a presenter that receives six providers. The model and the
 * view come from RechargeRecordModule through RechargeRecordModelProvider and
 * RechargeRecordViewProvider, and the other four are lookups on the app component. The Builder
 * must have both the module and the app component before build() creates the component, and the
 * first inject call builds the whole chain.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.RechargeRecordModelProvider;
import com.dalsalor.buff.di2.RechargeRecordModule;
import com.dalsalor.buff.di2.RechargeRecordViewProvider;
import com.dalsalor.buff.mvp.contract.RechargeRecordContract;
import com.dalsalor.buff.mvp.model.RechargeRecordModel;
import com.dalsalor.buff.mvp.presenter.RechargeRecordPresenter;
import com.dalsalor.buff.mvp.presenter.RechargeRecordPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.RechargeRecordActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for RechargeRecordActivity: the model and view come through RechargeRecordModule's
 * providers, the rest from the app component. Model, view and presenter are built once per
 * component.
 */
public final class DaggerRechargeRecordComponent implements RechargeRecordActivitySubcomponent {
    /**
     * The presenter is cached by DoubleCheck, so one component yields one presenter for all its
     * inject calls.
     */
    private final Provider<RechargeRecordPresenter> presenterProvider;

    /**
     * The suppression covers the unchecked casts on what the two module providers return.
     */
    @SuppressWarnings("unchecked")
    private DaggerRechargeRecordComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // appComponent.c() runs inside this lambda, and because of the DoubleCheck on the next
        // line it runs at most once per component.
        Provider<RechargeRecordModel> newModel = () -> new RechargeRecordModel(appComponent.c());
        Provider<RechargeRecordModel> modelProvider = DoubleCheck.provider(newModel);
        // The module provider receives builder.module and the cached RechargeRecordModel, and the
        // cast presents its result as RechargeRecordContract.Model, the type the factory expects.
        Provider<RechargeRecordContract.Model> contractModelProvider = DoubleCheck.provider(
                (Provider<RechargeRecordContract.Model>) RechargeRecordModelProvider.create(builder.module, modelProvider));
        // The view is taken from the module and cached, so every read returns the first object
        // obtained.
        Provider<RechargeRecordContract.View2> viewProvider = DoubleCheck.provider(
                (Provider<RechargeRecordContract.View2>) RechargeRecordViewProvider.create(builder.module));
        // These method references do not call the app component until the factory reads them, and
        // their order d, a, e, b matches the factory's parameters after the model and the view.
        Provider<RxErrorHandler> errorHandler = appComponent::d;
        Provider<Application> application = appComponent::a;
        Provider<ImageLoader> imageLoader = appComponent::e;
        Provider<AppManager> appManager = appComponent::b;
        this.presenterProvider = DoubleCheck.provider(RechargeRecordPresenterFactory.create(
                contractModelProvider, viewProvider, errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RechargeRecordActivity activity) {
        // The first call triggers construction of the model, the view and the presenter, and
        // BaseActivity_MembersInjector.a receives the presenter.
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private RechargeRecordModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder rechargeRecordModule(RechargeRecordModule module) {
            // A null module throws NullPointerException here, which is separate from the
            // IllegalStateException that build() throws when the module was never set.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public RechargeRecordActivitySubcomponent build() {
            // The module is checked before the app component, so that message wins when both are
            // absent.
            if (module == null) {
                throw new IllegalStateException(RechargeRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRechargeRecordComponent(this);
        }
    }
}

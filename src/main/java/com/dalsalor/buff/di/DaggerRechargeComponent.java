/*
 * Builds RechargeActivity's presenter from a model and a view that come through RechargeModule,
 * the module the Builder received. RechargeModelProvider wraps the module together with a cached
 * RechargeModel built from appComponent.c(), while RechargeViewProvider takes the module alone.
 * The presenter factory receives only the contract model, the view and the Application, and
 * inject() hands the cached presenter to the activity.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.RechargeModelProvider;
import com.dalsalor.buff.di2.RechargeModule;
import com.dalsalor.buff.di2.RechargeViewProvider;
import com.dalsalor.buff.mvp.contract.RechargeOrderContract;
import com.dalsalor.buff.mvp.model.RechargeModel;
import com.dalsalor.buff.mvp.presenter.RechargePresenter;
import com.dalsalor.buff.mvp.presenter.RechargePresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.RechargeActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for RechargeActivity: model and view through RechargeModule's providers, the
 * application from the app component; each built once per component.
 */
public final class DaggerRechargeComponent implements RechargeActivitySubcomponent {
    private final Provider<RechargePresenter> presenterProvider;

    /**
     * The two casts below turn what the module providers return into typed Providers; generics are
     * erased, so a wrong type would show up only when the value is used.
     */
    @SuppressWarnings("unchecked")
    private DaggerRechargeComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // DoubleCheck on the next line means this lambda, and therefore appComponent.c(), runs at
        // most once per component.
        Provider<RechargeModel> newModel = () -> new RechargeModel(appComponent.c());
        Provider<RechargeModel> modelProvider = DoubleCheck.provider(newModel);
        // RechargeModelProvider.create receives builder.module and the cached model provider, and
        // its result is wrapped in DoubleCheck as well.
        Provider<RechargeOrderContract.Model> contractModelProvider = DoubleCheck.provider(
                (Provider<RechargeOrderContract.Model>) RechargeModelProvider.create(builder.module, modelProvider));
        Provider<RechargeOrderContract.View2> viewProvider = DoubleCheck.provider(
                (Provider<RechargeOrderContract.View2>) RechargeViewProvider.create(builder.module));
        // The Application is the only value this presenter takes from the app component besides
        // the call that builds the model.
        Provider<Application> application = appComponent::a;
        this.presenterProvider = DoubleCheck.provider(
                RechargePresenterFactory.create(contractModelProvider, viewProvider, application));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RechargeActivity activity) {
        // The first call builds the model, the view and the presenter, and later calls reuse all
        // three.
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private RechargeModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder rechargeModule(RechargeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public RechargeActivitySubcomponent build() {
            // The module is checked before the app component, so a builder missing both reports
            // RechargeModule.
            if (module == null) {
                throw new IllegalStateException(RechargeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRechargeComponent(this);
        }
    }
}

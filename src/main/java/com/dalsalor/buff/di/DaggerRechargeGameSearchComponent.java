/*
 * Gives RechargeGameSearchActivity a presenter that depends on only two providers: the contract
 * model and the view. Both pass through RechargeGameSearchModule: the model provider receives the
 * module together with a cached RechargeGameSearchModel, and the view provider receives the module
 * alone. Every provider, including the presenter's, is wrapped in DoubleCheck, so each value is
 * built once per component on first use.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.di2.RechargeGameSearchModelProvider;
import com.dalsalor.buff.di2.RechargeGameSearchModule;
import com.dalsalor.buff.di2.RechargeGameSearchViewProvider;
import com.dalsalor.buff.mvp.contract.RechargeSearchContract;
import com.dalsalor.buff.mvp.model.RechargeGameSearchModel;
import com.dalsalor.buff.mvp.presenter.RechargeGameSearchPresenter;
import com.dalsalor.buff.mvp.presenter.RechargeGameSearchPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.RechargeGameSearchActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for RechargeGameSearchActivity: model and view through RechargeGameSearchModule's
 * providers, each built once per component.
 */
public final class DaggerRechargeGameSearchComponent implements RechargeGameSearchActivitySubcomponent {
    /**
     * The presenter is held in DoubleCheck and shared by every inject call on this component.
     */
    private final Provider<RechargeGameSearchPresenter> presenterProvider;

    /**
     * The warnings being suppressed come from the casts on the module provider results below.
     */
    @SuppressWarnings("unchecked")
    private DaggerRechargeGameSearchComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The only use of the app component in this class is appComponent.c(), and it happens only
        // when the model is first needed.
        Provider<RechargeGameSearchModel> newModel = () -> new RechargeGameSearchModel(appComponent.c());
        Provider<RechargeGameSearchModel> modelProvider = DoubleCheck.provider(newModel);
        // The cached model goes through RechargeGameSearchModelProvider together with the module,
        // and the cast yields the contract type that the presenter factory expects.
        Provider<RechargeSearchContract.Model> contractModelProvider = DoubleCheck.provider(
                (Provider<RechargeSearchContract.Model>) RechargeGameSearchModelProvider.create(builder.module, modelProvider));
        // The view is whatever RechargeGameSearchViewProvider extracts from the module, cached
        // after the first read.
        Provider<RechargeSearchContract.View2> viewProvider = DoubleCheck.provider(
                (Provider<RechargeSearchContract.View2>) RechargeGameSearchViewProvider.create(builder.module));
        // The factory takes only the model and the view, so this presenter receives no error
        // handler, Application, image loader or AppManager.
        this.presenterProvider = DoubleCheck.provider(
                RechargeGameSearchPresenterFactory.create(contractModelProvider, viewProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RechargeGameSearchActivity activity) {
        // This call creates the presenter and its model when it runs for the first time.
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private RechargeGameSearchModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder rechargeGameSearchModule(RechargeGameSearchModule module) {
            // A null module throws NullPointerException at once, while a module that is never set
            // fails later in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public RechargeGameSearchActivitySubcomponent build() {
            // The module is checked first, then the app component.
            if (module == null) {
                throw new IllegalStateException(RechargeGameSearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRechargeGameSearchComponent(this);
        }
    }
}

/*
 * Builds the account-selling screen's dependencies through an AccountSellModule. The module and
 * the cached model go to the module's factories, which supply the presenter's model and view
 * providers; the app component supplies the rest. The constructor builds this chain once, and
 * inject() gives every activity injected by this component the same presenter.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.di2.AccountSellModule;
import com.dalsalor.buff.di2.AccountSellProvideModelFactory;
import com.dalsalor.buff.di2.AccountSellProvideViewFactory;
import com.dalsalor.buff.mvp.model.AccountSellModel;
import com.dalsalor.buff.mvp.model.AccountSellModelFactory;
import com.dalsalor.buff.mvp.presenter.AccountSellPresenter;
import com.dalsalor.buff.mvp.presenter.AccountSellPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.AccountSellActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and injects the presenter of 出售账号 (AccountSellActivity).
 * The model is made once, with the app's Gson and Application.
 * The presenter is made once per component, with the app's error handler, Application, image
 * loader and activity tracker.
 */
public final class DaggerAccountSellComponent implements AccountSellComponent {
    private final Provider<AccountSellPresenter> presenterProvider;

    private DaggerAccountSellComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // DoubleCheck keeps one AccountSellModel per component, so the module's model factory
        // always starts from the same instance.
        Provider<AccountSellModel> modelProvider =
                DoubleCheck.provider(AccountSellModelFactory.create(app::c, app::g, app::a));
        // Both the model and view providers come from factories given builder.module, which
        // build() has checked. The presenter is made once, on the first get().
        this.presenterProvider = DoubleCheck.provider(AccountSellPresenterFactory.create(
                AccountSellProvideModelFactory.create(builder.module, modelProvider),
                AccountSellProvideViewFactory.create(builder.module),
                app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AccountSellActivity activity) {
        // The first inject creates the presenter, and later injections on this component reuse it.
        com.jess.arms.base.BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AccountSellModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(AccountSellModule module) {
            // A null module throws NullPointerException at once, so build() catches only a module
            // that was never set.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming what was not set.
         */
        public AccountSellComponent build() {
            // The module is checked before the app component, so when neither is set the message
            // names the module.
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountSellComponent(this);
        }
    }
}

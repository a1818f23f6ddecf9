/*
 * Builds the sale-record tab's dependencies from an AccountSellRecordModule and the app component.
 * The cached model and the module are handed to the module's factories, which provide the
 * presenter's model and view. The constructor builds one memoized presenter, and inject() passes
 * it with the fragment to com.jess.arms.base.c.a.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.di2.AccountSellRecordModule;
import com.dalsalor.buff.di2.AccountSellRecordProvideModelFactory;
import com.dalsalor.buff.di2.AccountSellRecordProvideViewFactory;
import com.dalsalor.buff.mvp.model.AccountSellRecordModel;
import com.dalsalor.buff.mvp.model.AccountSellRecordModelFactory;
import com.dalsalor.buff.mvp.presenter.AccountSellRecordPresenter;
import com.dalsalor.buff.mvp.presenter.AccountSellRecordPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.AccountSellRecordFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and injects the presenter of 出售记录 tab (AccountSellRecordFragment).
 * The model is made once, with the app's Gson and Application.
 * The presenter is made once per component, with the app's error handler, Application, image
 * loader and activity tracker.
 */
public final class DaggerAccountSellRecordComponent implements AccountSellRecordComponent {
    private final Provider<AccountSellRecordPresenter> presenterProvider;

    private DaggerAccountSellRecordComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // The app-component method references run lazily, and DoubleCheck keeps the single
        // AccountSellRecordModel produced.
        Provider<AccountSellRecordModel> modelProvider =
                DoubleCheck.provider(AccountSellRecordModelFactory.create(app::c, app::g, app::a));
        // Both module factories receive builder.module, which build() has already required.
        // DoubleCheck makes the presenter once, on its first get().
        this.presenterProvider = DoubleCheck.provider(AccountSellRecordPresenterFactory.create(
                AccountSellRecordProvideModelFactory.create(builder.module, modelProvider),
                AccountSellRecordProvideViewFactory.create(builder.module),
                app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AccountSellRecordFragment fragment) {
        // Each inject on this component passes the same presenter, created on the first call.
        com.jess.arms.base.c.a(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AccountSellRecordModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(AccountSellRecordModule module) {
            // A null argument throws NullPointerException immediately rather than at build().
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
        public AccountSellRecordComponent build() {
            // The module check runs first, so when nothing is set the exception mentions the
            // module rather than AppComponent.
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountSellRecordComponent(this);
        }
    }
}

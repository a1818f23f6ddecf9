/*
 * Supplies PropTradeDetailsActivity's presenter from the view set on the builder and from
 * app-component values read on demand. The constructor only wires lambdas. The presenter is cached
 * by DoubleCheck, but the model provider is not, and the app values pass through without null
 * checks. The first inject triggers construction.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.PropDetailsContract;
import com.dalsalor.buff.mvp.model.PropTradeDetailsModel;
import com.dalsalor.buff.mvp.presenter.PropTradeDetailsPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeDetailsPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.PropTradeDetailsActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and injects the presenter of 道具订单详情 (PropTradeDetailsActivity).
 * The model is made from the app's repository manager.
 * The presenter is made once per component, with the app's error handler, Application, image
 * loader and activity tracker.
 */
public final class DaggerPropTradeDetailsComponent implements PropTradeDetailsComponent {
    private final Provider<PropTradeDetailsPresenter> presenterProvider;

    private DaggerPropTradeDetailsComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final PropDetailsContract.View2 view = builder.view;
        // Uncached: each get constructs a new model around the current result of app.c().
        Provider<PropTradeDetailsModel> modelProvider = () -> new PropTradeDetailsModel(app.c());
        // The view lambda captures the builder's view. The four method references query the app
        // component on each get, with no caching.
        this.presenterProvider = DoubleCheck.provider(PropTradeDetailsPresenterFactory.create(
                modelProvider::get,
                () -> view,
                app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PropTradeDetailsActivity activity) {
        // The presenter is created on the first call, and later injects reuse it.
        com.jess.arms.base.BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private PropDetailsContract.View2 view;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder view(PropDetailsContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming what was not set.
         */
        public PropTradeDetailsComponent build() {
            // The setters reject null with NullPointerException, so these checks catch only values
            // never set. The view is tested first.
            if (view == null) {
                throw new IllegalStateException("view must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPropTradeDetailsComponent(this);
        }
    }
}

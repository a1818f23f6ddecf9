/*
 * Builds and caches the presenter for PropTradeListActivity from a builder-supplied view and
 * app-component values. The constructor only sets up providers. The presenter is made once, on the
 * first inject, while the model provider constructs anew on each get, and the app values are
 * passed on without null checks.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.PropRedNumContract;
import com.dalsalor.buff.mvp.model.PropTradeListModel;
import com.dalsalor.buff.mvp.presenter.PropTradeListPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.PropTradeListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and injects the presenter of 道具订单 (PropTradeListActivity).
 * The model is made from the app's repository manager.
 * The presenter is made once per component, with the app's error handler, Application, image
 * loader and activity tracker.
 */
public final class DaggerPropTradeListComponent implements PropTradeListComponent {
    private final Provider<PropTradeListPresenter> presenterProvider;

    private DaggerPropTradeListComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final PropRedNumContract.View2 view = builder.view;
        // Each get creates a new model on the current app.c() result; there is no caching at this
        // level.
        Provider<PropTradeListModel> modelProvider = () -> new PropTradeListModel(app.c());
        // The view lambda and the four method references return values without storing them.
        // DoubleCheck around the factory is what keeps a single presenter.
        this.presenterProvider = DoubleCheck.provider(PropTradeListPresenterFactory.create(
                modelProvider::get,
                () -> view,
                app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PropTradeListActivity activity) {
        // Later calls reuse the presenter created on the first.
        com.jess.arms.base.BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private PropRedNumContract.View2 view;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder view(PropRedNumContract.View2 view) {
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
        public PropTradeListComponent build() {
            // The view is tested before the app component. Null setter arguments have already
            // thrown NullPointerException.
            if (view == null) {
                throw new IllegalStateException("view must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPropTradeListComponent(this);
        }
    }
}

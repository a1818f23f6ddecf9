/*
 * Gives PropTradeListAllFragment a presenter assembled from the builder's view and values drawn
 * from the app component. The presenter factory sits inside DoubleCheck, so one presenter exists
 * per component, created at the first inject. The model provider and the app-value references are
 * not cached and do no null checks.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.PropTradeListContract;
import com.dalsalor.buff.mvp.model.PropTradeListAllModel;
import com.dalsalor.buff.mvp.presenter.PropTradeListAllPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListAllPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListAllFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and injects the presenter of 道具订单 全部 tab (PropTradeListAllFragment).
 * The model is made from the app's repository manager.
 * The presenter is made once per component, with the app's error handler, Application, image
 * loader and activity tracker.
 */
public final class DaggerPropTradeListAllComponent implements PropTradeListAllComponent {
    private final Provider<PropTradeListAllPresenter> presenterProvider;

    private DaggerPropTradeListAllComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Captured as a final local so the view lambda holds this object, not the builder.
        final PropTradeListContract.View2 view = builder.view;
        // A fresh model is built on each get, from app.c() as it is at that moment.
        Provider<PropTradeListAllModel> modelProvider = () -> new PropTradeListAllModel(app.c());
        // The method references adapt the app component's accessors into providers; none of them
        // is memoized.
        this.presenterProvider = DoubleCheck.provider(PropTradeListAllPresenterFactory.create(
                modelProvider::get,
                () -> view,
                app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PropTradeListAllFragment fragment) {
        // Repeated injects through one component pass the same presenter.
        com.jess.arms.base.c.a(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private PropTradeListContract.View2 view;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder view(PropTradeListContract.View2 view) {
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
        public PropTradeListAllComponent build() {
            // If both values are missing, the view check fires first and the message reads "view
            // must be set".
            if (view == null) {
                throw new IllegalStateException("view must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPropTradeListAllComponent(this);
        }
    }
}

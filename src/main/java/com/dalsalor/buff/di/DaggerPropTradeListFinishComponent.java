/*
 * Connects PropTradeListFinishFragment to its presenter through a chain of lazy Providers that the
 * constructor sets up and never changes. The Builder collects the view and the app component, and
 * build() checks both before passing itself to the private constructor. inject() then draws the
 * presenter through the cached provider, so no model or presenter exists until the first inject
 * call.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.PropJudgerTradeContract;
import com.dalsalor.buff.mvp.model.PropTradeListFinishModel;
import com.dalsalor.buff.mvp.presenter.PropTradeListFinishPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListFinishPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListFinishFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and injects the presenter of 道具订单 已完成 tab (PropTradeListFinishFragment).
 * The model is made from the app's repository manager.
 * The presenter is made once per component, with the app's error handler, Application, image
 * loader and activity tracker.
 */
public final class DaggerPropTradeListFinishComponent implements PropTradeListFinishComponent {
    /**
     * DoubleCheck makes the first get() build the presenter and every later get(), from any
     * thread, return that same object.
     */
    private final Provider<PropTradeListFinishPresenter> presenterProvider;

    private DaggerPropTradeListFinishComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final PropJudgerTradeContract.View2 view = builder.view;
        // Unlike the presenter, this lambda keeps no cache: each get() builds a new model from
        // app.c().
        Provider<PropTradeListFinishModel> modelProvider = () -> new PropTradeListFinishModel(app.c());
        // The factory takes six providers in this order: model, view, then app.d, app.a, app.e and
        // app.b as method references, which call the app component only when read.
        this.presenterProvider = DoubleCheck.provider(PropTradeListFinishPresenterFactory.create(
                modelProvider::get,
                () -> view,
                app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PropTradeListFinishFragment fragment) {
        // The presenter passed along is the cached one, so a second fragment injected by this
        // component receives the same presenter.
        com.jess.arms.base.c.a(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private PropJudgerTradeContract.View2 view;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder view(PropJudgerTradeContract.View2 view) {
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
        public PropTradeListFinishComponent build() {
            // The view is checked before the app component, so when both are missing the message
            // names the view.
            if (view == null) {
                throw new IllegalStateException("view must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPropTradeListFinishComponent(this);
        }
    }
}

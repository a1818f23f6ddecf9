/*
 * Injects PropTradeConfirmActivity with a presenter built from the builder's view and values read
 * straight from the app component. Only the presenter is memoized: the model provider builds a new
 * model on each get, and no app-component value is null-checked here. Nothing is created until the
 * first inject.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.PropOrderContract;
import com.dalsalor.buff.mvp.model.PropTradeConfirmModel;
import com.dalsalor.buff.mvp.presenter.PropTradeConfirmPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeConfirmPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.PropTradeConfirmActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and injects the presenter of 确认购买道具 (PropTradeConfirmActivity).
 * The model is made from the app's repository manager.
 * The presenter is made once per component, with the app's error handler, Application, image
 * loader and activity tracker.
 */
public final class DaggerPropTradeConfirmComponent implements PropTradeConfirmComponent {
    private final Provider<PropTradeConfirmPresenter> presenterProvider;

    private DaggerPropTradeConfirmComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final PropOrderContract.View2 view = builder.view;
        // Not wrapped in DoubleCheck, so each get builds a fresh model on whatever app.c() returns
        // at that moment.
        Provider<PropTradeConfirmModel> modelProvider = () -> new PropTradeConfirmModel(app.c());
        // modelProvider::get adapts the local provider to the type create expects, and () -> view
        // returns the same captured view on every call.
        this.presenterProvider = DoubleCheck.provider(PropTradeConfirmPresenterFactory.create(
                modelProvider::get,
                () -> view,
                app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PropTradeConfirmActivity activity) {
        // All injects through this component share the one presenter made on the first call.
        com.jess.arms.base.BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private PropOrderContract.View2 view;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder view(PropOrderContract.View2 view) {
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
        public PropTradeConfirmComponent build() {
            // view is checked first, so with both unset the message is the plain text rather than
            // a class name.
            if (view == null) {
                throw new IllegalStateException("view must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPropTradeConfirmComponent(this);
        }
    }
}

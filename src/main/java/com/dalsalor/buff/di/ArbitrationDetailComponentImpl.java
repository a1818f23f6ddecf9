/*
 * Builds the arbitration-detail screen's dependencies. A Builder gathers the activity's view and
 * the app component, and its build() refuses either one missing. The constructor wires a cached
 * model and a cached presenter, and inject() gives that presenter to the activity. Repeated
 * injections through one component therefore share one presenter.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.ArbitrationDetailContract;
import com.dalsalor.buff.mvp.model.ArbitrationDetailActivityModel;
import com.dalsalor.buff.mvp.model.ArbitrationDetailActivityModelFactory;
import com.dalsalor.buff.mvp.presenter.ArbitrationDetailActivityPresenter;
import com.dalsalor.buff.mvp.presenter.ArbitrationDetailActivityPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.ArbitrationDetailActivityActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and injects the presenter of 仲裁详情 (ArbitrationDetailActivityActivity).
 * The model is made once, with the app's Gson and Application.
 * The presenter is made once per component, with the app's error handler, Application, image
 * loader and activity tracker.
 */
public final class ArbitrationDetailComponentImpl implements ArbitrationDetailActivitySubcomponent {
    private final Provider<ArbitrationDetailActivityPresenter> presenterProvider;

    private ArbitrationDetailComponentImpl(Builder builder) {
        // The builder's fields are captured in final locals, so this component keeps what the
        // builder held at construction, even if the builder changes later.
        final AppComponent app = builder.appComponent;
        final ArbitrationDetailContract.View2 view = builder.view;
        // The app-component method references run only when the model factory requests them.
        // DoubleCheck then keeps the single model it produces.
        Provider<ArbitrationDetailActivityModel> modelProvider =
                DoubleCheck.provider(ArbitrationDetailActivityModelFactory.create(app::c, app::g, app::a));
        // The presenter receives the cached model through modelProvider::get and the captured view
        // through a lambda that always returns the same object. It is created once, on the first
        // get().
        this.presenterProvider = DoubleCheck.provider(ArbitrationDetailActivityPresenterFactory.create(
                modelProvider::get,
                () -> view,
                app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ArbitrationDetailActivityActivity activity) {
        // The presenter is created on the first inject and reused after that.
        com.jess.arms.base.BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder implements ArbitrationDetailActivitySubcomponent.Builder {
        private ArbitrationDetailContract.View2 view;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder setModule(ArbitrationDetailContract.View2 view) {
            // A null argument fails at once with NullPointerException rather than at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming what was not set.
         */
        @Override
        public ArbitrationDetailActivitySubcomponent build() {
            // The view check comes first, so with nothing set the error names the view, not
            // AppComponent.
            if (view == null) {
                throw new IllegalStateException("view must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ArbitrationDetailComponentImpl(this);
        }
    }
}

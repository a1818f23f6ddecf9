/*
 * Builds the arbitration-request screen's dependencies from a Builder holding the activity's view
 * and the app component. The constructor creates the whole provider chain at once. inject() hands
 * the cached presenter to the activity, so all injections through one component share one
 * presenter and, through it, one model.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.ApplyArbitrationContract;
import com.dalsalor.buff.mvp.model.ApplyArbitrationModel;
import com.dalsalor.buff.mvp.model.ApplyArbitrationModelFactory;
import com.dalsalor.buff.mvp.presenter.ApplyArbitrationPresenter;
import com.dalsalor.buff.mvp.presenter.ApplyArbitrationPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.ApplyArbitrationActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and injects the presenter of 申请仲裁 (ApplyArbitrationActivity).
 * The model is made once, with the app's Gson and Application.
 * The presenter is made once per component, with the app's error handler, Application, image
 * loader and activity tracker.
 */
public final class ApplyArbitrationComponentImpl implements ApplyArbitrationActivitySubcomponent {
    private final Provider<ApplyArbitrationPresenter> presenterProvider;

    private ApplyArbitrationComponentImpl(Builder builder) {
        // The view is read into a final local, so the lambda below returns exactly the object held
        // when this component was built. Later setModule calls on the same builder do not reach
        // it.
        final AppComponent app = builder.appComponent;
        final ApplyArbitrationContract.View2 view = builder.view;
        // The method references are lazy: the app component is called only when the model factory
        // asks for a value.
        Provider<ApplyArbitrationModel> modelProvider =
                DoubleCheck.provider(ApplyArbitrationModelFactory.create(app::c, app::g, app::a));
        // modelProvider::get adapts the cached model to the presenter factory's provider
        // parameter. DoubleCheck makes the presenter once, on its first use.
        this.presenterProvider = DoubleCheck.provider(ApplyArbitrationPresenterFactory.create(
                modelProvider::get,
                () -> view,
                app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ApplyArbitrationActivity activity) {
        // Every inject on one component receives the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder implements ApplyArbitrationActivitySubcomponent.Builder {
        private ApplyArbitrationContract.View2 view;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder setModule(ApplyArbitrationContract.View2 view) {
            // A null view throws NullPointerException immediately, so build() catches only a view
            // that was never set.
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
        public ApplyArbitrationActivitySubcomponent build() {
            // The view is checked before the app component, so when neither is set the message
            // concerns the view.
            if (view == null) {
                throw new IllegalStateException("view must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ApplyArbitrationComponentImpl(this);
        }
    }
}

/*
 * Sets up ActiveListActivity's presenter in three steps. Call builder(), then setModule and
 * setAppComponent in either order, then build. The constructor only links providers together: it
 * passes app-component method references into the model factory and the presenter factory, so no
 * model or presenter exists until the first inject calls get on presenterProvider.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.ActiveListContract;
import com.dalsalor.buff.mvp.model.ActiveListModelFactory;
import com.dalsalor.buff.mvp.presenter.ActiveListPresenter;
import com.dalsalor.buff.mvp.presenter.ActiveListPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.ActiveListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds ActiveListActivity's presenter from the view and the app component that the Builder
 * takes; the presenter is made once per component, on the first inject.
 */
public final class DaggerActiveListActivityComponent implements ActiveListActivitySubcomponent {
    /**
     * DoubleCheck keeps the first presenter that ActiveListPresenterFactory returns, so every
     * later get on this component returns that same instance.
     */
    private final Provider<ActiveListPresenter> presenterProvider;

    private DaggerActiveListActivityComponent(ComponentBuilder builder) {
        AppComponent appComponent = builder.appComponent;
        // The three method references capture appComponent now but call it only when the model
        // factory asks them for a value. They are not cached, so each of those calls goes back to
        // the app component.
        ActiveListModelFactory modelFactory = ActiveListModelFactory.create(
                appComponent::c, appComponent::g, appComponent::a);
        // The model is cached separately from the presenter, so the presenter factory gets one
        // shared model however many times it pulls from modelProvider.
        Provider<ActiveListContract.Model> modelProvider = DoubleCheck.provider(modelFactory::get);
        // InstanceFactory returns the exact View2 given to setModule on every get, and it creates
        // no copy.
        Provider<ActiveListContract.View2> viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(ActiveListPresenterFactory.create(
                modelProvider, viewProvider, appComponent::d, appComponent::a, appComponent::e, appComponent::b));
    }

    public static Builder builder() {
        return new ComponentBuilder();
    }

    @Override
    public void inject(ActiveListActivity activeListActivity) {
        // The first inject makes the model and the presenter. A second inject on this component,
        // even for another activity, passes the same presenter to BaseActivity_MembersInjector.a.
        com.jess.arms.base.BaseActivity_MembersInjector.a(activeListActivity, presenterProvider.get());
    }

    private static final class ComponentBuilder implements Builder {
        private ActiveListContract.View2 view;

        private AppComponent appComponent;

        @Override
        public Builder setModule(ActiveListContract.View2 module) {
            // Null is rejected here with a NullPointerException, so build only has to catch a
            // setter that was never called.
            this.view = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ActiveListActivitySubcomponent build() {
            // The view is checked before the app component. If neither was set, the
            // IllegalStateException names View2.
            if (view == null) {
                throw new IllegalStateException(ActiveListContract.View2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActiveListActivityComponent(this);
        }
    }
}

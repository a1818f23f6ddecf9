/*
 * Sets up DTActivity's presenter around an EmptyContract model and view. Call builder(), set the
 * view and the app component in either order, then build. The constructor passes app-component
 * method references to DTModelFactory, caches the model from its createModel method, and passes
 * that model, the view and four more app-component references to DTPresenterFactory. The resulting
 * presenter is cached and first made when inject runs.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.EmptyContract;
import com.dalsalor.buff.mvp.model.DTModelFactory;
import com.dalsalor.buff.mvp.presenter.DTPresenter;
import com.dalsalor.buff.mvp.presenter.DTPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.DTActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds DTActivity's presenter from the view and the app component that the Builder takes; the
 * presenter is made once per component, on the first inject.
 */
public final class DaggerDTActivityComponent implements DTActivitySubcomponent {
    /**
     * DoubleCheck keeps the first presenter, so all injects on this component share it.
     */
    private final Provider<DTPresenter> presenterProvider;

    private DaggerDTActivityComponent(ComponentBuilder builder) {
        AppComponent appComponent = builder.appComponent;
        // The method references call the app component only when the model factory asks for a
        // value, and they are not cached.
        DTModelFactory modelFactory = DTModelFactory.create(appComponent::c, appComponent::g, appComponent::a);
        // DoubleCheck wraps createModel, so it runs at most once per component.
        Provider<EmptyContract.Model> modelProvider = DoubleCheck.provider(modelFactory::createModel);
        // The same View2 given to setModule is returned on every get.
        Provider<EmptyContract.View2> viewProvider = InstanceFactory.create(builder.view);
        this.presenterProvider = DoubleCheck.provider(DTPresenterFactory.create(
                modelProvider, viewProvider, appComponent::d, appComponent::a, appComponent::e, appComponent::b));
    }

    public static Builder builder() {
        return new ComponentBuilder();
    }

    @Override
    public void inject(DTActivity dtActivity) {
        // The first call builds the model and the presenter. Later calls pass the same presenter
        // instance.
        com.jess.arms.base.BaseActivity_MembersInjector.a(dtActivity, presenterProvider.get());
    }

    private static final class ComponentBuilder implements Builder {
        private EmptyContract.View2 view;

        private AppComponent appComponent;

        @Override
        public Builder setModule(EmptyContract.View2 module) {
            this.view = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DTActivitySubcomponent build() {
            // The view is checked before the app component. If neither was set, the error names
            // EmptyContract.View2.
            if (view == null) {
                throw new IllegalStateException(EmptyContract.View2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDTActivityComponent(this);
        }
    }
}

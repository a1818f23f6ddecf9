/*
 * Wires the presenter of PropTradeListArbitrationFragment. The view comes from the builder and the
 * other dependencies from the app component. DoubleCheck memoizes only the presenter, so it is
 * built once, on the first inject. The model provider constructs a new model whenever it is asked,
 * and nothing read from the app component is checked for null here.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.ArbitrationListContract;
import com.dalsalor.buff.mvp.model.PropTradeListArbitrationModel;
import com.dalsalor.buff.mvp.presenter.PropTradeListArbitrationPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListArbitrationPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListArbitrationFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and injects the presenter of 道具订单 仲裁 tab (PropTradeListArbitrationFragment).
 * The model is made from the app's repository manager.
 * The presenter is made once per component, with the app's error handler, Application, image
 * loader and activity tracker.
 */
public final class DaggerPropTradeListArbitrationComponent implements PropTradeListArbitrationComponent {
    private final Provider<PropTradeListArbitrationPresenter> presenterProvider;

    private DaggerPropTradeListArbitrationComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final ArbitrationListContract.View2 view = builder.view;
        // No DoubleCheck here: each get builds a new model around app.c(), so how many models
        // exist depends on how often the factory calls it.
        Provider<PropTradeListArbitrationModel> modelProvider = () -> new PropTradeListArbitrationModel(app.c());
        // () -> view returns the same captured view on every get. The app references re-read the
        // component each time.
        this.presenterProvider = DoubleCheck.provider(PropTradeListArbitrationPresenterFactory.create(
                modelProvider::get,
                () -> view,
                app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PropTradeListArbitrationFragment fragment) {
        // The first call constructs the presenter, and every later inject through this component
        // receives that same instance.
        com.jess.arms.base.c.a(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private ArbitrationListContract.View2 view;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder view(ArbitrationListContract.View2 view) {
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
        public PropTradeListArbitrationComponent build() {
            // Order matters only for the message. With both values missing, the plain "view must
            // be set" is thrown rather than the AppComponent message.
            if (view == null) {
                throw new IllegalStateException("view must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPropTradeListArbitrationComponent(this);
        }
    }
}

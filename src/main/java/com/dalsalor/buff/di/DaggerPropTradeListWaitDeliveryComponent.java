/*
 * Supplies PropTradeListWaitDeliveryFragment with its presenter through Providers that are built
 * in the constructor but produce nothing until read. The Builder holds the view and the app
 * component until build() confirms both are set. The private constructor then wires the model, the
 * view and four app-component lookups into a cached presenter provider, and inject() reads from
 * that provider.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.PropJudgerContract;
import com.dalsalor.buff.mvp.model.PropTradeListWaitDeliveryModel;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitDeliveryPresenter;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitDeliveryPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitDeliveryFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and injects the presenter of 道具订单 待发货 tab (PropTradeListWaitDeliveryFragment).
 * The model is made from the app's repository manager.
 * The presenter is made once per component, with the app's error handler, Application, image
 * loader and activity tracker.
 */
public final class DaggerPropTradeListWaitDeliveryComponent implements PropTradeListWaitDeliveryComponent {
    /**
     * The DoubleCheck wrapper holds the first presenter built, so every inject call on this
     * component shares it.
     */
    private final Provider<PropTradeListWaitDeliveryPresenter> presenterProvider;

    private DaggerPropTradeListWaitDeliveryComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        final PropJudgerContract.View2 view = builder.view;
        // This lambda has no caching of its own, so each call to get() runs app.c() and creates a
        // fresh model.
        Provider<PropTradeListWaitDeliveryModel> modelProvider = () -> new PropTradeListWaitDeliveryModel(app.c());
        // The view lambda returns the object the Builder held, and app::d, app::a, app::e and
        // app::b delay each app-component call until the factory reads that provider.
        this.presenterProvider = DoubleCheck.provider(PropTradeListWaitDeliveryPresenterFactory.create(
                modelProvider::get,
                () -> view,
                app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PropTradeListWaitDeliveryFragment fragment) {
        // The first inject call triggers the whole chain: the presenter, its model and the
        // app-component lookups.
        com.jess.arms.base.c.a(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private PropJudgerContract.View2 view;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder view(PropJudgerContract.View2 view) {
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
        public PropTradeListWaitDeliveryComponent build() {
            // Both checks repeat at build time because a setter that was never called leaves its
            // field null, and checkNotNull in the setters catches only an explicit null argument.
            if (view == null) {
                throw new IllegalStateException("view must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPropTradeListWaitDeliveryComponent(this);
        }
    }
}

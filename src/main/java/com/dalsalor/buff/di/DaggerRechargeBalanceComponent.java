/*
 * Wires RechargeBalanceActivity to a RechargeBalancePresenter whose dependencies are all Providers
 * created in the constructor. The model and the presenter are wrapped in DoubleCheck, the view
 * comes from a fixed instance, and the remaining four dependencies read the app component when
 * they are requested. build() requires both the app component and the view before it constructs
 * anything, and inject() pulls the presenter, which builds everything on first use.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.UserOrderContract;
import com.dalsalor.buff.mvp.model.RechargeBalanceModel;
import com.dalsalor.buff.mvp.presenter.RechargeBalancePresenter;
import com.dalsalor.buff.mvp.presenter.RechargeBalancePresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.RechargeBalanceActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for RechargeBalanceActivity: the view given to the builder, the model and presenter
 * built once per component.
 */
public final class DaggerRechargeBalanceComponent implements RechargeBalanceActivitySubcomponent {
    /**
     * The presenter is built lazily by the first get() and reused from then on.
     */
    private final Provider<RechargeBalancePresenter> presenterProvider;

    private DaggerRechargeBalanceComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The lambda builds a model from appComponent.c() each time it runs, and the DoubleCheck
        // on the next line limits it to one run per component.
        Provider<UserOrderContract.Model> newModel = () -> new RechargeBalanceModel(appComponent.c());
        Provider<UserOrderContract.Model> modelProvider = DoubleCheck.provider(newModel);
        // InstanceFactory returns the same view object on every get(), and build() has already
        // ensured it is not null.
        Provider<UserOrderContract.View2> viewProvider = InstanceFactory.create(builder.view);
        // These four method references call appComponent.d(), a(), e() and b() lazily on each
        // get(), and the factory expects them after the model and the view in exactly this order.
        Provider<RxErrorHandler> errorHandler = appComponent::d;
        Provider<Application> application = appComponent::a;
        Provider<ImageLoader> imageLoader = appComponent::e;
        Provider<AppManager> appManager = appComponent::b;
        this.presenterProvider = DoubleCheck.provider(RechargeBalancePresenterFactory.create(
                modelProvider, viewProvider, errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RechargeBalanceActivity activity) {
        // BaseActivity_MembersInjector.a receives the activity together with the single cached
        // presenter.
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private UserOrderContract.View2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(UserOrderContract.View2 view) {
            // Passing null throws NullPointerException immediately, while never calling this
            // method makes build() fail with IllegalStateException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public RechargeBalanceActivitySubcomponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The app component is checked before the view, which fixes which message appears when
            // both are unset.
            if (view == null) {
                throw new IllegalStateException(UserOrderContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerRechargeBalanceComponent(this);
        }
    }
}

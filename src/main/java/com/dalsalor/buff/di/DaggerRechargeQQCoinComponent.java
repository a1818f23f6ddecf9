/*
 * Wires RechargeQQCoinActivity to its presenter, using a DiscountOrderContract model and view. The
 * private Builder is exposed only through builder(), and it rejects a missing app component or
 * view before the constructor runs. The constructor builds one cached model from appComponent.c(),
 * fixes the view as an instance and reads four more values from the app component on demand, all
 * feeding a single cached presenter.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.DiscountOrderContract;
import com.dalsalor.buff.mvp.model.RechargeQQCoinModel;
import com.dalsalor.buff.mvp.presenter.RechargeQQCoinPresenter;
import com.dalsalor.buff.mvp.presenter.RechargeQQCoinPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.RechargeQQCoinActivity;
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
 * Component for RechargeQQCoinActivity, built through RechargeQQCoinActivitySubcomponent's Builder.
 * Model and presenter are built once per component.
 */
public final class DaggerRechargeQQCoinComponent implements RechargeQQCoinActivitySubcomponent {
    /**
     * The first get() builds the presenter and stores it, so every later inject call reuses it.
     */
    private final Provider<RechargeQQCoinPresenter> presenterProvider;

    private DaggerRechargeQQCoinComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The model is typed as DiscountOrderContract.Model here, and the DoubleCheck below
        // ensures appComponent.c() runs for it only once.
        Provider<DiscountOrderContract.Model> newModel = () -> new RechargeQQCoinModel(appComponent.c());
        Provider<DiscountOrderContract.Model> modelProvider = DoubleCheck.provider(newModel);
        // The view set through setModule comes back unchanged from this InstanceFactory on every
        // get().
        Provider<DiscountOrderContract.View2> viewProvider = InstanceFactory.create(builder.view);
        // Each of these four references calls appComponent.d(), a(), e() or b() at the moment it
        // is read, and the factory takes them in this order after the model and the view.
        Provider<RxErrorHandler> errorHandler = appComponent::d;
        Provider<Application> application = appComponent::a;
        Provider<ImageLoader> imageLoader = appComponent::e;
        Provider<AppManager> appManager = appComponent::b;
        this.presenterProvider = DoubleCheck.provider(RechargeQQCoinPresenterFactory.create(
                modelProvider, viewProvider, errorHandler, application, imageLoader, appManager));
    }

    /**
     * The return type is the interface, so callers never name or construct the private Builder
     * class.
     */
    public static RechargeQQCoinActivitySubcomponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RechargeQQCoinActivity activity) {
        // The cached presenter is passed with the activity to BaseActivity_MembersInjector.a.
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    /**
     * This class has only the implicit constructor, and builder() is the way outside code obtains
     * one.
     */
    private static final class Builder implements RechargeQQCoinActivitySubcomponent.Builder {
        private AppComponent appComponent;

        private DiscountOrderContract.View2 view;

        @Override
        public RechargeQQCoinActivitySubcomponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RechargeQQCoinActivitySubcomponent.Builder setModule(DiscountOrderContract.View2 module) {
            // setModule takes the view, and a null argument throws NullPointerException right
            // away.
            this.view = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public RechargeQQCoinActivitySubcomponent build() {
            // The app component is checked before the view, so that message comes first when both
            // are missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(DiscountOrderContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerRechargeQQCoinComponent(this);
        }
    }
}

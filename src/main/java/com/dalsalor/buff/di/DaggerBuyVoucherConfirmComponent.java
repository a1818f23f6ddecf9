/*
 * Sets up BuyVoucherConfirmActivity's presenter. A private Builder is returned through the
 * subcomponent's Builder interface and needs both a BuyCouponDetailContract.View2 and an
 * AppComponent before build. The constructor turns app-component methods into providers, caches a
 * BuyVoucherConfirmModel built from three of them, and passes that model, the view and four more
 * app providers to the presenter factory. The presenter is cached and is first built when inject
 * runs.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BuyCouponDetailContract;
import com.dalsalor.buff.mvp.model.BuyVoucherConfirmModel;
import com.dalsalor.buff.mvp.model.BuyVoucherConfirmModelFactory;
import com.dalsalor.buff.mvp.presenter.BuyVoucherConfirmPresenter;
import com.dalsalor.buff.mvp.presenter.BuyVoucherConfirmPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.BuyVoucherConfirmActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for BuyVoucherConfirmActivity, built through BuyVoucherConfirmActivitySubcomponent's
 * Builder. Model and presenter are built once per component.
 */
public final class DaggerBuyVoucherConfirmComponent implements BuyVoucherConfirmActivitySubcomponent {
    /**
     * This field is set once in the constructor and wrapped in DoubleCheck, so every inject on
     * this component receives the same presenter.
     */
    private final Provider<BuyVoucherConfirmPresenter> presenterProvider;

    /**
     * This covers the unchecked conversion when modelProvider is passed as a raw Provider to the
     * presenter factory.
     */
    @SuppressWarnings("unchecked")
    private DaggerBuyVoucherConfirmComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // These method references bind appComponent when the component is built, but they call it
        // only on each get. They are not cached, so every request asks the app component again.
        Provider<IRepositoryManager> repositoryManager = appComponent::c;
        Provider<Gson> gson = appComponent::g;
        Provider<Application> application = appComponent::a;
        // The concrete model is cached, so the presenter factory sees one BuyVoucherConfirmModel
        // for the life of this component.
        Provider<BuyVoucherConfirmModel> modelProvider = DoubleCheck.provider(
                BuyVoucherConfirmModelFactory.create(repositoryManager, gson, application));
        // InstanceFactory returns the View2 stored by setModule on every get.
        Provider<BuyCouponDetailContract.View2> viewProvider = InstanceFactory.create(builder.view);
        Provider<RxErrorHandler> errorHandler = appComponent::d;
        Provider<ImageLoader> imageLoader = appComponent::e;
        Provider<AppManager> appManager = appComponent::b;
        // The raw cast drops the BuyVoucherConfirmModel type argument so modelProvider can be
        // passed to create. The unchecked suppression above covers that cast.
        this.presenterProvider = DoubleCheck.provider(BuyVoucherConfirmPresenterFactory.create(
                (Provider) modelProvider, viewProvider, errorHandler, application, imageLoader, appManager));
    }

    /**
     * The return type is the interface's Builder, which keeps the concrete Builder private to this
     * class.
     */
    public static BuyVoucherConfirmActivitySubcomponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BuyVoucherConfirmActivity activity) {
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    /**
     * Both setters reject null at once, so build's checks only catch a setter that was never
     * called.
     */
    private static final class Builder implements BuyVoucherConfirmActivitySubcomponent.Builder {
        private AppComponent appComponent;

        private BuyCouponDetailContract.View2 view;

        @Override
        public BuyVoucherConfirmActivitySubcomponent.Builder setModule(BuyCouponDetailContract.View2 module) {
            this.view = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public BuyVoucherConfirmActivitySubcomponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BuyVoucherConfirmActivitySubcomponent build() {
            // The app component is checked before the view. With both missing, the exception names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BuyCouponDetailContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerBuyVoucherConfirmComponent(this);
        }
    }
}

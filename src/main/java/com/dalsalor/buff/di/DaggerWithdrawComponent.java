/*
 * Builds WithdrawActivity's presenter from a BankBindContract.View2 and the AppComponent, both
 * gathered by a private Builder that callers reach only through builder(). The constructor wraps
 * six AppComponent getters in null-checking providers, hands three of them to
 * WithdrawModelFactory, and passes the cached model, the fixed view and the other getters to
 * WithdrawPresenterFactory. No model or presenter exists until inject first calls get() on the
 * presenter provider.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BankBindContract;
import com.dalsalor.buff.mvp.model.WithdrawModelFactory;
import com.dalsalor.buff.mvp.presenter.WithdrawPresenter;
import com.dalsalor.buff.mvp.presenter.WithdrawPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.WithdrawActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WithdrawActivity's presenter from its view and the app component; the model and the
 * presenter are made once per component.
 */
public final class DaggerWithdrawComponent implements WithdrawActivitySubcomponent {
    /**
     * Message of the NullPointerException raised when an AppComponent getter returns null; the
     * check runs inside each provider's get(), not while the component is being built.
     */
    private static final String NULL_MESSAGE = "Cannot return null from a non-@Nullable component method";

    private final Provider<WithdrawPresenter> presenterProvider;

    private DaggerWithdrawComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        Provider<Application> application = () -> Preconditions.checkNotNull(app.a(), NULL_MESSAGE);
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(app.b(), NULL_MESSAGE);
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(app.c(), NULL_MESSAGE);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(app.d(), NULL_MESSAGE);
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(app.e(), NULL_MESSAGE);
        Provider<Gson> gson = () -> Preconditions.checkNotNull(app.g(), NULL_MESSAGE);

        WithdrawModelFactory modelFactory = WithdrawModelFactory.create(repositoryManager, gson, application);
        // The method reference adapts the factory to a Provider of the contract type; DoubleCheck
        // then lets the factory's get run at most once per component, so the presenter receives a
        // single model.
        Provider<BankBindContract.Model> model = DoubleCheck.provider((Provider<BankBindContract.Model>) modelFactory::get);
        this.presenterProvider = DoubleCheck.provider(WithdrawPresenterFactory.create(
                model, InstanceFactory.create(builder.view), errorHandler, application, imageLoader, appManager));
    }

    /**
     * The declared return type is the interface, which keeps the private Builder class out of
     * callers' code.
     */
    public static WithdrawActivitySubcomponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WithdrawActivity activity) {
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    private static final class Builder implements WithdrawActivitySubcomponent.Builder {
        private AppComponent appComponent;
        private BankBindContract.View2 view;

        @Override
        public Builder setModule(BankBindContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WithdrawActivitySubcomponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BankBindContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerWithdrawComponent(this);
        }
    }
}

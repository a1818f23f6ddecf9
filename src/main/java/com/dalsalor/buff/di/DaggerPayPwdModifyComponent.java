/*
 * Creates PayPwdModifyActivity's presenter from a builder-supplied view and five values fetched
 * from the app component. Each app-component value goes through a null-checking provider, so a
 * null from any of them throws NullPointerException when it is first requested rather than at
 * build time. The model and the presenter are each memoized with DoubleCheck, and inject passes
 * that single presenter to the activity.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.SubmitContract;
import com.dalsalor.buff.mvp.model.PayPwdModifyModel;
import com.dalsalor.buff.mvp.presenter.PayPwdModifyPresenter;
import com.dalsalor.buff.mvp.presenter.PayPwdModifyPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.PayPwdModifyActivity;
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
 * Builds PayPwdModifyActivity's presenter from its view and the app component; the model and the
 * presenter are made once per component.
 */
public final class DaggerPayPwdModifyComponent implements PayPwdModifyComponent {
    /**
     * One message shared by all five null checks in the constructor.
     */
    private static final String NULL_MESSAGE = "Cannot return null from a non-@Nullable component method";

    private final Provider<PayPwdModifyPresenter> presenterProvider;

    private DaggerPayPwdModifyComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // These providers are not cached: every get calls the app component again and re-checks
        // the result.
        Provider<Application> application = () -> Preconditions.checkNotNull(app.a(), NULL_MESSAGE);
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(app.b(), NULL_MESSAGE);
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(app.c(), NULL_MESSAGE);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(app.d(), NULL_MESSAGE);
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(app.e(), NULL_MESSAGE);

        // The repository manager is read once, when the model is first built; later gets return
        // that same model.
        Provider<SubmitContract.Model> model = DoubleCheck.provider((Provider<SubmitContract.Model>) () -> new PayPwdModifyModel(repositoryManager.get()));
        // InstanceFactory wraps the view that build() has already validated as a provider of that
        // same object. The presenter factory is memoized, so presenterProvider.get() yields at
        // most one presenter per component.
        this.presenterProvider = DoubleCheck.provider(PayPwdModifyPresenterFactory.create(
                model, InstanceFactory.create(builder.view), errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PayPwdModifyActivity activity) {
        // Every inject through this component receives the same presenter, built on the first
        // call.
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private SubmitContract.View2 view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(SubmitContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * appComponent is checked before view, so if both are missing the message names
         * AppComponent.
         */
        public PayPwdModifyComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(SubmitContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerPayPwdModifyComponent(this);
        }
    }
}

/*
 * Sets up ComQueActivity's presenter. The public Builder takes an AppComponent and a
 * ComQueContract.View2, and build refuses to continue until both are set. The constructor caches a
 * model from the app component's repository-manager provider, wraps the view, and gives them with
 * four more app providers to ComQuePresenterFactory. The cached presenter it returns is what
 * inject passes to the activity.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ComQueContract;
import com.dalsalor.buff.mvp.model.ComQueModelFactory;
import com.dalsalor.buff.mvp.presenter.ComQuePresenter;
import com.dalsalor.buff.mvp.presenter.ComQuePresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.ComQueActivity;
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
 * Component for ComQueActivity: the view given to the builder, the model and presenter built once
 * per component.
 */
public final class DaggerComQueComponent implements ComQueActivitySubcomponent {
    /**
     * Wrapped in DoubleCheck, so the presenter factory runs once and every inject gets the same
     * presenter.
     */
    private final Provider<ComQuePresenter> presenterProvider;

    /**
     * This covers the cast of the raw modelProvider to Provider of ComQueContract.Model.
     */
    @SuppressWarnings("unchecked")
    private DaggerComQueComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // This reference is resolved against the app component on every get and is not cached.
        Provider<IRepositoryManager> repositoryManager = appComponent::c;
        // The model is held as a raw Provider and cached, so the presenter factory always receives
        // one model per component.
        Provider modelProvider = DoubleCheck.provider(ComQueModelFactory.create(repositoryManager));
        // InstanceFactory returns the builder's view unchanged on every get.
        Provider<ComQueContract.View2> viewProvider = InstanceFactory.create(builder.view);
        Provider<RxErrorHandler> errorHandler = appComponent::d;
        Provider<Application> application = appComponent::a;
        Provider<ImageLoader> imageLoader = appComponent::e;
        Provider<AppManager> appManager = appComponent::b;
        // The providers go in this order: model, view, error handler, application, image loader,
        // app manager.
        this.presenterProvider = DoubleCheck.provider(ComQuePresenterFactory.create(
                (Provider<ComQueContract.Model>) modelProvider, viewProvider, errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ComQueActivity activity) {
        // The first call builds the model and the presenter. Repeated calls reuse that presenter.
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ComQueContract.View2 view;

        /**
         * The constructor is private, so builder() is the only entry point.
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ComQueContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ComQueActivitySubcomponent build() {
            // The app component is checked before the view. If both are missing, the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ComQueContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerComQueComponent(this);
        }
    }
}

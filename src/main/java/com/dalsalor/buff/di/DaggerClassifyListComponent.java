/*
 * Sets up ClassifyListActivity's presenter. The public Builder takes an AppComponent and a
 * ClassifyTagListContract.View2, and build requires both. The constructor builds a cached model
 * from the app component's repository-manager provider, wraps the view, and passes these together
 * with four more app-component providers to ClassifyListPresenterFactory, whose result is cached
 * too. inject then hands that single presenter to the activity.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ClassifyTagListContract;
import com.dalsalor.buff.mvp.model.ClassifyListModelFactory;
import com.dalsalor.buff.mvp.presenter.ClassifyListPresenter;
import com.dalsalor.buff.mvp.presenter.ClassifyListPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.ClassifyListActivity;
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
 * Component for ClassifyListActivity: the view given to the builder, the model and presenter built once
 * per component.
 */
public final class DaggerClassifyListComponent implements ClassifyListActivitySubcomponent {
    /**
     * DoubleCheck makes the presenter factory run on the first get only, so repeated injects share
     * one presenter.
     */
    private final Provider<ClassifyListPresenter> presenterProvider;

    /**
     * This covers the cast of the raw modelProvider to Provider of ClassifyTagListContract.Model.
     */
    @SuppressWarnings("unchecked")
    private DaggerClassifyListComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The method reference calls the app component on every get and is not cached. Only the
        // model built from it is cached.
        Provider<IRepositoryManager> repositoryManager = appComponent::c;
        // This is held as a raw Provider and cast at the presenter factory call. DoubleCheck keeps
        // the first model the factory returns.
        Provider modelProvider = DoubleCheck.provider(ClassifyListModelFactory.create(repositoryManager));
        // InstanceFactory returns the view stored by the builder on every get.
        Provider<ClassifyTagListContract.View2> viewProvider = InstanceFactory.create(builder.view);
        Provider<RxErrorHandler> errorHandler = appComponent::d;
        Provider<Application> application = appComponent::a;
        Provider<ImageLoader> imageLoader = appComponent::e;
        Provider<AppManager> appManager = appComponent::b;
        // The providers are passed in this order: model, view, error handler, application, image
        // loader, app manager.
        this.presenterProvider = DoubleCheck.provider(ClassifyListPresenterFactory.create(
                (Provider<ClassifyTagListContract.Model>) modelProvider, viewProvider, errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ClassifyListActivity activity) {
        // The first call builds the model and the presenter. Later calls pass the same presenter
        // to BaseActivity_MembersInjector.a.
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ClassifyTagListContract.View2 view;

        /**
         * The constructor is private, so a Builder can only be obtained from builder().
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ClassifyTagListContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ClassifyListActivitySubcomponent build() {
            // The app component is checked before the view. With neither set, the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ClassifyTagListContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerClassifyListComponent(this);
        }
    }
}

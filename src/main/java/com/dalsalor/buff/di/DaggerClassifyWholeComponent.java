/*
 * Sets up ClassifyWholeActivity's presenter. The public Builder collects an AppComponent and a
 * ClassifyTagListFragmentContract.View2, and build rejects a missing one. The constructor caches a
 * model made from the app component's repository-manager provider, wraps the view, and passes
 * these with four other app-component providers to ClassifyWholePresenterFactory, caching its
 * presenter. That presenter is first made when inject runs, and later injects reuse it.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ClassifyTagListFragmentContract;
import com.dalsalor.buff.mvp.model.ClassifyWholeModelFactory;
import com.dalsalor.buff.mvp.presenter.ClassifyWholePresenter;
import com.dalsalor.buff.mvp.presenter.ClassifyWholePresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.ClassifyWholeActivity;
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
 * Component for ClassifyWholeActivity: the view given to the builder, the model and presenter built once
 * per component.
 */
public final class DaggerClassifyWholeComponent implements ClassifyWholeActivitySubcomponent {
    /**
     * This is assigned once in the constructor. DoubleCheck makes the presenter factory's first
     * result the only presenter this component hands out.
     */
    private final Provider<ClassifyWholePresenter> presenterProvider;

    /**
     * This covers the cast of the raw modelProvider to Provider of
     * ClassifyTagListFragmentContract.Model.
     */
    @SuppressWarnings("unchecked")
    private DaggerClassifyWholeComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Each get calls the app component again, because only the model built from this provider
        // is cached.
        Provider<IRepositoryManager> repositoryManager = appComponent::c;
        // The model is held as a raw Provider and cast to the fragment contract's Model when it is
        // passed to the presenter factory. DoubleCheck keeps one model.
        Provider modelProvider = DoubleCheck.provider(ClassifyWholeModelFactory.create(repositoryManager));
        // The same View2 given to the builder is returned on every get.
        Provider<ClassifyTagListFragmentContract.View2> viewProvider = InstanceFactory.create(builder.view);
        Provider<RxErrorHandler> errorHandler = appComponent::d;
        Provider<Application> application = appComponent::a;
        Provider<ImageLoader> imageLoader = appComponent::e;
        Provider<AppManager> appManager = appComponent::b;
        // The argument order is: model, view, error handler, application, image loader, app
        // manager.
        this.presenterProvider = DoubleCheck.provider(ClassifyWholePresenterFactory.create(
                (Provider<ClassifyTagListFragmentContract.Model>) modelProvider, viewProvider, errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ClassifyWholeActivity activity) {
        // The first call builds the model and then the presenter. Every later call on this
        // component passes the same presenter instance.
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ClassifyTagListFragmentContract.View2 view;

        /**
         * The constructor is private, so callers reach the Builder only through builder().
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(ClassifyTagListFragmentContract.View2 view) {
            // Null is rejected here with a NullPointerException, so build only sees null if this
            // setter was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ClassifyWholeActivitySubcomponent build() {
            // The app component is checked first. If both values are missing, the exception names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ClassifyTagListFragmentContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerClassifyWholeComponent(this);
        }
    }
}

/*
 * Supplies ServiceActivity with a ServicePresenter whose model and view pass through ServiceModule
 * and whose other four dependencies come from the app component. ServiceModelProvider receives the
 * module together with a cached ServiceModel built from appComponent.c(), and ServiceViewProvider
 * receives the module alone. The Builder must hold both the module and the app component, and
 * inject() hands over the presenter, which is created once and then reused.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.ServiceModelProvider;
import com.dalsalor.buff.di2.ServiceModule;
import com.dalsalor.buff.di2.ServiceViewProvider;
import com.dalsalor.buff.mvp.contract.UserServiceContract;
import com.dalsalor.buff.mvp.model.ServiceModel;
import com.dalsalor.buff.mvp.presenter.ServicePresenter;
import com.dalsalor.buff.mvp.presenter.ServicePresenter_Factory;
import com.dalsalor.buff.mvp.ui.activity.ServiceActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for ServiceActivity: model and view through ServiceModule, each built once per
 * component.
 */
public final class DaggerServiceComponent implements ServiceActivitySubcomponent {
    /**
     * DoubleCheck keeps the first presenter built, so every inject call on this component gets the
     * same one.
     */
    private final Provider<ServicePresenter> presenterProvider;

    private DaggerServiceComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Because of the DoubleCheck on the next line, appComponent.c() is called once per
        // component, the first time the model is needed.
        Provider<ServiceModel> newModel = () -> new ServiceModel(appComponent.c());
        Provider<ServiceModel> modelProvider = DoubleCheck.provider(newModel);
        // The module providers' results already have the contract types here, so this class needs
        // no casts and no warning suppression.
        Provider<UserServiceContract.Model> contractModelProvider = DoubleCheck.provider(
                ServiceModelProvider.create(builder.module, modelProvider));
        // The view is read from the module once and cached, so the presenter and any later reads
        // share the same object.
        Provider<UserServiceContract.View2> viewProvider = DoubleCheck.provider(
                ServiceViewProvider.create(builder.module));
        // These references call appComponent.d(), a(), e() and b() lazily, and
        // ServicePresenter_Factory expects them in this order after the model and the view.
        Provider<RxErrorHandler> errorHandler = appComponent::d;
        Provider<Application> application = appComponent::a;
        Provider<ImageLoader> imageLoader = appComponent::e;
        Provider<AppManager> appManager = appComponent::b;
        this.presenterProvider = DoubleCheck.provider(ServicePresenter_Factory.create(
                contractModelProvider, viewProvider, errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ServiceActivity activity) {
        // On the first call the model, the view and the presenter are all built before
        // BaseActivity_MembersInjector.a receives the presenter.
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ServiceModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder serviceModule(ServiceModule module) {
            // A null module throws NullPointerException immediately, before build() is reached.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ServiceActivitySubcomponent build() {
            // The module is checked first, then the app component, so a builder missing both
            // reports ServiceModule.
            if (module == null) {
                throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerServiceComponent(this);
        }
    }
}

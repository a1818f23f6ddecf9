/*
 * Builds the presenter for ModifyPayPswActivity from an app component and a ModifyPayPswModule.
 * Here the provider chain is written out directly in the constructor. App values are read through
 * null-checking lambdas that share NULL_MESSAGE. The model, the module's contract model and view,
 * and the presenter are each cached by DoubleCheck, so they are created once per component, on the
 * first inject call.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.ModifyPayPswModule;
import com.dalsalor.buff.di2.ModifyPayPswModuleProvideModelFactory;
import com.dalsalor.buff.di2.ModifyPayPswModuleProvideViewFactory;
import com.dalsalor.buff.mvp.contract.BaseDataContract2;
import com.dalsalor.buff.mvp.model.ModifyPayPswModel;
import com.dalsalor.buff.mvp.presenter.ModifyPayPswPresenter;
import com.dalsalor.buff.mvp.presenter.ModifyPayPswPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.ModifyPayPswActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ModifyPayPswActivity's presenter through {@link ModifyPayPswModule}; the model, the view
 * and the presenter are made once per component.
 */
public final class DaggerModifyPayPswComponent implements ModifyPayPswComponent {
    /**
     * Shared by all five app lambdas so each null failure carries the same text.
     */
    private static final String NULL_MESSAGE = "Cannot return null from a non-@Nullable component method";

    /**
     * Final and set in the constructor; every inject on this component receives the presenter it
     * caches.
     */
    private final Provider<ModifyPayPswPresenter> presenterProvider;

    private DaggerModifyPayPswComponent(Builder builder) {
        // Captured by the lambdas below; the app component is not called until one of them is
        // evaluated.
        AppComponent app = builder.appComponent;
        Provider<Application> application = () -> Preconditions.checkNotNull(app.a(), NULL_MESSAGE);
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(app.b(), NULL_MESSAGE);
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(app.c(), NULL_MESSAGE);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(app.d(), NULL_MESSAGE);
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(app.e(), NULL_MESSAGE);

        // The repository manager is read once, when the model is first requested, and the model
        // keeps that instance. The cast gives the lambda the Provider type DoubleCheck.provider
        // needs to infer its generic type.
        Provider<ModifyPayPswModel> model = DoubleCheck.provider((Provider<ModifyPayPswModel>) () -> new ModifyPayPswModel(repositoryManager.get()));
        ModifyPayPswModuleProvideModelFactory modelFactory = ModifyPayPswModuleProvideModelFactory.create(builder.module, model);
        ModifyPayPswModuleProvideViewFactory viewFactory = ModifyPayPswModuleProvideViewFactory.create(builder.module);
        // Each get() through these method references calls the factory's provide method, but
        // DoubleCheck ensures that happens only once.
        Provider<BaseDataContract2.Model> contractModel = DoubleCheck.provider((Provider<BaseDataContract2.Model>) modelFactory::provideModel);
        Provider<BaseDataContract2.View2> view = DoubleCheck.provider((Provider<BaseDataContract2.View2>) viewFactory::provideView);
        // The error handler, application, image loader and app manager providers go in uncached
        // and are read from the app component again whenever the presenter factory calls get().
        this.presenterProvider = DoubleCheck.provider(ModifyPayPswPresenterFactory.create(
                contractModel, view, errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ModifyPayPswActivity activity) {
        // The first get() resolves model, view and presenter in that dependency order.
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    /**
     * The setter for the module is named module; build rejects a builder where either setter was
     * skipped.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ModifyPayPswModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(ModifyPayPswModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ModifyPayPswComponent build() {
            // The module is checked first, so builder().build() names ModifyPayPswModule in its
            // IllegalStateException.
            if (module == null) {
                throw new IllegalStateException(ModifyPayPswModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerModifyPayPswComponent(this);
        }
    }
}

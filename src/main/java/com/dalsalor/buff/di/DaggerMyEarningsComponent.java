/*
 * Builds MyEarningsFragment's presenter out of an app component and a MyEarningsModule. Everything
 * is wired in the constructor. Null-checked lambdas read the app values, a cached model is built
 * from the repository manager, and the module turns it into the contract model and also supplies
 * the view. The presenter is made through presenterFactory::createPresenter inside DoubleCheck, so
 * one presenter exists per component. It is created the first time inject runs.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.MyEarningsModule;
import com.dalsalor.buff.di2.MyEarningsModuleProvideModelFactory;
import com.dalsalor.buff.di2.MyEarningsModuleProvideViewFactory;
import com.dalsalor.buff.mvp.contract.EarningsContract;
import com.dalsalor.buff.mvp.model.MyEarningsModel;
import com.dalsalor.buff.mvp.presenter.MyEarningsPresenter;
import com.dalsalor.buff.mvp.presenter.MyEarningsPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.MyEarningsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyEarningsFragment's presenter through {@link MyEarningsModule}; the model, the view and
 * the presenter are made once per component.
 */
public final class DaggerMyEarningsComponent implements MyEarningsComponent {
    /**
     * Message used by every app lambda when the app component yields null.
     */
    private static final String NULL_MESSAGE = "Cannot return null from a non-@Nullable component method";

    /**
     * Never reassigned; inject relies on its caching to give each caller one shared presenter.
     */
    private final Provider<MyEarningsPresenter> presenterProvider;

    private DaggerMyEarningsComponent(Builder builder) {
        // Only captured here, never called; bad inputs show up later, at the first inject.
        AppComponent app = builder.appComponent;
        Provider<Application> application = () -> Preconditions.checkNotNull(app.a(), NULL_MESSAGE);
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(app.b(), NULL_MESSAGE);
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(app.c(), NULL_MESSAGE);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(app.d(), NULL_MESSAGE);
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(app.e(), NULL_MESSAGE);

        // The cast fixes the lambda's Provider type for DoubleCheck.provider. The model takes the
        // repository manager as read at its first creation.
        Provider<MyEarningsModel> model = DoubleCheck.provider((Provider<MyEarningsModel>) () -> new MyEarningsModel(repositoryManager.get()));
        MyEarningsModuleProvideModelFactory modelFactory = MyEarningsModuleProvideModelFactory.create(builder.module, model);
        MyEarningsModuleProvideViewFactory viewFactory = MyEarningsModuleProvideViewFactory.create(builder.module);
        // The factories are held as plain objects, and DoubleCheck wraps their provide methods so
        // each result is made once.
        Provider<EarningsContract.Model> contractModel = DoubleCheck.provider((Provider<EarningsContract.Model>) modelFactory::provideModel);
        Provider<EarningsContract.View2> view = DoubleCheck.provider((Provider<EarningsContract.View2>) viewFactory::provideView);
        // Takes six providers in the order the factory expects; the four app providers are passed
        // uncached.
        MyEarningsPresenterFactory presenterFactory = MyEarningsPresenterFactory.create(
                contractModel, view, errorHandler, application, imageLoader, appManager);
        // createPresenter runs on the first get() only; later gets return the stored presenter.
        this.presenterProvider = DoubleCheck.provider((Provider<MyEarningsPresenter>) presenterFactory::createPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyEarningsFragment fragment) {
        // Evaluating presenterProvider.get() here may build the whole graph, so a null from the
        // app component throws before the fragment receives anything.
        com.jess.arms.base.c.a(fragment, presenterProvider.get());
    }

    /**
     * Both inputs are required; each setter throws NullPointerException on null.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private MyEarningsModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(MyEarningsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MyEarningsComponent build() {
            // The module check comes first, so a builder lacking both inputs names
            // MyEarningsModule.
            if (module == null) {
                throw new IllegalStateException(MyEarningsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyEarningsComponent(this);
        }
    }
}

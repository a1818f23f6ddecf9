/*
 * Creates MyGameFragment's presenter from an app component and a MyGameModule. initialize builds
 * the model from the app component's repository source, lets the module wrap it and supply the
 * view, then feeds these and four app values to MyGamePresenterFactory. The model, contract model,
 * view and presenter are DoubleCheck providers, so each is made once per component on the first
 * inject call. Only the model's input is null-checked here; the four app values come through plain
 * method references.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.MyGameModule;
import com.dalsalor.buff.di2.MyGameModuleProvideModelFactory;
import com.dalsalor.buff.di2.MyGameModuleProvideViewFactory;
import com.dalsalor.buff.mvp.contract.SearchKeyContract;
import com.dalsalor.buff.mvp.model.MyGameModel;
import com.dalsalor.buff.mvp.presenter.MyGamePresenter;
import com.dalsalor.buff.mvp.presenter.MyGamePresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.MyGameFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyGameFragment: the model and the view come through MyGameModule, and one presenter is
 * kept per component.
 */
public final class DaggerMyGameComponent implements MyGameComponent {
    /**
     * Written only by initialize; inject reads it to share one presenter across calls.
     */
    private Provider<MyGamePresenter> presenter;

    private DaggerMyGameComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // Captured by the lambdas and method references below; it is not called during initialize.
        final AppComponent appComponent = builder.appComponent;
        // The lambda creates the model on the first get() and rejects a null repository source
        // with a NullPointerException.
        Provider<MyGameModel> model = DoubleCheck.provider(
                (Provider<MyGameModel>) () -> new MyGameModel(Preconditions.checkNotNull(appComponent.c(),
                        "Cannot return null from a non-@Nullable component method")));
        MyGameModuleProvideModelFactory modelFactory = MyGameModuleProvideModelFactory.create(builder.module, model);
        MyGameModuleProvideViewFactory viewFactory = MyGameModuleProvideViewFactory.create(builder.module);
        // Casting the method references gives DoubleCheck.provider the Provider types it infers
        // from.
        Provider<SearchKeyContract.Model> contractModel = DoubleCheck.provider(
                (Provider<SearchKeyContract.Model>) modelFactory::provideModel);
        Provider<SearchKeyContract.View2> view = DoubleCheck.provider(
                (Provider<SearchKeyContract.View2>) viewFactory::provideView);
        // These method references call the app component on every get() with no null check, so a
        // null is passed to the presenter factory as it is.
        Provider<RxErrorHandler> errorHandler = appComponent::d;
        Provider<Application> application = appComponent::a;
        Provider<ImageLoader> imageLoader = appComponent::e;
        Provider<AppManager> appManager = appComponent::b;
        MyGamePresenterFactory presenterFactory = MyGamePresenterFactory.create(contractModel, view,
                errorHandler, application, imageLoader, appManager);
        // createPresenter runs once, at the first get(), and its result is kept for all later
        // inject calls.
        this.presenter = DoubleCheck.provider((Provider<MyGamePresenter>) presenterFactory::createPresenter);
    }

    @Override
    public void inject(MyGameFragment myGameFragment) {
        // Resolving the presenter here builds the model and the view first.
        com.jess.arms.base.c.a(myGameFragment, presenter.get());
    }

    /**
     * Its module setter is named myGameModule; both inputs are required before build.
     */
    public static final class Builder {
        private MyGameModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder myGameModule(MyGameModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MyGameComponent build() {
            // Checked before the app component, so with neither set the error names MyGameModule.
            if (module == null) {
                throw new IllegalStateException(MyGameModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyGameComponent(this);
        }
    }
}

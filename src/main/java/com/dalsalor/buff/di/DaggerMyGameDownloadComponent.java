/*
 * Builds the presenter for MyGameDownloadFragment lazily. initialize only links providers, and
 * nothing is constructed until inject first calls presenter.get(). That call pulls in the model
 * and view from the module, four values from the app component, and then the presenter factory.
 * DoubleCheck makes the raw model, the module's model, the module's view and the presenter each be
 * created at most once per component. The builder needs both the module and the app component
 * before build().
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.MyGameDownloadModule;
import com.dalsalor.buff.di2.MyGameDownloadModuleProvideModelFactory;
import com.dalsalor.buff.di2.MyGameDownloadModuleProvideViewFactory;
import com.dalsalor.buff.mvp.contract.DownloadTaskContract;
import com.dalsalor.buff.mvp.model.MyGameDownloadModel;
import com.dalsalor.buff.mvp.presenter.MyGameDownloadPresenter;
import com.dalsalor.buff.mvp.presenter.MyGameDownloadPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.MyGameDownloadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyGameDownloadFragment: the model and the view come through MyGameDownloadModule, and one
 * presenter is kept per component.
 */
public final class DaggerMyGameDownloadComponent implements MyGameDownloadComponent {
    /**
     * Set once in initialize. Because it is wrapped in DoubleCheck, every inject on this component
     * receives the same presenter instance.
     */
    private Provider<MyGameDownloadPresenter> presenter;

    private DaggerMyGameDownloadComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The raw model is memoized before it reaches the module factory, so provideModel sees one
        // instance. A null from appComponent.c() fails with NullPointerException carrying this
        // message, but only when the model is first requested, not at build time.
        Provider<MyGameDownloadModel> model = DoubleCheck.provider(
                (Provider<MyGameDownloadModel>) () -> new MyGameDownloadModel(Preconditions.checkNotNull(appComponent.c(),
                        "Cannot return null from a non-@Nullable component method")));
        MyGameDownloadModuleProvideModelFactory modelFactory = MyGameDownloadModuleProvideModelFactory.create(builder.module, model);
        MyGameDownloadModuleProvideViewFactory viewFactory = MyGameDownloadModuleProvideViewFactory.create(builder.module);
        // Memoizes what the module returns from provideModel, so that module method runs at most
        // once per component; the view provider below does the same for provideView.
        Provider<DownloadTaskContract.Model> contractModel = DoubleCheck.provider(
                (Provider<DownloadTaskContract.Model>) modelFactory::provideModel);
        Provider<DownloadTaskContract.View2> view = DoubleCheck.provider(
                (Provider<DownloadTaskContract.View2>) viewFactory::provideView);
        // These four are plain method references with no caching and no null check, so each get
        // calls the app component again.
        Provider<RxErrorHandler> errorHandler = appComponent::d;
        Provider<Application> application = appComponent::a;
        Provider<ImageLoader> imageLoader = appComponent::e;
        Provider<AppManager> appManager = appComponent::b;
        MyGameDownloadPresenterFactory presenterFactory = MyGameDownloadPresenterFactory.create(contractModel, view,
                errorHandler, application, imageLoader, appManager);
        this.presenter = DoubleCheck.provider((Provider<MyGameDownloadPresenter>) presenterFactory::createPresenter);
    }

    @Override
    public void inject(MyGameDownloadFragment myGameDownloadFragment) {
        // The first call sets off the whole provider chain built in initialize. A later inject,
        // even into another fragment, passes the same presenter.
        com.jess.arms.base.c.a(myGameDownloadFragment, presenter.get());
    }

    public static final class Builder {
        private MyGameDownloadModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder myGameDownloadModule(MyGameDownloadModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The setters may be called in any order. build checks the module first, so if both are
         * missing the message names MyGameDownloadModule. A null given to a setter fails earlier,
         * with NullPointerException from checkNotNull.
         */
        public MyGameDownloadComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyGameDownloadModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyGameDownloadComponent(this);
        }
    }
}

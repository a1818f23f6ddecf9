/*
 * Builds the new-coupon screen's object graph and injects it into NewCouponActActivity. There is
 * no module: the caller hands the CouponListContract view straight to the builder, which wraps it
 * with InstanceFactory. No separate contract-model step exists. Six AppComponent adapters supply
 * the model and presenter. Both are DoubleCheck-cached, so one presenter serves every injection
 * through the same component. The builder class is private and reached only through builder(),
 * typed as Builder.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.CouponListContract;
import com.dalsalor.buff.mvp.model.NewCouponActModel;
import com.dalsalor.buff.mvp.model.NewCouponActModelFactory;
import com.dalsalor.buff.mvp.presenter.NewCouponActPresenter;
import com.dalsalor.buff.mvp.presenter.NewCouponActPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.NewCouponActActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewCouponActComponent implements NewCouponActComponent {
    private ApplicationProvider application;
    private GsonProvider gson;
    private RepositoryManagerProvider repositoryManager;
    /**
     * Cached by DoubleCheck, so at most one model exists per component.
     */
    private Provider<NewCouponActModel> model;
    /**
     * Always returns the exact view object given to the builder. No DoubleCheck is needed, since
     * nothing is constructed.
     */
    private Provider<CouponListContract.View> contractView;
    private ErrorHandlerProvider errorHandler;
    private ImageLoaderProvider imageLoader;
    private AppManagerProvider appManager;
    /**
     * One presenter per component, created on the first injection.
     */
    private Provider<NewCouponActPresenter> presenter;

    /**
     * Called only from build, after both builder fields are known to be non-null.
     */
    private DaggerNewCouponActComponent(NewCouponActComponentBuilderImpl builder) {
        initialize(builder);
    }

    /**
     * The concrete builder is private, so callers see only the Builder type and must set both
     * values before build.
     */
    public static Builder builder() {
        return new NewCouponActComponentBuilderImpl();
    }

    /**
     * Adapters are assigned before the model factory captures them; a field read earlier would
     * still be null.
     */
    private void initialize(final NewCouponActComponentBuilderImpl builder) {

        this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        this.model = DoubleCheck.provider(NewCouponActModelFactory.create(repositoryManager, gson, application));
        // build has already rejected a missing view, so the wrapped instance is non-null.
        this.contractView = InstanceFactory.create(builder.contractView);
        this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ImageLoaderProvider(builder.appComponent);
        this.appManager = new AppManagerProvider(builder.appComponent);
        // the concrete model provider is handed over as the contract's model provider
        this.presenter = DoubleCheck.provider(NewCouponActPresenterFactory.create((Provider) model, contractView, errorHandler, application, imageLoader, appManager));
    }

    @Override
    public void inject(NewCouponActActivity activity) {
        injectActivity(activity);
    }

    private NewCouponActActivity injectActivity(NewCouponActActivity instance) {
        // The first call constructs the model and presenter. Any null from an AppComponent
        // accessor surfaces here as a NullPointerException.
        com.jess.arms.base.BaseActivity_MembersInjector.a(instance, presenter.get());
        return instance;
    }

    /**
     * Fields start null. Each setter fills one and may be called again, with the last value kept.
     */
    private static final class NewCouponActComponentBuilderImpl implements Builder {
        private CouponListContract.View contractView;
        private com.jess.arms.di.component.AppComponent appComponent;

        private NewCouponActComponentBuilderImpl() {
        }

        /**
         * The AppComponent is checked before the view, so with both missing the message names
         * AppComponent.
         */
        @Override
        public NewCouponActComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (contractView == null) {
                throw new IllegalStateException(CouponListContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewCouponActComponent(this);
        }

        /**
         * module receives the view object itself rather than a module instance. A null view is
         * refused at once with NullPointerException.
         */
        @Override
        public NewCouponActComponentBuilderImpl module(CouponListContract.View view) {
            this.contractView = Preconditions.checkNotNull(view);
            return this;
        }


        /**
         * A null fails here rather than in build.
         */
        @Override
        public NewCouponActComponentBuilderImpl appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter calls its AppComponent accessor on every get and keeps no result.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null result is turned into a NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the presenter factory.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Also used only by the presenter factory.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

/*
 * Wires BankListActivity to its presenter. A Builder collects an AppComponent and a
 * BindBankListContract.View2, checks that both are present, and constructs this component.
 * initialize wraps six AppComponent accessors in small Provider classes and chains them into a
 * model factory and a presenter factory. DoubleCheck makes the model and presenter lazy, with one
 * of each per component instance. inject fetches the presenter and passes it, together with the
 * activity, to BaseActivity_MembersInjector.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BindBankListContract;
import com.dalsalor.buff.mvp.model.BankListModel;
import com.dalsalor.buff.mvp.model.BankListModelFactory;
import com.dalsalor.buff.mvp.presenter.BankListPresenter;
import com.dalsalor.buff.mvp.presenter.BankListPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.BankListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankListComponentImpl implements BankListActivitySubcomponent {
    /**
     * Filled by InstanceFactory, so get() always returns the exact view object given to the
     * Builder and never builds a new one.
     */
    private Provider<BindBankListContract.View2> bankListViewProvider;
    private Provider<BankListModel> bankListModelProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private HttpHandlerProvider httpHandlerProvider;
    /**
     * DoubleCheck-wrapped: the first get() builds the presenter, and every later get() on this
     * component returns that same object.
     */
    private Provider<BankListPresenter> bankListPresenterProvider;
    /**
     * Only Builder.build calls this, after checking that appComponent and view are both non-null,
     * so initialize never receives a missing input.
     */
    private BankListComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new, empty Builder behind the subcomponent's builder interface; both setters must
     * be called before build() or it throws.
     */
    public static BankListActivitySubcomponent.Builder builder() {
        return new Builder();
    }
    /**
     * Order matters: each create call captures the provider objects it is given right then. Every
     * field used as an argument must therefore be assigned first; moving the presenter line above
     * the model line would pass the factory a null model provider.
     */
    private void initialize(final Builder builder) {
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory takes the IRepositoryManager-typed, Gson and Application providers;
        // DoubleCheck caches the first model, so the presenter shares one model per component.
        bankListModelProvider = DoubleCheck.provider(BankListModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
        bankListViewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The model provider is passed as a raw Provider. Arguments go in the order model, view,
        // error handler, application, the ImageLoader-typed provider and app manager. Nothing is
        // constructed until get() is first called.
        bankListPresenterProvider = DoubleCheck.provider(BankListPresenterFactory.create((Provider) bankListModelProvider, bankListViewProvider, rxErrorHandlerProvider, applicationProvider, httpHandlerProvider, appManagerProvider));
    }

    @Override
    public void inject(BankListActivity arg0) {
        // The activity returned by injectActivity is not used here.
        injectActivity(arg0);
    }

    private BankListActivity injectActivity(BankListActivity instance) {
        // The presenter is requested here, so the first inject on a component builds the model and
        // presenter; later injects through the same component reuse that presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.a(instance, bankListPresenterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs until build(). Both setters throw NullPointerException at once
     * on null, and calling one again replaces the earlier value.
     */
    private static final class Builder implements BankListActivitySubcomponent.Builder {
        private AppComponent appComponent;
        private BindBankListContract.View2 view;

        /**
         * Interface entry point for the view; it delegates to setView so the same null check
         * applies.
         */
        @Override
        public BankListActivitySubcomponent.Builder setModule(BindBankListContract.View2 arg0) {
            return setView(arg0);
        }

        /**
         * Delegates to withAppComponent, which performs the null check.
         */
        @Override
        public BankListActivitySubcomponent.Builder setAppComponent(AppComponent arg0) {
            return withAppComponent(arg0);
        }

        @Override
        public BankListActivitySubcomponent build() {
            // The AppComponent is checked before the view, so a Builder with neither set reports
            // the AppComponent type in its IllegalStateException.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BindBankListContract.View2.class.getCanonicalName() + " must be set");
            }
            return new BankListComponentImpl(this);
        }

        public Builder setView(BindBankListContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder withAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
    /**
     * Not cached: each get() calls appComponent.g() again. A null result raises
     * NullPointerException with the message below.
     */
    private static class GsonProvider implements Provider {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideGson();
        }
        public Gson provideGson() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * get() returns appComponent.c() typed as IRepositoryManager, fetched anew on each call.
     */
    private static class ImageLoaderProvider implements Provider {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideImageLoader();
        }
        public com.jess.arms.integration.IRepositoryManager provideImageLoader() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Shared by both the model and the presenter factory; returns appComponent.a() as an
     * Application.
     */
    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideApplication();
        }
        public Application provideApplication() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Returns appComponent.d() as an RxErrorHandler; a null result stops with
     * NullPointerException.
     */
    private static class RxErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideRxErrorHandler();
        }
        public RxErrorHandler provideRxErrorHandler() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Returns appComponent.b() typed as AppManager, with the same non-null check.
     */
    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideAppManager();
        }
        public com.jess.arms.integration.AppManager provideAppManager() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Returns appComponent.e() typed as ImageLoader; it fills the presenter factory's fifth
     * argument.
     */
    private static class HttpHandlerProvider implements Provider {
        private final AppComponent appComponent;

        HttpHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return provideHttpHandler();
        }
        public com.jess.arms.http.imageloader.ImageLoader provideHttpHandler() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

/*
 * Builds MonthCardValidPeriodActivity's presenter from a MonthCardDetailAltContract.View2 and the
 * AppComponent, gathered and validated by ComponentBuilder before initialize runs. AppComponent
 * getters become null-checking providers through static helpers; a lambda builds the model from
 * the repository manager alone, and the presenter factory takes that model, the view and the other
 * providers. DoubleCheck defers and caches both the model and the presenter, so the first inject
 * call creates them and later calls reuse them.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.dalsalor.buff.mvp.contract.MonthCardDetailAltContract;
import com.dalsalor.buff.mvp.presenter.MonthCardValidPeriodPresenterFactory;
import com.dalsalor.buff.mvp.presenter.MonthCardValidPeriodPresenter;
import com.dalsalor.buff.mvp.ui.activity.MonthCardValidPeriodActivity;

import dagger.internal.InstanceFactory;

/**
 * Wires the month card valid period page. The view is handed straight to the builder; one model and one presenter are
 * kept per component.
 */
public final class MonthCardValidPeriodComponentImpl implements MonthCardValidPeriodComponent {
    /**
     * Assigned once by initialize; because of DoubleCheck, every get() after the first returns the
     * same presenter.
     */
    private javax.inject.Provider<MonthCardValidPeriodPresenter> presenter;

    private MonthCardValidPeriodComponentImpl(ComponentBuilder builder) {
        initialize(builder);
    }

    public static MonthCardValidPeriodComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Needed because the model is held as a raw Provider and passed to the factory's typed
     * parameter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(ComponentBuilder builder) {
        javax.inject.Provider<IRepositoryManager> repositoryManager = repositoryManager(builder.appComponent);
        javax.inject.Provider<Gson> gson = gson(builder.appComponent);
        javax.inject.Provider<Application> application = application(builder.appComponent);
        // repositoryManager.get() runs inside the lambda, that is when the model is first needed,
        // so a null getter result fails at the first inject; DoubleCheck keeps the single model
        // made.
        javax.inject.Provider model = DoubleCheck.provider((javax.inject.Provider<com.dalsalor.buff.mvp.model.MonthCardValidPeriodModel>) () -> new com.dalsalor.buff.mvp.model.MonthCardValidPeriodModel(repositoryManager.get()));
        // The view given to the builder, returned unchanged by InstanceFactory on every get().
        javax.inject.Provider<MonthCardDetailAltContract.View2> view = InstanceFactory.create(builder.view);
        // errorHandler, imageLoader and appManager are built inline, each a new lambda over the
        // same AppComponent, while application is the provider created above.
        this.presenter = DoubleCheck.provider(MonthCardValidPeriodPresenterFactory.create(model, view, errorHandler(builder.appComponent),
                application, imageLoader(builder.appComponent), appManager(builder.appComponent)));
    }

    @Override
    public void inject(MonthCardValidPeriodActivity monthCardValidPeriodActivity) {
        // The first call here creates model and presenter; later calls on the same component pass
        // the same presenter object.
        com.jess.arms.base.BaseActivity_MembersInjector.a(monthCardValidPeriodActivity, presenter.get());
    }

    /** The app component's Retrofit service source, read on each get(). */
    private static javax.inject.Provider<IRepositoryManager> repositoryManager(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Every helper in this class works alike: the lambda calls its AppComponent getter on each
     * get(), throws NullPointerException with the fixed message if the result is null, and keeps
     * no copy.
     */
    private static javax.inject.Provider<Gson> gson(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }

    private static javax.inject.Provider<Application> application(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }

    private static javax.inject.Provider<RxErrorHandler> errorHandler(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }

    private static javax.inject.Provider<ImageLoader> imageLoader(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }

    private static javax.inject.Provider<AppManager> appManager(final AppComponent appComponent) {
        return () -> Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Private, so callers go through builder(), which returns it as the
     * MonthCardValidPeriodComponent.Builder interface.
     */
    private static final class ComponentBuilder implements MonthCardValidPeriodComponent.Builder {
        private MonthCardDetailAltContract.View2 view;
        private AppComponent appComponent;

        @Override
        public MonthCardValidPeriodComponent.Builder module(MonthCardDetailAltContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MonthCardValidPeriodComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MonthCardValidPeriodComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MonthCardDetailAltContract.View2.class.getCanonicalName() + " must be set");
            }
            return new MonthCardValidPeriodComponentImpl(this);
        }
    }
}

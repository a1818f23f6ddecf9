/*
 * A Builder takes the fragment's view and the app component, and build() checks the view first,
 * then the app component. initialize() makes null-checking providers over the app component,
 * caches a model built from the repository provider alone, and caches one presenter. inject() then
 * passes that presenter with the fragment to com.jess.arms.base.c.a.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListFragmentContract2;
import com.dalsalor.buff.mvp.model.ClassifyListFragmentModel;
import com.dalsalor.buff.mvp.model.ClassifyListFragmentModelFactory;
import com.dalsalor.buff.mvp.presenter.ClassifyListFragmentPresenter;
import com.dalsalor.buff.mvp.presenter.ClassifyListFragmentPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.ClassifyListFragment;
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
 * Wires one classify list tab: ClassifyListFragmentModel and the fragment given as the view into
 * one ClassifyListFragmentPresenter per component.
 */
public final class ClassifyListFragmentComponent implements ClassifyListFragmentSubcomponent {
    /**
     * DoubleCheck-wrapped, so all injections through this component get one presenter.
     */
    private Provider<ClassifyListFragmentPresenter> presenterProvider;

    private ClassifyListFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Each provider calls the app component on every get() and turns a null result into a
        // NullPointerException with this message.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");

        // The model factory receives only the repository provider, and DoubleCheck keeps one model
        // per component.
        Provider<ClassifyListFragmentModel> modelProvider =
                DoubleCheck.provider(ClassifyListFragmentModelFactory.create(repositoryManagerProvider));
        // InstanceFactory returns the builder's view object on every get(). build() has already
        // rejected a missing view.
        Provider<ClassifyXjhuiListFragmentContract2.View2> viewProvider = InstanceFactory.create(builder.view);
        // The raw (Provider) cast, allowed by @SuppressWarnings, is needed because Provider is
        // invariant in its type argument. Without it, a Provider<ClassifyListFragmentModel> is not
        // accepted where the factory expects a provider of another model type. The presenter is
        // created once, on the first get().
        this.presenterProvider = DoubleCheck.provider(ClassifyListFragmentPresenterFactory.create(
                (Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ClassifyListFragment classifyListFragment) {
        // The first inject creates the presenter, and every later one on this component reuses it.
        com.jess.arms.base.c.a(classifyListFragment, presenterProvider.get());
    }

    public static final class Builder {
        private ClassifyXjhuiListFragmentContract2.View2 view;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder view(ClassifyXjhuiListFragmentContract2.View2 view) {
            // A null view throws NullPointerException here, so build() only sees null when view()
            // was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ClassifyListFragmentSubcomponent build() {
            // The view is checked before the app component, so when neither is set the exception
            // names the view's contract type.
            if (view == null) {
                throw new IllegalStateException(ClassifyXjhuiListFragmentContract2.View2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ClassifyListFragmentComponent(this);
        }
    }
}

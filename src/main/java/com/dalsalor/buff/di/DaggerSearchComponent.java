/*
 * Builds SearchActivity's SearchDownPresenter from a model and a view supplied through
 * SearchDownModule, plus four values from the app component. The cached SearchDownModel goes into
 * SearchDownModelProvider along with the module, and SearchDownViewProvider takes the module
 * alone. Each of those providers and the presenter's own provider are wrapped in DoubleCheck, so
 * nothing is built until inject() first runs, and later calls reuse the same objects.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.SearchDownModelProvider;
import com.dalsalor.buff.di2.SearchDownModule;
import com.dalsalor.buff.di2.SearchDownViewProvider;
import com.dalsalor.buff.mvp.contract.SearchContract;
import com.dalsalor.buff.mvp.model.SearchDownModel;
import com.dalsalor.buff.mvp.presenter.SearchDownPresenter;
import com.dalsalor.buff.mvp.presenter.SearchDownPresenter_Factory;
import com.dalsalor.buff.mvp.ui.activity.SearchActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for SearchActivity: model and view through SearchDownModule's providers, each built
 * once per component.
 */
public final class DaggerSearchComponent implements SearchActivitySubcomponent {
    /**
     * The cached presenter provider is the only state inject() reads.
     */
    private final Provider<SearchDownPresenter> presenterProvider;

    /**
     * These warnings come from the casts applied to the SearchDownModelProvider and
     * SearchDownViewProvider results.
     */
    @SuppressWarnings("unchecked")
    private DaggerSearchComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The model is built from appComponent.c() when it is first requested, and the DoubleCheck
        // below limits that to once per component.
        Provider<SearchDownModel> newModel = () -> new SearchDownModel(appComponent.c());
        Provider<SearchDownModel> modelProvider = DoubleCheck.provider(newModel);
        // The module provider receives the module and the cached model, and the cast gives the
        // SearchContract.Model type the presenter factory expects.
        Provider<SearchContract.Model> contractModelProvider = DoubleCheck.provider(
                (Provider<SearchContract.Model>) SearchDownModelProvider.create(builder.module, modelProvider));
        // The view comes from SearchDownModule and is cached after the first read.
        Provider<SearchContract.View2> viewProvider = DoubleCheck.provider(
                (Provider<SearchContract.View2>) SearchDownViewProvider.create(builder.module));
        // Each of these four references calls the app component on every read, and
        // SearchDownPresenter_Factory takes them after the model and the view in the order d, a,
        // e, b.
        Provider<RxErrorHandler> errorHandler = appComponent::d;
        Provider<Application> application = appComponent::a;
        Provider<ImageLoader> imageLoader = appComponent::e;
        Provider<AppManager> appManager = appComponent::b;
        this.presenterProvider = DoubleCheck.provider(SearchDownPresenter_Factory.create(
                contractModelProvider, viewProvider, errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SearchActivity activity) {
        // The activity receives the single presenter this component holds through
        // BaseActivity_MembersInjector.a.
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private SearchDownModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder searchDownModule(SearchDownModule module) {
            // Passing null throws NullPointerException at once, and skipping this call makes
            // build() throw IllegalStateException naming SearchDownModule.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SearchActivitySubcomponent build() {
            // The module is checked before the app component, which decides the message when both
            // are missing.
            if (module == null) {
                throw new IllegalStateException(SearchDownModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchComponent(this);
        }
    }
}

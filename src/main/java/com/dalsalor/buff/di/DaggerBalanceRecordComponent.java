/*
 * Sets up BalanceRecordActivity's presenter through BalanceRecordModule instead of a view passed
 * to the builder. A concrete BalanceRecordModel is built from three app-component providers and
 * handed to the module's model provider, and the view also comes from the module. The presenter is
 * then constructed directly from the contract model and the view. Four providers are cached: the
 * concrete model, the contract model, the view and the presenter. All of them are resolved on the
 * first inject.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.BalanceRecordModule;
import com.dalsalor.buff.di2.BalanceRecordProvideModelFactory;
import com.dalsalor.buff.di2.BalanceRecordProvideViewFactory;
import com.dalsalor.buff.mvp.contract.BalanceRecordContract;
import com.dalsalor.buff.mvp.model.BalanceRecordModel;
import com.dalsalor.buff.mvp.model.BalanceRecordModelFactory;
import com.dalsalor.buff.mvp.presenter.BalanceRecordPresenter;
import com.dalsalor.buff.mvp.ui.activity.BalanceRecordActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds BalanceRecordActivity's presenter through {@link BalanceRecordModule}; the model, the
 * view and the presenter are made once per component.
 */
public final class DaggerBalanceRecordComponent implements BalanceRecordActivitySubcomponent {
    /**
     * This is the message of the NullPointerException thrown on a get when the app component
     * returns null for Application, IRepositoryManager or Gson.
     */
    private static final String NULL_MESSAGE = "Cannot return null from a non-@Nullable component method";

    private final Provider<BalanceRecordPresenter> presenterProvider;

    private DaggerBalanceRecordComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        Provider<Application> application = () -> Preconditions.checkNotNull(app.a(), NULL_MESSAGE);
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(app.c(), NULL_MESSAGE);
        Provider<Gson> gson = () -> Preconditions.checkNotNull(app.g(), NULL_MESSAGE);

        // The concrete model is cached, so the module's model provider below gets the same
        // BalanceRecordModel however often it asks.
        Provider<BalanceRecordModel> model = DoubleCheck.provider(BalanceRecordModelFactory.create(repositoryManager, gson, application));
        // Caching this provider means the module's model-providing method runs at most once per
        // component, even though the presenter is itself cached.
        Provider<BalanceRecordContract.Model> contractModel = DoubleCheck.provider(BalanceRecordProvideModelFactory.create(builder.module, model));
        // The view is taken from the module, not from the builder. The module's view method runs
        // once, and its result is reused.
        Provider<BalanceRecordContract.View2> view = DoubleCheck.provider(BalanceRecordProvideViewFactory.create(builder.module));
        // The presenter is made with new rather than through a factory. Its first get pulls the
        // contract model and the view, which in turn builds the concrete model.
        this.presenterProvider = DoubleCheck.provider(
                (Provider<BalanceRecordPresenter>) () -> new BalanceRecordPresenter(contractModel.get(), view.get()));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BalanceRecordActivity balanceRecordActivity) {
        BaseActivity_MembersInjector.a(balanceRecordActivity, presenterProvider.get());
    }

    /**
     * The constructor is private, so builder() is the only way to get a Builder. Each Builder can
     * be reused, and each build makes a new component with its own cached presenter.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private BalanceRecordModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(BalanceRecordModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public BalanceRecordActivitySubcomponent build() {
            // The module is checked before the app component. If neither was set, the error names
            // BalanceRecordModule.
            if (module == null) {
                throw new IllegalStateException(BalanceRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBalanceRecordComponent(this);
        }
    }
}

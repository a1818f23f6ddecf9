/*
 * Wires SelectGameActivity's presenter from a SelectGameModule and the AppComponent, which the
 * Builder collects and checks. The constructor passes the module's model and view providers and
 * four AppComponent method references straight into the presenter factory.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.di2.SelectGameModelProvider;
import com.dalsalor.buff.di2.SelectGameModule;
import com.dalsalor.buff.di2.SelectGameViewProvider;
import com.dalsalor.buff.mvp.model.SelectGameModel;
import com.dalsalor.buff.mvp.presenter.SelectGamePresenter;
import com.dalsalor.buff.mvp.presenter.SelectGamePresenter_Factory;
import com.dalsalor.buff.mvp.ui.activity.SelectGameActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and injects the presenter of 选择游戏 (SelectGameActivity).
 * The model is made from the app's repository manager.
 * The presenter is made once per component, with the app's error handler, Application, image
 * loader and activity tracker.
 */
public final class SelectGameComponentImpl implements SelectGameActivitySubcomponent {
    /**
     * DoubleCheck keeps the first presenter made, so inject calls on one component share it.
     */
    private final Provider<SelectGamePresenter> presenterProvider;

    private SelectGameComponentImpl(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Not cached: each get() calls app.c() again and makes a new SelectGameModel, so how many
        // models exist depends on how often the module's provider asks.
        Provider<SelectGameModel> modelProvider = () -> new SelectGameModel(app.c());
        // The four method references carry no null check; they supply, in order, the presenter
        // factory's remaining parameters from AppComponent getters d, a, e and b.
        this.presenterProvider = DoubleCheck.provider(SelectGamePresenter_Factory.create(
                SelectGameModelProvider.create(builder.module, modelProvider),
                SelectGameViewProvider.create(builder.module),
                app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SelectGameActivity activity) {
        // The presenter is created on the first call and reused on every later call.
        com.jess.arms.base.BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private SelectGameModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(SelectGameModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming what was not set.
         */
        public SelectGameActivitySubcomponent build() {
            // The module is checked first, so when neither value is set the message refers to the
            // module; setters already throw NullPointerException on null.
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SelectGameComponentImpl(this);
        }
    }
}

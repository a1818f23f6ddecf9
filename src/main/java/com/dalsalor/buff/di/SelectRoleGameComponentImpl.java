/*
 * Assembles a presenter for SelectRoleGameActivity from a module and an AppComponent given to the
 * nested Builder, which must receive both before build(). The constructor turns them into a chain
 * of providers in which only the presenter is cached. inject() then hands that one presenter to
 * every activity this component injects.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.di2.SelectRoleGameModelProvider;
import com.dalsalor.buff.di2.SelectRoleGameModule;
import com.dalsalor.buff.di2.SelectRoleGameViewProvider;
import com.dalsalor.buff.mvp.model.SelectRoleGameModel;
import com.dalsalor.buff.mvp.presenter.SelectRoleGamePresenter;
import com.dalsalor.buff.mvp.presenter.SelectRoleGamePresenter_Factory;
import com.dalsalor.buff.mvp.ui.activity.SelectRoleGameActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and injects the presenter of 选择角色游戏 (SelectRoleGameActivity).
 * The model is made from the app's repository manager.
 * The presenter is made once per component, with the app's error handler, Application, image
 * loader and activity tracker.
 */
public final class SelectRoleGameComponentImpl implements SelectRoleGameActivitySubcomponent {
    /**
     * Wrapped in DoubleCheck, so the first get() builds the presenter and later calls return that
     * same instance for the life of this component; a second build() yields a separate presenter.
     */
    private final Provider<SelectRoleGamePresenter> presenterProvider;

    private SelectRoleGameComponentImpl(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Not cached: the lambda makes a new model on each get() and calls the AppComponent only
        // then, not while the component is built.
        Provider<SelectRoleGameModel> modelProvider = () -> new SelectRoleGameModel(app.c());
        // builder.module is read here, at construction, so setting another module on the builder
        // afterwards leaves an already built component unchanged.
        this.presenterProvider = DoubleCheck.provider(SelectRoleGamePresenter_Factory.create(
                SelectRoleGameModelProvider.create(builder.module, modelProvider),
                SelectRoleGameViewProvider.create(builder.module),
                app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SelectRoleGameActivity activity) {
        // Two activities injected by one component receive the same presenter, because
        // presenterProvider is cached.
        com.jess.arms.base.BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private SelectRoleGameModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(SelectRoleGameModule module) {
            // Preconditions.checkNotNull throws NullPointerException on null right away, so
            // build() only has to detect values that were never set.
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
        public SelectRoleGameActivitySubcomponent build() {
            // The module is checked first, so a builder given neither value fails with "module
            // must be set".
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SelectRoleGameComponentImpl(this);
        }
    }
}

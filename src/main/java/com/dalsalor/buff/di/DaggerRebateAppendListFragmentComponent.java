/*
 * Stores the app component and view from the builder and creates the presenter only inside
 * inject(), without any providers or caching. builder() returns the private ComponentBuilder typed
 * as the Builder interface, so callers configure it only through setAppComponent, setModule and
 * build().
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.RebateRecordContract;
import com.dalsalor.buff.mvp.model.RebateAppendListModel;
import com.dalsalor.buff.mvp.presenter.RebateAppendListPresenter;
import com.dalsalor.buff.mvp.ui.fragment.RebateAppendListFragmentFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Gives RebateAppendListFragmentFragment its presenter, built from the view and the app component
 * that the Builder takes.
 */
public final class DaggerRebateAppendListFragmentComponent implements RebateAppendListFragmentSubcomponent {
    /**
     * Both fields are set once in the constructor from a ComponentBuilder whose build() has
     * already rejected a missing value.
     */
    private final AppComponent appComponent;

    private final RebateRecordContract.View2 view;

    private DaggerRebateAppendListFragmentComponent(ComponentBuilder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        // Callers cannot construct ComponentBuilder directly, because it is private and reachable
        // only through this method.
        return new ComponentBuilder();
    }

    @Override
    public void inject(RebateAppendListFragmentFragment fragment) {
        // Each call creates a new model from appComponent.c() and a new presenter, so two inject
        // calls produce two separate presenters, and nothing is shared between them.
        fragment.setPresenter(new RebateAppendListPresenter(new RebateAppendListModel(appComponent.c()), view));
    }

    private static final class ComponentBuilder implements Builder {
        private AppComponent appComponent;

        private RebateRecordContract.View2 view;

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setModule(RebateRecordContract.View2 module) {
            // The view arrives through setModule, and checkNotNull throws NullPointerException
            // right away on null instead of waiting for build().
            this.view = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public RebateAppendListFragmentSubcomponent build() {
            // The app component is checked first here, so when neither value is set the message
            // names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(RebateRecordContract.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerRebateAppendListFragmentComponent(this);
        }
    }
}

/*
 * Builds RecommendParentFragment's presenter from a RecommendParentModule and the AppComponent,
 * which the Builder gathers and checks. initialize chains four cached providers: the concrete
 * model from the repository manager, the module's contract model over it, the module's view, and
 * the presenter over those two. Each stage sits behind DoubleCheck, so the whole chain is created
 * on the first inject and reused by later calls on the same component.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.di2.RecommendParentModelProvider;
import com.dalsalor.buff.di2.RecommendParentModule;
import com.dalsalor.buff.di2.RecommendParentViewProvider;
import com.dalsalor.buff.mvp.contract.BlockListContract;
import com.dalsalor.buff.mvp.model.RecommendParentModel;
import com.dalsalor.buff.mvp.model.RecommendParentModelFactory;
import com.dalsalor.buff.mvp.presenter.RecommendParentPresenter;
import com.dalsalor.buff.mvp.presenter.RecommendParentPresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.RecommendParentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the home tab's top part: RecommendParentModel through RecommendParentModule into one
 * RecommendParentPresenter per component.
 */
public final class RecommendParentComponent implements RecommendParentFragmentSubcomponent {
    /**
     * Set once in initialize, called from the constructor, and only read afterwards.
     */
    private Provider<RecommendParentPresenter> presenterProvider;

    private RecommendParentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // The only AppComponent object this component uses; the lambda checks for null on each
        // get(), so a null shows up when the model is first made.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        Provider<RecommendParentModel> modelProvider =
                DoubleCheck.provider(RecommendParentModelFactory.create(repositoryManagerProvider));
        // RecommendParentModelProvider receives the module and the cached concrete model and
        // yields the BlockListContract.Model type the presenter factory asks for.
        Provider<BlockListContract.Model> contractModelProvider =
                DoubleCheck.provider(RecommendParentModelProvider.create(builder.module, modelProvider));
        // Cached as well, so the module's view factory runs at most once per component.
        Provider<BlockListContract.View2> viewProvider =
                DoubleCheck.provider(RecommendParentViewProvider.create(builder.module));
        // The presenter factory receives only the contract model and the view, with no other
        // app-level services.
        this.presenterProvider = DoubleCheck.provider(
                RecommendParentPresenterFactory.create(contractModelProvider, viewProvider));
    }

    @Override
    public void inject(RecommendParentFragment recommendParentFragment) {
        // The first call triggers the whole chain; later calls get the same presenter.
        com.jess.arms.base.c.a(recommendParentFragment, presenterProvider.get());
    }

    /**
     * Its private constructor means instances come only from builder().
     */
    public static final class Builder {
        private RecommendParentModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(RecommendParentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before appComponent, so with both unset the message names
         * RecommendParentModule; null arguments were already rejected by the setters with
         * NullPointerException.
         */
        public RecommendParentFragmentSubcomponent build() {
            if (module == null) {
                throw new IllegalStateException(RecommendParentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new RecommendParentComponent(this);
        }
    }
}

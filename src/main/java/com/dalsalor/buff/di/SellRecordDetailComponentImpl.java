/*
 * Assembles a presenter for SellRecordDetailActivity from a module and an AppComponent given to
 * the nested Builder, which must receive both before build(). The constructor turns them into
 * providers and caches only the presenter. inject() passes that presenter with the activity to
 * BaseActivity_MembersInjector.a, so one component serves one presenter to every activity it
 * injects.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.di2.SellRecordDetailModelProvider;
import com.dalsalor.buff.di2.SellRecordDetailModule;
import com.dalsalor.buff.di2.SellRecordDetailViewProvider;
import com.dalsalor.buff.mvp.model.SellRecordDetailModel;
import com.dalsalor.buff.mvp.presenter.SellRecordDetailPresenter;
import com.dalsalor.buff.mvp.presenter.SellRecordDetailPresenter_Factory;
import com.dalsalor.buff.mvp.ui.activity.SellRecordDetailActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and injects the presenter of 出售记录详情 (SellRecordDetailActivity).
 * The model is made from the app's repository manager.
 * The presenter is made once per component, with the app's error handler, Application, image
 * loader and activity tracker.
 */
public final class SellRecordDetailComponentImpl implements SellRecordDetailActivitySubcomponent {
    /**
     * DoubleCheck makes the first get() create the presenter and every later get() on this
     * component return it; a second build() yields a separate presenter.
     */
    private final Provider<SellRecordDetailPresenter> presenterProvider;

    private SellRecordDetailComponentImpl(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Not cached: each get() constructs a new model and calls the AppComponent at that moment.
        Provider<SellRecordDetailModel> modelProvider = () -> new SellRecordDetailModel(app.c());
        // builder.module is passed now, so later changes to the builder do not reach this
        // component.
        this.presenterProvider = DoubleCheck.provider(SellRecordDetailPresenter_Factory.create(
                SellRecordDetailModelProvider.create(builder.module, modelProvider),
                SellRecordDetailViewProvider.create(builder.module),
                app::d, app::a, app::e, app::b));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SellRecordDetailActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private SellRecordDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(SellRecordDetailModule module) {
            // A null argument throws NullPointerException here, so build() only has to catch
            // values never set.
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
        public SellRecordDetailActivitySubcomponent build() {
            // Checked before the AppComponent; with neither set, the message is "module must be
            // set".
            if (module == null) {
                throw new IllegalStateException("module must be set");
            }
            if (appComponent == null) {
                // The message names the class by its canonical name,
                // com.jess.arms.di.component.AppComponent.
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SellRecordDetailComponentImpl(this);
        }
    }
}

/*
 * Injects a ToBalanceActivity with a presenter made from a cached model, contract and view.
 * initialize adapts the AppComponent's repository accessor, builds the model from it, turns the
 * model into the contract through the module's PresenterFactory, and gets the view from the
 * module. The presenter itself is built fresh on every injection by createPresenter.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.di2.ToBalanceModule;
import com.dalsalor.buff.di.module.ToBalanceModule_PresenterFactory;
import com.dalsalor.buff.di.module.ToBalanceModule_ViewFactory;
import com.dalsalor.buff.mvp.contract.UserInfoContract;
import com.dalsalor.buff.mvp.model.ToBalanceModel;
import com.dalsalor.buff.mvp.model.ToBalanceModel_Factory;
import com.dalsalor.buff.mvp.presenter.ToBalancePresenter;
import com.dalsalor.buff.mvp.ui.activity.ToBalanceActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ToBalanceComponent implements ToBalanceActivitySubcomponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UserInfoContract.View> view;

  private Provider<UserInfoContract.Model> contract;

  private Provider<ToBalanceModel> model;

  private ToBalanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not memoized: each call builds a new ToBalancePresenter. contract.get() and view.get() still
   * return cached objects, so two injections yield two presenters that share one contract and one
   * view.
   */
  private ToBalancePresenter createPresenter() {
    return new ToBalancePresenter(contract.get(), view.get());
  }

  /**
   * Providers are assigned in dependency order because each create call captures the references
   * current at that moment.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.model =
     DoubleCheck.provider(
            ToBalanceModel_Factory.create(repositoryManagerProvider));
    // The contract is the module's PresenterFactory output for the cached model, and is itself
    // cached by DoubleCheck.
    this.contract =
     DoubleCheck.provider(
            ToBalanceModule_PresenterFactory.create(builder.module, model));
    this.view =
     DoubleCheck.provider(ToBalanceModule_ViewFactory.create(builder.module));
  }

  @Override
  public void inject(ToBalanceActivity activity) {
    injectActivity(activity);
  }

  private ToBalanceActivity injectActivity(ToBalanceActivity instance) {
    // Calling createPresenter here means the first injection builds model, contract and view, and
    // every injection builds a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ToBalanceModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing input, checking the module before the
     * AppComponent.
     */
    public ToBalanceActivitySubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(
            ToBalanceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ToBalanceComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(ToBalanceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Called only through the model's DoubleCheck wrapper, so it runs once per component; a null
      // becomes NullPointerException with this message.
      return
          Preconditions.checkNotNull(
              appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

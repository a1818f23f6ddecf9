/*
 * Injects a SingleInfoTopicActivity with a cached presenter built from a SingleInfoTopicModule and
 * only the repository manager of an AppComponent. initialize wraps the repository accessor and
 * builds the model from it. It then passes the model through the module's ContractFactory, takes
 * the view from the module, and combines contract and view into the presenter. DoubleCheck
 * memoizes each of these steps.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.di2.SingleInfoTopicModule;
import com.dalsalor.buff.di.module.SingleInfoTopicModule_ContractFactory;
import com.dalsalor.buff.di.module.SingleInfoTopicModule_ViewFactory;
import com.dalsalor.buff.mvp.model.SingleInfoTopicModel;
import com.dalsalor.buff.mvp.model.SingleInfoTopicModel_Factory;
import com.dalsalor.buff.mvp.presenter.SingleInfoTopicPresenter;
import com.dalsalor.buff.mvp.presenter.SingleInfoTopicPresenter_Factory;
import com.dalsalor.buff.mvp.ui.activity.SingleInfoTopicActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SingleInfoTopicComponent implements SingleInfoTopicActivitySubcomponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<com.dalsalor.buff.mvp.contract.CommentTopicContract.View2> view;

  private Provider<com.dalsalor.buff.mvp.contract.CommentTopicContract.Model> contract;

  private Provider<SingleInfoTopicModel> model;

  private Provider<SingleInfoTopicPresenter> presenterProvider;

  /**
   * Reached only from build(), after both Builder fields have been checked for null.
   */
  private SingleInfoTopicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call captures the provider
   * references that exist at that moment.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.model =
     DoubleCheck.provider(
            SingleInfoTopicModel_Factory.create(repositoryManagerProvider));
    this.contract =
     DoubleCheck.provider(
            SingleInfoTopicModule_ContractFactory.create(builder.module, model));
    this.view =
     DoubleCheck.provider(SingleInfoTopicModule_ViewFactory.create(builder.module));
    // The presenter takes only contract and view; nothing else from the AppComponent reaches it.
    this.presenterProvider =
     DoubleCheck.provider(
            SingleInfoTopicPresenter_Factory.create(contract, view));
  }

  @Override
  public void inject(SingleInfoTopicActivity activity) {
    injectActivity(activity);
  }

  private SingleInfoTopicActivity injectActivity(SingleInfoTopicActivity instance) {
    // The first get() builds model, contract, view and presenter once; later injections through
    // this component reuse those same objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SingleInfoTopicModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent; each success yields a fresh component.
     */
    public SingleInfoTopicActivitySubcomponent build() {
      if (module == null) {
        throw new IllegalStateException(
            SingleInfoTopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SingleInfoTopicComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null right away with NullPointerException rather than deferring the failure to
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(SingleInfoTopicModule module) {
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
      // The AppComponent is queried on every get(), but only the model's DoubleCheck wrapper calls
      // this, so in practice it runs once per component; a null result becomes
      // NullPointerException with this message.
      return
          Preconditions.checkNotNull(
              appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

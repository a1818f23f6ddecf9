/*
 * Builds and injects the dependencies of UserInfoActivity from a UserInfoModule and an
 * AppComponent. A memoized UserInfoModel provider feeds a module-based factory for the
 * BindAccountContract model, and another module-based factory supplies the view, both memoized.
 * inject() creates a new UserInfoPresenter from those two values on each call and hands it to
 * BaseActivity_MembersInjector.a, so only the presenter varies between injections.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.di2.UserInfoModule;
import com.dalsalor.buff.di2.UserInfoPresenterFactory;
import com.dalsalor.buff.di2.UserInfoViewFactory;
import com.dalsalor.buff.mvp.contract.BindAccountContract;
import com.dalsalor.buff.mvp.model.UserInfoModel;
import com.dalsalor.buff.mvp.model.UserInfoModelFactory;
import com.dalsalor.buff.mvp.presenter.UserInfoPresenter;
import com.dalsalor.buff.mvp.ui.activity.UserInfoActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerUserInfoComponent implements UserInfoActivitySubcomponent {
  /**
   * Memoized by DoubleCheck; the model is built once, on first demand.
   */
  private Provider<UserInfoModel> userInfoModelProvider;

  /**
   * Built through UserInfoPresenterFactory from the module and the UserInfoModel provider; its
   * first get() causes the UserInfoModel to be created.
   */
  private Provider<BindAccountContract.Model> userInfoContractModelProvider;

  /**
   * The view is obtained from the module, not supplied to the builder.
   */
  private Provider<BindAccountContract.View2> userInfoContractViewProvider;

  private DaggerUserInfoComponent(DaggerUserInfoComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerUserInfoComponentBuilder builder() {
    return new DaggerUserInfoComponentBuilder();
  }

  /**
   * Not cached: each call makes a new presenter, while its model and view arguments come from
   * memoized providers and stay the same.
   */
  private UserInfoPresenter createUserInfoPresenter() {
    return new UserInfoPresenter(userInfoContractModelProvider.get(), userInfoContractViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerUserInfoComponentBuilder builder) {

    // Assigned first because the following factory captures this field's value at construction.
    this.userInfoModelProvider =
        dagger.internal.DoubleCheck.provider(
            UserInfoModelFactory.create(
                new AppManagerProvider(builder.appComponent)));

    this.userInfoContractModelProvider =
        dagger.internal.DoubleCheck.provider(
            UserInfoPresenterFactory.create(builder.userInfoModule, userInfoModelProvider));

    this.userInfoContractViewProvider =
        dagger.internal.DoubleCheck.provider(
            UserInfoViewFactory.create(builder.userInfoModule));
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectActivity(activity);
  }

  /**
   * Calling createUserInfoPresenter here is what first resolves the model chain and the
   * AppComponent call behind it.
   */
  private UserInfoActivity injectActivity(UserInfoActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, createUserInfoPresenter());
    return instance;
  }

  public static final class DaggerUserInfoComponentBuilder {
    /**
     * Mandatory input; both module-backed providers read from it.
     */
    private UserInfoModule userInfoModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Private; obtain a builder through the static builder() method.
     */
    private DaggerUserInfoComponentBuilder() {}

    public DaggerUserInfoComponentBuilder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public DaggerUserInfoComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserInfoActivitySubcomponent build() {
      // Checks run module first, then AppComponent, so a completely empty builder reports the
      // module.
      if (userInfoModule == null) {
        throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInfoComponent(this);
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // The null check turns a missing value from appComponent.c() into a NullPointerException
      // when the model is first built.
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

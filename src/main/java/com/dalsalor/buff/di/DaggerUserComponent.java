/*
 * Builds and injects the dependencies of UserActivity from a UserModule and an AppComponent.
 * initialize() memoizes a UserModel built from one AppComponent value, then asks UserModule-based
 * factories for the UserNumContract model and view, also memoized. inject() builds a new
 * UserPresenter from those two providers and passes it to BaseActivity_MembersInjector.a, so the
 * presenter itself is not cached but its model and view are shared within one component.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.di2.UserModule;
import com.dalsalor.buff.di2.UserPresenterFactory;
import com.dalsalor.buff.di2.UserViewFactory;
import com.dalsalor.buff.mvp.contract.UserNumContract;
import com.dalsalor.buff.mvp.model.UserModel;
import com.dalsalor.buff.mvp.model.UserModelFactory;
import com.dalsalor.buff.mvp.presenter.UserPresenter;
import com.dalsalor.buff.mvp.ui.activity.UserActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerUserComponent implements UserActivitySubcomponent {
  /**
   * Memoized; created from UserModelFactory on first get() and reused thereafter.
   */
  private Provider<UserModel> userModelProvider;

  /**
   * Produced by UserPresenterFactory from the module and the UserModel provider, so its first
   * get() also triggers creation of the UserModel.
   */
  private Provider<UserNumContract.Model> userContractModelProvider;

  /**
   * The view comes from the module via UserViewFactory rather than from the builder directly.
   */
  private Provider<UserNumContract.View2> userContractViewProvider;

  private DaggerUserComponent(DaggerUserComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerUserComponentBuilder builder() {
    return new DaggerUserComponentBuilder();
  }

  /**
   * Constructs a fresh presenter on every call; two inject() calls yield two presenters sharing
   * one model and one view.
   */
  private UserPresenter createUserPresenter() {
    return new UserPresenter(userContractModelProvider.get(), userContractViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerUserComponentBuilder builder) {

    // userModelProvider must be assigned before the next step, which captures its value.
    this.userModelProvider =
        dagger.internal.DoubleCheck.provider(
            UserModelFactory.create(
                new AppManagerProvider(builder.appComponent)));

    this.userContractModelProvider =
        dagger.internal.DoubleCheck.provider(
            UserPresenterFactory.create(builder.userModule, userModelProvider));

    this.userContractViewProvider =
        dagger.internal.DoubleCheck.provider(
            UserViewFactory.create(builder.userModule));
  }

  @Override
  public void inject(UserActivity activity) {
    injectActivity(activity);
  }

  private UserActivity injectActivity(UserActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, createUserPresenter());
    return instance;
  }

  public static final class DaggerUserComponentBuilder {
    /**
     * Required; build() fails without it because both contract factories read from it.
     */
    private UserModule userModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Private, so builder() is the only entry point.
     */
    private DaggerUserComponentBuilder() {}

    public DaggerUserComponentBuilder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public DaggerUserComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserActivitySubcomponent build() {
      // userModule is checked before appComponent, so the first missing input named is the module.
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // appComponent.c() is called on each get(), but DoubleCheck around UserModelFactory limits
      // that to one call per component.
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

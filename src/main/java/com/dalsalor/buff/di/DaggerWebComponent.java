/*
 * Injects WebActivity with a presenter that is rebuilt on every call, without any Provider
 * objects. Builder needs an AppComponent and a WechatBindContract2.View2, and build() copies them
 * into the component. inject() runs createWebPresenter(), which makes a WebModel through
 * createWebModel() and injectModel(), then constructs WebPresenter from that model and the stored
 * view. injectPresenter() fills the presenter's remaining members before the presenter is handed
 * to BaseActivity_MembersInjector.a. Every value is read from AppComponent at inject time.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.WechatBindContract2;
import com.dalsalor.buff.mvp.model.WebModel;
import com.dalsalor.buff.mvp.model.WebModelFactory;
import com.dalsalor.buff.mvp.model.WebModelInjector;
import com.dalsalor.buff.mvp.presenter.WebPresenter;
import com.dalsalor.buff.mvp.presenter.WebPresenterFactory;
import com.dalsalor.buff.mvp.presenter.WebPresenterInjector;
import com.dalsalor.buff.mvp.ui.activity.WebActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWebComponent implements WebActivitySubcomponent {
  /**
   * Stored as-is; AppComponent is queried only during inject(), not when the component is built.
   */
  private AppComponent appComponent;

  private WechatBindContract2.View2 view;

  private DaggerWebComponent(Builder builder) {

    initialize(builder);
  }

  public static WebActivitySubcomponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  @Override
  public void inject(WebActivity activity) {
    injectActivity(activity);
  }

  /**
   * Field injection after construction: the factory's constructor argument is set first, then
   * these members. A null from either AppComponent call throws NullPointerException.
   */
  private WebModel injectModel(WebModel instance) {
    WebModelInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.g(), "Cannot return null from a non-@Nullable component method"));
    WebModelInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.a(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Runs after newWebPresenter has returned, so the presenter's constructor cannot see these four
   * values; only the model and the view are available to it.
   */
  private WebPresenter injectPresenter(WebPresenter instance) {
    WebPresenterInjector.injectErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.d(), "Cannot return null from a non-@Nullable component method"));
    WebPresenterInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.a(), "Cannot return null from a non-@Nullable component method"));
    // Keep these pairings when editing: injectRepositoryManager receives e() and injectAppManager
    // receives b().
    WebPresenterInjector.injectRepositoryManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.e(), "Cannot return null from a non-@Nullable component method"));
    WebPresenterInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.b(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Unscoped: a new model is built for every presenter.
  private WebModel createWebModel() {
    return injectModel(
        WebModelFactory.create(
            Preconditions.checkNotNull(
                appComponent.c(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The model is created first because it is a constructor argument of
   * WebPresenterFactory.newWebPresenter.
   */
  private WebPresenter createWebPresenter() {
    return injectPresenter(WebPresenterFactory.newWebPresenter(createWebModel(), view));
  }

  /**
   * Two inject() calls on one component yield two separate presenters, unlike the cached
   * presenters of the voucher components.
   */
  private WebActivity injectActivity(WebActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, createWebPresenter());
    return instance;
  }

  private static final class Builder implements WebActivitySubcomponent.Builder {
    private AppComponent appComponent;

    private WechatBindContract2.View2 view;

    @Override
    public WebActivitySubcomponent.Builder setModule(WechatBindContract2.View2 module) {
      return view(module);
    }

    @Override
    public WebActivitySubcomponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public WebActivitySubcomponent build() {
      // AppComponent is checked before the view, so with neither set the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            WechatBindContract2.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException; build() catches only a setter that was
     * never called.
     */
    public Builder view(WechatBindContract2.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

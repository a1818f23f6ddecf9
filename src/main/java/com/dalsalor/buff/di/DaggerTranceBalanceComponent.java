/*
 * Builds and injects the dependencies of TranceBalanceActivity. A builder collects the activity's
 * WithdrawContract.View2 and the app-level AppComponent, and build() refuses to continue unless
 * both are set. initialize() then chains providers: app-level objects feed the model factory, and
 * the model plus the view feed the presenter factory. Each app-level object is fetched lazily
 * through a small nested Provider that calls one AppComponent method and rejects null. inject()
 * hands the memoized presenter to BaseActivity_MembersInjector.a, so the component must come from
 * builder().build() before any injection.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WithdrawContract;
import com.dalsalor.buff.mvp.model.TranceBalanceModel;
import com.dalsalor.buff.mvp.model.TranceBalanceModelFactory;
import com.dalsalor.buff.mvp.presenter.TranceBalancePresenter;
import com.dalsalor.buff.mvp.presenter.TranceBalancePresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.TranceBalanceActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerTranceBalanceComponent implements TranceBalanceActivitySubcomponent {
  /**
   * Wrapped in DoubleCheck, so the TranceBalanceModel is created on the first get() and the same
   * instance is returned afterwards for this component's lifetime.
   */
  private Provider<TranceBalanceModel> tranceBalanceModelProvider;

  /**
   * Holds the exact view object given to the builder; no new view is ever created here.
   */
  private Provider<WithdrawContract.View2> tranceBalanceViewProvider;

  /**
   * Memoized like the model provider, so injecting two activities with one component instance
   * would hand both the same presenter.
   */
  private Provider<TranceBalancePresenter> tranceBalancePresenterProvider;

  /**
   * Private, so the only way to obtain an instance is builder() followed by build(), which has
   * already checked both inputs.
   */
  private DaggerTranceBalanceComponent(DaggerTranceBalanceComponentBuilder builder) {
    initialize(builder);
  }

  public static TranceBalanceActivitySubcomponent.Builder builder() {
    return new DaggerTranceBalanceComponentBuilder();
  }

  /**
   * The raw Provider cast below is why unchecked warnings are suppressed here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerTranceBalanceComponentBuilder builder) {

    // Nothing is fetched from appComponent yet; the three nested providers only call it when the
    // model factory first asks, which happens on the first presenter get().
    this.tranceBalanceModelProvider =
        dagger.internal.DoubleCheck.provider(
            TranceBalanceModelFactory.create(
                new AppManagerProvider(builder.appComponent),
                new GsonProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent)));

    // InstanceFactory.create rejects a null instance, though the builder's checks already
    // guarantee a non-null view by this point.
    this.tranceBalanceViewProvider =
        dagger.internal.InstanceFactory.create(builder.view);

    // Must run after the two assignments above, because the factory captures the current field
    // values; reordering would pass null providers to the presenter factory.
    this.tranceBalancePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            TranceBalancePresenterFactory.create(
                (Provider) tranceBalanceModelProvider,
                tranceBalanceViewProvider,
                new RxErrorHandlerProvider(builder.appComponent),
                new ApplicationProvider(builder.appComponent),
                new RepositoryManagerProvider(builder.appComponent),
                new ImageLoaderProvider(builder.appComponent)));
  }

  @Override
  public void inject(TranceBalanceActivity activity) {
    injectActivity(activity);
  }

  /**
   * Resolving the presenter here triggers the whole lazy chain: presenter factory, then model
   * factory, then the AppComponent calls behind each nested provider.
   */
  private TranceBalanceActivity injectActivity(TranceBalanceActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, tranceBalancePresenterProvider.get());
    return instance;
  }

  /**
   * Mutable holder for the two required inputs; each setter returns this so calls can be chained
   * before build().
   */
  private static final class DaggerTranceBalanceComponentBuilder
      implements TranceBalanceActivitySubcomponent.Builder {
    private WithdrawContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public DaggerTranceBalanceComponentBuilder view(WithdrawContract.View2 view) {
      // A null argument fails right here with a NullPointerException, rather than later inside
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerTranceBalanceComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TranceBalanceActivitySubcomponent build() {
      // appComponent is checked before view, so if neither was set the error names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(WithdrawContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerTranceBalanceComponent(this);
    }
  }

  /**
   * Each nested provider keeps only the AppComponent reference and re-asks it on every get();
   * caching, where wanted, comes from the DoubleCheck wrapper around the consuming factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // checkNotNull turns a null return from appComponent.c() into a NullPointerException
      // carrying this message instead of letting null reach the model.
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A fresh ApplicationProvider is built for both the model and the presenter factories; both end
   * up reading appComponent.a().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider
      implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, this provider supplies an ImageLoader taken from appComponent.e().
   */
  private static class RepositoryManagerProvider
      implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, this provider supplies an AppManager taken from appComponent.b().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the objects DrawingsRecordActivity needs. A builder collects a DrawingsRecordModule and
 * an AppComponent, and the private constructor wires every provider from them once. Small adapter
 * classes forward each get() to one AppComponent accessor and reject null results. The model, two
 * module-derived providers and the presenter are memoised with DoubleCheck. inject() takes the
 * presenter from that cached provider and passes it with the activity to
 * BaseActivity_MembersInjector.a, so every activity injected through one component instance
 * receives the same presenter object.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.di2.DrawingsRecordModule;
import com.dalsalor.buff.di.module.DrawingsRecordPresenterFactory;
import com.dalsalor.buff.di2.DrawingsRecordViewFactory;
import com.dalsalor.buff.mvp.contract.DrawingsRecordContract;
import com.dalsalor.buff.mvp.model.DrawingsRecordModel;
import com.dalsalor.buff.mvp.model.DrawingsRecordModelFactory;
import com.dalsalor.buff.mvp.presenter.DrawingsRecordPresenter;
import com.dalsalor.buff.mvp.presenter.DrawingsRecordPresenterFactory_Factory;
import com.dalsalor.buff.mvp.ui.activity.DrawingsRecordActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrawingsRecordComponentImpl implements DrawingsRecordComponent {
  private DrawingsRecordAppManagerProvider appManagerProvider;

  private DrawingsRecordGsonProvider gsonProvider;

  private DrawingsRecordApplicationProvider applicationProvider;

  /**
   * Memoised: the first get() creates the model from the three AppComponent-backed providers, and
   * every later call returns that same model.
   */
  private Provider<DrawingsRecordModel> drawingsRecordModelProvider;

  /**
   * Holds a memoised DrawingsRecordContract.Model produced by DrawingsRecordPresenterFactory from
   * the module and the model provider; it becomes the presenter factory's first argument.
   */
  private Provider<DrawingsRecordContract.Model> drawingsRecordViewProvider;

  /**
   * Holds a memoised DrawingsRecordContract.View that DrawingsRecordViewFactory derives from the
   * module alone.
   */
  private Provider<DrawingsRecordContract.View> drawingsRecordContractModelProvider;

  private DrawingsRecordRxErrorHandlerProvider rxErrorHandlerProvider;

  private DrawingsRecordRepositoryManagerProvider repositoryManagerProvider;

  private DrawingsRecordImageLoaderProvider imageLoaderProvider;

  private Provider<DrawingsRecordPresenter> drawingsRecordPresenterProvider;

  /**
   * Private, so instances come only from DrawingsRecordComponentBuilder.build(), which has already
   * rejected a missing module or AppComponent.
   */
  private DrawingsRecordComponentImpl(DrawingsRecordComponentBuilder builder) {
    initialize(builder);
  }

  public static DrawingsRecordComponentBuilder builder() {
    return new DrawingsRecordComponentBuilder();
  }

  /**
   * Order matters here: each field is assigned before a later factory receives it, so moving a
   * step below its first use would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DrawingsRecordComponentBuilder builder) {

    // Each adapter keeps only the AppComponent reference and calls its accessor again on every
    // get(); nothing is cached at this level.
    this.appManagerProvider = new DrawingsRecordAppManagerProvider(builder.appComponent);

    this.gsonProvider = new DrawingsRecordGsonProvider(builder.appComponent);

    this.applicationProvider = new DrawingsRecordApplicationProvider(builder.appComponent);

    this.drawingsRecordModelProvider =
        DoubleCheck.provider(
            DrawingsRecordModelFactory.create(
                appManagerProvider,
                gsonProvider,
                applicationProvider));

    // Reads builder.module, which build() has guaranteed is non-null.
    this.drawingsRecordViewProvider =
        DoubleCheck.provider(
            DrawingsRecordPresenterFactory.create(builder.module, drawingsRecordModelProvider));

    this.drawingsRecordContractModelProvider =
        DoubleCheck.provider(DrawingsRecordViewFactory.create(builder.module));

    this.rxErrorHandlerProvider = new DrawingsRecordRxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new DrawingsRecordRepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new DrawingsRecordImageLoaderProvider(builder.appComponent);

    // Six providers feed the presenter factory in this fixed positional order. Because the result
    // is wrapped in DoubleCheck, injecting two activities through one component gives both the
    // same presenter.
    this.drawingsRecordPresenterProvider =
        DoubleCheck.provider(
            DrawingsRecordPresenterFactory_Factory.create(
                drawingsRecordViewProvider,
                drawingsRecordContractModelProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(DrawingsRecordActivity activity) {
    injectDrawingsRecordActivity(activity);
  }

  /**
   * Only the first get() builds the presenter, and the model behind it; later injections reuse the
   * cached presenter.
   */
  private DrawingsRecordActivity injectDrawingsRecordActivity(DrawingsRecordActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, drawingsRecordPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once and returns this for
   * chaining, and a second call to a setter replaces the earlier value.
   */
  public static final class DrawingsRecordComponentBuilder {
    private DrawingsRecordModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private DrawingsRecordComponentBuilder() {}

    /**
     * Checks module before appComponent, so when neither is set the IllegalStateException text is
     * the module's canonical name followed by " must be set".
     */
    public DrawingsRecordComponent build() {
      if (module == null) {
        throw new IllegalStateException(DrawingsRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DrawingsRecordComponentImpl(this);
    }

    /**
     * A null argument throws NullPointerException here through Preconditions.checkNotNull, unlike
     * the IllegalStateException that build() raises for a value never set.
     */
    public DrawingsRecordComponentBuilder module(DrawingsRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DrawingsRecordComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Supplies the IRepositoryManager-typed value returned by appComponent.c(); a null result throws
   * NullPointerException carrying the quoted message.
   */
  private static class DrawingsRecordAppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DrawingsRecordAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DrawingsRecordGsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DrawingsRecordGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DrawingsRecordApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DrawingsRecordApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DrawingsRecordRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DrawingsRecordRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed as a Provider of ImageLoader and returns appComponent.e(); it fills the fifth slot of
   * the presenter factory.
   */
  private static class DrawingsRecordRepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DrawingsRecordRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed as a Provider of AppManager and returns appComponent.b(); it fills the sixth slot of the
   * presenter factory.
   */
  private static class DrawingsRecordImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DrawingsRecordImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

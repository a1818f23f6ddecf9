/*
 * Wires a MessageActivity to one MessagePresenter built from app-component values and a
 * MessageContract.View2 given by the caller. The caller gets a Builder typed as
 * MessageComponent.Builder and sets both inputs; build() refuses to continue if either is missing.
 * initialize then links the providers once: three app-component providers feed a cached
 * MessageModel, the view is wrapped as is, and everything feeds a cached presenter. The nested
 * providers re-read the app component on each get(), while the model and presenter are created on
 * first use and reused.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MessageContract;
import com.dalsalor.buff.mvp.model.MessageModel;
import com.dalsalor.buff.mvp.model.MessageModelFactory;
import com.dalsalor.buff.mvp.presenter.MessagePresenter;
import com.dalsalor.buff.mvp.presenter.MessagePresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.MessageActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMessageComponent implements MessageComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Model cache: MessageModelFactory runs at most once per component.
   */
  private Provider<MessageModel> messageModelProvider;

  /**
   * Yields the very View2 handed to the builder on every get().
   */
  private Provider<MessageContract.View2> messageViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private GlobalHttpHandlerProvider globalHttpHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Holds the single presenter that every inject through this component receives.
   */
  private Provider<MessagePresenter> messagePresenterProvider;

  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private Builder through the MessageComponent.Builder interface, so only the
   * interface methods are visible to callers.
   */
  public static MessageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the current field values. The three app-component providers therefore
   * come before the model, and all six presenter inputs before the presenter; reordering would
   * pass null into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.messageModelProvider =
        DoubleCheck.provider(
            MessageModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // builder.module is known non-null here, since build() checked it.
    this.messageViewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.globalHttpHandlerProvider = new GlobalHttpHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Created lazily on the first inject and then cached for this component.
    this.messagePresenterProvider =
        DoubleCheck.provider(
            MessagePresenterFactory.create(
                (Provider) messageModelProvider,
                messageViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                globalHttpHandlerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    injectMessageActivity(messageActivity);
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    // The first call runs the presenter factory through DoubleCheck; later calls reuse that
    // presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.a(instance, messagePresenterProvider.get());
    return instance;
  }

  /**
   * Uses the implicit default constructor; because the type is private, only this class can create
   * it.
   */
  private static final class Builder implements MessageComponent.Builder {
    private MessageContract.View2 module;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Interface methods delegate to the setters, which reject null and return the concrete
     * Builder.
     */
    @Override
    public MessageComponent.Builder module(MessageContract.View2 view) {
      return setModule(view);
    }

    @Override
    public MessageComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * appComponent is checked first, so with both unset the exception names AppComponent.
     */
    @Override
    public MessageComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MessageContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * A null view throws NullPointerException here rather than at build().
     */
    public Builder setModule(MessageContract.View2 view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider keeps the app component and calls one accessor per get(), with no
   * caching. This one returns c() as an IRepositoryManager, and null triggers NullPointerException
   * with the message shown.
   */
  private static class AppManagerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.IRepositoryManager appManager() {
      return Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return appManager();
    }
  }

  /**
   * Supplies g() as the model's second argument.
   */
  private static class GsonProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Gson gson() {
      return Preconditions.checkNotNull(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return gson();
    }
  }

  /**
   * Supplies a(), used by the model and again as the presenter's fourth argument.
   */
  private static class ApplicationProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application application() {
      return Preconditions.checkNotNull(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return application();
    }
  }

  /**
   * Supplies d() as the presenter's third argument.
   */
  private static class RxErrorHandlerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler rxErrorHandler() {
      return Preconditions.checkNotNull(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return rxErrorHandler();
    }
  }

  /**
   * Supplies the ImageLoader from e() as the presenter's fifth argument.
   */
  private static class GlobalHttpHandlerProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GlobalHttpHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.http.imageloader.ImageLoader globalHttpHandler() {
      return Preconditions.checkNotNull(
          appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return globalHttpHandler();
    }
  }

  /**
   * Supplies the AppManager from b() as the presenter's last argument.
   */
  private static class ImageLoaderProvider implements Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.AppManager imageLoader() {
      return Preconditions.checkNotNull(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return imageLoader();
    }
  }
}

/*
 * Builds the object graph for WithdrawResultActivity from an app-wide component and a
 * BlankContractE.View2 view. The nested Builder collects both, rejects null at once and refuses to
 * build while either is missing. initialize then wires thin providers that each read one service
 * from the app component, feeds three of them into the model factory, and passes the model, the
 * view and the rest into the presenter factory. Model and presenter are cached per component
 * instance, and nothing is created until inject asks for the presenter.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.model.WithdrawResultModel;
import com.dalsalor.buff.mvp.model.WithdrawResultModelFactory;
import com.dalsalor.buff.mvp.presenter.WithdrawResultPresenter;
import com.dalsalor.buff.mvp.presenter.WithdrawResultPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.WithdrawResultActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class WithdrawResultComponent implements WithdrawResultActivitySubcomponent {
   /**
    * Supplies the IRepositoryManager that the model factory receives as its first argument.
    */
   private AppManagerProvider appComponent;

   private GsonProvider gsonProvider;

   private ApplicationProvider applicationProvider;

   /**
    * Cached for this component, so every presenter request shares one model.
    */
   private javax.inject.Provider<WithdrawResultModel> modelProvider;

   /**
    * Wraps the view given to the Builder and returns that same instance on each get().
    */
   private javax.inject.Provider<com.dalsalor.buff.mvp.contract.BlankContractE.View2> httpHandlerProvider;

   /**
    * Supplies the RxErrorHandler passed as the presenter factory's third argument.
    */
   private ErrorHandlerProvider appManagerProvider;

   /**
    * Supplies the ImageLoader passed as the presenter factory's fifth argument.
    */
   private GlobalHttpHandlerProvider httpHandlerProvider2;

   /**
    * Supplies the AppManager passed as the presenter factory's last argument.
    */
   private ImageLoaderProvider imageLoaderProvider;

   /**
    * Cached: the first get() builds the presenter, and later calls return that same object.
    */
   private javax.inject.Provider<WithdrawResultPresenter> presenterProvider;

   /**
    * Reached only through Builder.build, after both the app component and the view have been
    * checked as set.
    */
   private WithdrawResultComponent(Builder builder) {

     initialize(builder);
   }

   public static WithdrawResultActivitySubcomponent.Builder builder() {
     return new Builder();
   }

   /**
    * modelProvider must be assigned before the presenter factory reads it. Creating the wrapper
    * providers only stores the app component, so no service is fetched here.
    */
   private void initialize(final Builder builder) {
     this.appComponent = new AppManagerProvider(builder.appComponent);
     this.gsonProvider = new GsonProvider(builder.appComponent);
     this.applicationProvider = new ApplicationProvider(builder.appComponent);
     // DoubleCheck turns the factory into a lazy single instance for this component.
     this.modelProvider =
         dagger.internal.DoubleCheck.provider(
             WithdrawResultModelFactory.create(
                 appComponent, gsonProvider, applicationProvider));
     this.httpHandlerProvider =
         dagger.internal.InstanceFactory.create(
             builder.view);
     this.appManagerProvider = new ErrorHandlerProvider(builder.appComponent);
     this.httpHandlerProvider2 = new GlobalHttpHandlerProvider(builder.appComponent);
     this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
     // Arguments follow the factory's order by type: model, view, error handler, application,
     // image loader, app manager.
     this.presenterProvider =
         dagger.internal.DoubleCheck.provider(
             WithdrawResultPresenterFactory.create(
                 (javax.inject.Provider) modelProvider,
                 httpHandlerProvider,
                 appManagerProvider,
                 applicationProvider,
                 httpHandlerProvider2,
                 imageLoaderProvider));
   }

   @Override
   public void inject(WithdrawResultActivity withdrawresultactivity) {
     injectActivity(withdrawresultactivity);
   }

   /**
    * Calling presenterProvider.get() here first constructs the model and presenter; injecting a
    * second activity through the same component reuses that presenter. The instance and presenter
    * are then passed to BaseActivity_MembersInjector.a.
    */
   private WithdrawResultActivity injectActivity(WithdrawResultActivity instance) {
     com.jess.arms.base.BaseActivity_MembersInjector.a(
         instance,
         presenterProvider.get());
     return instance;
   }

   /**
    * Private, yet handed out by builder() through the subcomponent's Builder interface. Setters
    * return this, so calls chain in any order.
    */
   private static final class Builder implements WithdrawResultActivitySubcomponent.Builder {
     private com.jess.arms.di.component.AppComponent appComponent;

     private com.dalsalor.buff.mvp.contract.BlankContractE.View2 view;

     /**
      * Delegates so the null check lives only in module.
      */
     @Override
     public WithdrawResultActivitySubcomponent.Builder setModule(com.dalsalor.buff.mvp.contract.BlankContractE.View2 module) {
       return module(module);
     }

     @Override
     public WithdrawResultActivitySubcomponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
       return appComponent(appComponent);
     }

     @Override
     public WithdrawResultActivitySubcomponent build() {
       // The app component is checked before the view, so when both are missing the error names
       // AppComponent.
       if (appComponent == null) {
         throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
       }
       if (view == null) {
         throw new IllegalStateException(
             com.dalsalor.buff.mvp.contract.BlankContractE.View2.class.getCanonicalName()
                 + " must be set");
       }
       return new WithdrawResultComponent(this);
     }

     /**
      * checkNotNull throws NullPointerException immediately on null. A second call replaces the
      * earlier view.
      */
     public Builder module(com.dalsalor.buff.mvp.contract.BlankContractE.View2 view) {
       this.view = dagger.internal.Preconditions.checkNotNull(view);
       return this;
     }

     public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
       this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
       return this;
     }
   }

   /**
    * Like every provider below, it keeps only the app component and calls one accessor on each
    * get(), without caching. A null result throws NullPointerException with the given message.
    */
   private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
     private final com.jess.arms.di.component.AppComponent appComponent;

     ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
       this.appComponent = appComponent;
     }

     @Override
     public com.jess.arms.integration.AppManager get() {
       return dagger.internal.Preconditions.checkNotNull(
           appComponent.b(), "Cannot return null from a non-@Nullable component method");
     }
   }

   /**
    * Reads the accessor anew on every get(); the result is checked for null.
    */
   private static class GlobalHttpHandlerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
     private final com.jess.arms.di.component.AppComponent appComponent;

     GlobalHttpHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
       this.appComponent = appComponent;
     }

     @Override
     public com.jess.arms.http.imageloader.ImageLoader get() {
       return dagger.internal.Preconditions.checkNotNull(
           appComponent.e(), "Cannot return null from a non-@Nullable component method");
     }
   }

   private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
     private final com.jess.arms.di.component.AppComponent appComponent;

     ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
       this.appComponent = appComponent;
     }

     @Override
     public RxErrorHandler get() {
       return dagger.internal.Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
     }
   }

   /**
    * Shared by both the model factory and the presenter factory.
    */
   private static class ApplicationProvider implements javax.inject.Provider<Application> {
     private final com.jess.arms.di.component.AppComponent appComponent;

     ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
       this.appComponent = appComponent;
     }

     @Override
     public Application get() {
       return dagger.internal.Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
     }
   }

   private static class GsonProvider implements javax.inject.Provider<Gson> {
     private final com.jess.arms.di.component.AppComponent appComponent;

     GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
       this.appComponent = appComponent;
     }

     @Override
     public Gson get() {
       return dagger.internal.Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
     }
   }

   /**
    * Backs the appComponent field and feeds the model factory.
    */
   private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
     private final com.jess.arms.di.component.AppComponent appComponent;

     AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
       this.appComponent = appComponent;
     }

     @Override
     public com.jess.arms.integration.IRepositoryManager get() {
       return dagger.internal.Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
     }
   }
 }

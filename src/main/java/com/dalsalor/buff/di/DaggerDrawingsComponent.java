/*
 * Sets up DrawingsActivity's presenter for the UserInfoContract3 model and view. The public
 * Builder collects an AppComponent and a view, and build rejects either one missing. The
 * constructor wraps six app-component accessors in providers that null-check each result, passes
 * three to DrawingsModelFactory and caches the model from its createModel method. It then passes
 * the model, the view and the remaining three providers to DrawingsPresenterFactory and caches the
 * presenter for inject.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.UserInfoContract3;
import com.dalsalor.buff.mvp.model.DrawingsModelFactory;
import com.dalsalor.buff.mvp.presenter.DrawingsPresenter;
import com.dalsalor.buff.mvp.presenter.DrawingsPresenterFactory;
import com.dalsalor.buff.mvp.ui.activity.DrawingsActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds DrawingsActivity's presenter from its view and the app component; the model and the
 * presenter are made once per component.
 */
public final class DaggerDrawingsComponent implements DrawingsComponent {
    /**
     * This is the message of the NullPointerException thrown on a get when the app component
     * returns null for one of the six accessors below.
     */
    private static final String NULL_MESSAGE = "Cannot return null from a non-@Nullable component method";

    /**
     * This is assigned once in the constructor and returns the same presenter on every get after
     * the first.
     */
    private final Provider<DrawingsPresenter> presenterProvider;

    private DaggerDrawingsComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // These six providers are not cached, so each get calls the app component and checks the
        // result again.
        Provider<Application> application = () -> Preconditions.checkNotNull(app.a(), NULL_MESSAGE);
        Provider<AppManager> appManager = () -> Preconditions.checkNotNull(app.b(), NULL_MESSAGE);
        Provider<IRepositoryManager> repositoryManager = () -> Preconditions.checkNotNull(app.c(), NULL_MESSAGE);
        Provider<RxErrorHandler> errorHandler = () -> Preconditions.checkNotNull(app.d(), NULL_MESSAGE);
        Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(app.e(), NULL_MESSAGE);
        Provider<Gson> gson = () -> Preconditions.checkNotNull(app.g(), NULL_MESSAGE);

        DrawingsModelFactory modelFactory = DrawingsModelFactory.create(repositoryManager, gson, application);
        // The cast fits the createModel method reference to Provider of UserInfoContract3.Model.
        // DoubleCheck makes createModel run at most once per component.
        Provider<UserInfoContract3.Model> model = DoubleCheck.provider((Provider<UserInfoContract3.Model>) modelFactory::createModel);
        // The presenter factory gets, in order: model, view, error handler, application, image
        // loader, app manager.
        this.presenterProvider = DoubleCheck.provider(DrawingsPresenterFactory.create(
                model, InstanceFactory.create(builder.view), errorHandler, application, imageLoader, appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DrawingsActivity activity) {
        // The first call builds the model and the presenter. Later calls on this component reuse
        // that presenter.
        BaseActivity_MembersInjector.a(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private UserInfoContract3.View2 view;

        /**
         * The constructor is private, so builder() is the only way to start a build.
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(UserInfoContract3.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DrawingsComponent build() {
            // The app component is checked before the view. If both are missing, the exception
            // names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(UserInfoContract3.View2.class.getCanonicalName() + " must be set");
            }
            return new DaggerDrawingsComponent(this);
        }
    }
}

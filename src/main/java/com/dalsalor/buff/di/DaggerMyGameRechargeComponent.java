/*
 * Wires a presenter for MyGameRechargeFragment from the view given to the builder and from values
 * read off the app component. initialize only connects providers: the model and the presenter are
 * created on the first inject and then reused for the life of the component. The view provider
 * hands back the same builder-supplied object on every get. Both builder values must be set before
 * build().
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MyGameContract;
import com.dalsalor.buff.mvp.model.MyGameRechargeModel;
import com.dalsalor.buff.mvp.presenter.MyGameRechargePresenter;
import com.dalsalor.buff.mvp.presenter.MyGameRechargePresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.MyGameRechargeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyGameRechargeFragment: the builder takes the view itself (no module names one), the
 * model is built on the app component's repository manager, and one presenter is kept per
 * component.
 */
public final class DaggerMyGameRechargeComponent implements MyGameRechargeComponent {
    private Provider<MyGameRechargePresenter> presenter;

    private DaggerMyGameRechargeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Copied into a final local so the lambda below captures the view object itself rather
        // than reading the builder later.
        final MyGameContract.View2 rootView = builder.view;
        // Memoized, so there is at most one model per component. appComponent.c() is read and
        // null-checked only when the model is first needed, and a null throws NullPointerException
        // with this message.
        Provider<MyGameContract.Model> model = DoubleCheck.provider(
                (Provider<MyGameContract.Model>) () -> new MyGameRechargeModel(Preconditions.checkNotNull(
                        appComponent.c(), "Cannot return null from a non-@Nullable component method")));
        Provider<MyGameContract.View2> view = () -> rootView;
        // Not cached and not null-checked: each get reaches back into the app component.
        Provider<RxErrorHandler> errorHandler = appComponent::d;
        Provider<Application> application = appComponent::a;
        Provider<ImageLoader> imageLoader = appComponent::e;
        Provider<AppManager> appManager = appComponent::b;
        MyGameRechargePresenterFactory presenterFactory = MyGameRechargePresenterFactory.create(model, view,
                errorHandler, application, imageLoader, appManager);
        this.presenter = DoubleCheck.provider(
                (Provider<MyGameRechargePresenter>) presenterFactory::createPresenter);
    }

    @Override
    public void inject(MyGameRechargeFragment myGameRechargeFragment) {
        // The presenter is created on the first call. Every later inject through this component
        // shares it.
        com.jess.arms.base.c.a(myGameRechargeFragment, presenter.get());
    }

    public static final class Builder {
        private MyGameContract.View2 view;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder view(MyGameContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * view is checked before appComponent, so if both are missing the message names
         * MyGameContract.View2. Passing null to either setter has already failed with
         * NullPointerException.
         */
        public MyGameRechargeComponent build() {
            if (view == null) {
                throw new IllegalStateException(MyGameContract.View2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyGameRechargeComponent(this);
        }
    }
}

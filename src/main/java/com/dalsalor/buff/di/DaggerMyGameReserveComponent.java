/*
 * Produces the presenter for MyGameReserveFragment from a builder-supplied view plus values
 * fetched from the app component. The constructor runs initialize, which only wires providers. The
 * model and the presenter are instantiated on the first inject and held for the component's
 * lifetime, while the view provider just returns the captured view. build() refuses to run unless
 * both the view and the app component have been set.
 */
package com.dalsalor.buff.di;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.MyGameReserveContract;
import com.dalsalor.buff.mvp.model.MyGameReserveModel;
import com.dalsalor.buff.mvp.presenter.MyGameReservePresenter;
import com.dalsalor.buff.mvp.presenter.MyGameReservePresenterFactory;
import com.dalsalor.buff.mvp.ui.fragment.MyGameReserveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyGameReserveFragment: the builder takes the view itself (no module names one), the
 * model is built on the app component's repository manager, and one presenter is kept per
 * component.
 */
public final class DaggerMyGameReserveComponent implements MyGameReserveComponent {
    /**
     * Assigned once. Because of the DoubleCheck wrapper, all injects into fragments through this
     * component get one shared presenter.
     */
    private Provider<MyGameReservePresenter> presenter;

    private DaggerMyGameReserveComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Captured as a final local so the view lambda holds the object rather than a reference to
        // the builder.
        final MyGameReserveContract.View2 rootView = builder.view;
        // At most one model per component. The repository value from appComponent.c() is checked
        // for null on first use, which fails with NullPointerException and this message instead of
        // passing null into the model.
        Provider<MyGameReserveContract.Model> model = DoubleCheck.provider(
                (Provider<MyGameReserveContract.Model>) () -> new MyGameReserveModel(Preconditions.checkNotNull(
                        appComponent.c(), "Cannot return null from a non-@Nullable component method")));
        Provider<MyGameReserveContract.View2> view = () -> rootView;
        // Plain method references: nothing is cached or null-checked, so each get queries the app
        // component afresh.
        Provider<RxErrorHandler> errorHandler = appComponent::d;
        Provider<Application> application = appComponent::a;
        Provider<ImageLoader> imageLoader = appComponent::e;
        Provider<AppManager> appManager = appComponent::b;
        MyGameReservePresenterFactory presenterFactory = MyGameReservePresenterFactory.create(model, view,
                errorHandler, application, imageLoader, appManager);
        this.presenter = DoubleCheck.provider(
                (Provider<MyGameReservePresenter>) presenterFactory::createPresenter);
    }

    @Override
    public void inject(MyGameReserveFragment myGameReserveFragment) {
        // The first call triggers creation of the model and the presenter; subsequent calls reuse
        // that presenter.
        com.jess.arms.base.c.a(myGameReserveFragment, presenter.get());
    }

    public static final class Builder {
        private MyGameReserveContract.View2 view;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder view(MyGameReserveContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * With neither value set, the first check fires, so the message names
         * MyGameReserveContract.View2. The setters already reject null with NullPointerException.
         */
        public MyGameReserveComponent build() {
            if (view == null) {
                throw new IllegalStateException(MyGameReserveContract.View2.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyGameReserveComponent(this);
        }
    }
}

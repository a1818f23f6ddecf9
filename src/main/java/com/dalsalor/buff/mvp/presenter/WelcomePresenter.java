package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BlankContractC2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 引导页: the guide pages load nothing, so this presenter only holds what the component injects.
 */
public class WelcomePresenter extends BasePresenter<BlankContractC2.Model, BlankContractC2.View2> {
    RxErrorHandler errorHandler;
    Application application;
    /** Named by the injector; holds the image loader. */
    ImageLoader repositoryManager;
    AppManager appManager;

    public WelcomePresenter(BlankContractC2.Model model, BlankContractC2.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.appManager = null;
    }
}

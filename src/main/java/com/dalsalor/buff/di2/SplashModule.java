package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.HomeContract2;
import com.dalsalor.buff.mvp.model.SplashModel;

/**
 * Holds the splash page's view and hands the model on as the contract's model.
 */
public class SplashModule {
    private HomeContract2.View2 view;

    public SplashModule(HomeContract2.View2 view) {
        this.view = view;
    }

    public HomeContract2.View2 getView() {
        return view;
    }

    public HomeContract2.Model provideModel(SplashModel model) {
        return model;
    }
}

package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.VersionContract;
import com.dalsalor.buff.mvp.model.AboutModel;

/**
 * Keeps the screen's view and hands out its model under the contract's types.
 */
public class AboutModule {

    private VersionContract.View view;

    public AboutModule(VersionContract.View view) {
        this.view = view;
    }

    public VersionContract.View getView() {
        return view;
    }

    /**
     * Same object in and out, narrowed to the contract type.
     */
    public VersionContract.Model provideModel(AboutModel model) {
        return model;
    }
}

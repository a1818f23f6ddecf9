package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.FanListContract;
import com.dalsalor.buff.mvp.model.AccBindFanModel;

/**
 * Keeps the screen's view and hands out its model under the contract's types.
 */
public class AccBindFanModule {

    private FanListContract.View2 view;

    public AccBindFanModule(FanListContract.View2 view) {
        this.view = view;
    }

    FanListContract.View2 getView() {
        return view;
    }

    /**
     * Same object in and out, narrowed to the contract type.
     */
    FanListContract.Model provideModel(AccBindFanModel model) {
        return model;
    }
}

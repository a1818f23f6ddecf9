package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.MyGiftListContract;
import com.dalsalor.buff.mvp.model.MyGiftModel;

/**
 * Holds the view of the user's gift list and presents MyGiftModel as the contract's model.
 */
public class MyGiftModule {
    private MyGiftListContract.View2 view;

    public MyGiftModule(MyGiftListContract.View2 view) {
        this.view = view;
    }

    public MyGiftListContract.View2 getView() {
        return view;
    }

    public MyGiftListContract.Model provideModel(MyGiftModel model) {
        return model;
    }
}

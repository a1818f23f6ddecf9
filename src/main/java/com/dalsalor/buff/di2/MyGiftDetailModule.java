package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.MyGiftDetailContract;
import com.dalsalor.buff.mvp.model.MyGiftDetailModel;

/**
 * Holds the view of one of the user's gifts and presents MyGiftDetailModel as the contract's model.
 */
public class MyGiftDetailModule {
    private MyGiftDetailContract.View view;

    public MyGiftDetailModule(MyGiftDetailContract.View view) {
        this.view = view;
    }

    public MyGiftDetailContract.View getView() {
        return view;
    }

    public MyGiftDetailContract.Model provideModel(MyGiftDetailModel model) {
        return model;
    }
}

package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.DrawingsRecordContract;
import com.dalsalor.buff.mvp.model.DrawingsRecordModel;

/**
 * Holds the drawings record page's view and hands the model on as the contract's model.
 */
public class DrawingsRecordModule {
    private DrawingsRecordContract.View view;

    public DrawingsRecordModule(DrawingsRecordContract.View view) {
        this.view = view;
    }

    public DrawingsRecordContract.View getView() {
        return view;
    }

    public DrawingsRecordContract.Model provideModel(DrawingsRecordModel model) {
        return model;
    }
}

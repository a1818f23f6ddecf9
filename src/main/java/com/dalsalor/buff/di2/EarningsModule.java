package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BaseDataContract;
import com.dalsalor.buff.mvp.model.EarningsModel;

/**
 * Holds the earnings page's view and hands the model on as the contract's model.
 */
public class EarningsModule {
    private BaseDataContract.View view;

    public EarningsModule(BaseDataContract.View view) {
        this.view = view;
    }

    public BaseDataContract.View getView() {
        return view;
    }

    public BaseDataContract.Model provideModel(EarningsModel model) {
        return model;
    }
}

package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.WelfareContract;
import com.dalsalor.buff.mvp.model.CommitRebateModel;

/**
 * Holds the welfare application view (CommitRebateActivity) and hands the model on as the
 * contract's Model.
 */
public class CommitRebateModule {
    private final WelfareContract.View2 view;

    public CommitRebateModule(WelfareContract.View2 view) {
        this.view = view;
    }

    public WelfareContract.View2 getView() {
        return view;
    }

    public WelfareContract.Model provideModel(CommitRebateModel model) {
        return model;
    }
}

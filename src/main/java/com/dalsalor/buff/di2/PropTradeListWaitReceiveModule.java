package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.PropJudgerContract2;
import com.dalsalor.buff.mvp.model.PropTradeListWaitReceiveModel;

/**
 * Holds the view of PropTradeListWaitReceiveFragment and binds its model to the contract.
 */
public class PropTradeListWaitReceiveModule {
    private PropJudgerContract2.View2 view;

    public PropTradeListWaitReceiveModule(PropJudgerContract2.View2 view) {
        this.view = view;
    }

    public PropJudgerContract2.View2 provideView() {
        return view;
    }

    public PropJudgerContract2.Model provideModel(PropTradeListWaitReceiveModel model) {
        return model;
    }
}

package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.PropOrderContract2;
import com.dalsalor.buff.mvp.model.PropTradeListWaitPayModel;

/**
 * Holds the view of PropTradeListWaitPayFragment and binds its model to the contract.
 */
public class PropTradeListWaitPayModule {
    private PropOrderContract2.View2 view;

    public PropTradeListWaitPayModule(PropOrderContract2.View2 view) {
        this.view = view;
    }

    public PropOrderContract2.View2 provideView() {
        return view;
    }

    public PropOrderContract2.Model provideModel(PropTradeListWaitPayModel model) {
        return model;
    }
}

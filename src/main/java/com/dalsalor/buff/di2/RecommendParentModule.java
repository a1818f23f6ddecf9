/*
 * Keeps a BlockListContract.View2 for getView. providePresenter returns its RecommendParentModel
 * argument unchanged as a BlockListContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.BlockListContract;
import com.dalsalor.buff.mvp.model.RecommendParentModel;

public class RecommendParentModule {

    private BlockListContract.View2 view;

    public RecommendParentModule(BlockListContract.View2 view) {
        this.view = view;
    }

    BlockListContract.View2 getView() {
        return view;
    }

    BlockListContract.Model providePresenter(RecommendParentModel model){
        return model;
    }
}

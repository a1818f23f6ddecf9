package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.RebateContract;
import com.dalsalor.buff.mvp.model.GameCollectionTopicModel;

/**
 * Holds the game collection topic screen's view and hands the model on as the contract's Model.
 */
public class GameCollectionTopicModule {
    private final RebateContract.View view;

    public GameCollectionTopicModule(RebateContract.View view) {
        this.view = view;
    }

    public RebateContract.View getView() {
        return view;
    }

    public RebateContract.Model provideModel(GameCollectionTopicModel model) {
        return model;
    }
}

package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.GameCouponContract;
import com.dalsalor.buff.mvp.model.GameInfoModel;

/**
 * Holds the view of the game detail page and its detail tab and presents GameInfoModel as the contract's model.
 */
public class GameInfoModule {
    private GameCouponContract.View2 view;

    public GameInfoModule(GameCouponContract.View2 view) {
        this.view = view;
    }

    public GameCouponContract.View2 getView() {
        return view;
    }

    public GameCouponContract.Model provideModel(GameInfoModel model) {
        return model;
    }
}

/*
 * Declares the view and model sides of the market's all-props tab. The model loads a server list
 * and a prop list from parameter maps, and the view has a callback for each.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.GetServerListResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 交易市场道具tab全部道具
 */

public interface MarketPropContract {
    interface View2 extends IView {

        void showLoading();

        /**
         * Besides the server list result, this takes an int action whose meaning is set by the
         * caller.
         */
        void onServerList(GetServerListResult serverListResult, int action);

        void onMarketPropList(MarketPropListResult marketPropListResult);

        void showError(String errMsg);

        void onMarketPropListMore(MarketPropListResult marketPropListResultMore);

    }

    interface Model extends IModel {

        Observable<GetServerListResult> loadServerList(Map<String, Object> params);

        Observable<MarketPropListResult> loadMarketPropList(Map<String, Object> params);

    }
}

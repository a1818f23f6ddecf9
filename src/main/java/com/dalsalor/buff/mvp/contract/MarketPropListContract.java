/*
 * Pairs a View taking a MarketPropListResult with an int named replace, or an error string, with a
 * Model fetching that result from a parameter map.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;

import java.util.Map;

public interface MarketPropListContract {
    interface View2 extends com.jess.arms.mvp.IView {
        void showMarketPropList(MarketPropListResult marketPropList, int replace);

        void showError(String error);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<MarketPropListResult> fetchMarketPropList(Map<String, Object> params);
    }
}

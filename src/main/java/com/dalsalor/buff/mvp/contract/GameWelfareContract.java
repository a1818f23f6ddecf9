/*
 * Pairs a View that receives the DataListBean items of GameWelfareResult, or an error string, with
 * a Model that fetches that result from a parameter map.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.GameWelfareResult;

import java.util.List;
import java.util.Map;

public interface GameWelfareContract {
    interface View2 extends com.jess.arms.mvp.IView {
        void showGameWelfare(List<GameWelfareResult.DataListBean> gameWelfareList);
        void showError(String error);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<GameWelfareResult> fetchGameWelfare(Map<String, Object> params);
    }
}

/*
 * Declares view and model sides for prop trading, where each model method turns a parameter map
 * into an Observable of a trade list, a judger order or a BaseResult.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.buff.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 道具交易
 */

public interface PropJudgerTradeContract {
    interface View2 extends IView {

        public void showLoading();

        /**
         * BaseResult arrives through three callbacks, onBase, onBaseOne and onBaseTwo, and is
         * emitted by three loaders, loadBaseOne, loadBaseTwo and loadBaseThree.
         */
        public void onBase(BaseResult baseResult);

        public void onPropJudgerOrder(PropJudgerOrderResult propJudgerOrderResult);

        public void onPropTradeList(PropTradeListResult propTradeListResult);

        public void showError(String errMsg);

        public void onBaseOne(BaseResult baseResult);

        /**
         * This is a second callback for PropTradeListResult besides onPropTradeList;
         * loadPropTradeList is the only model method of that type.
         */
        public void onPropTradeListMore(PropTradeListResult propTradeListResultMore);

        public void onBaseTwo(BaseResult baseResult);

    }

    interface Model extends IModel {

        Observable<PropTradeListResult> loadPropTradeList(Map<String, Object> params);

        Observable<BaseResult> loadBaseOne(Map<String, Object> params);

        Observable<BaseResult> loadBaseTwo(Map<String, Object> params);

        Observable<BaseResult> loadBaseThree(Map<String, Object> params);

        Observable<PropJudgerOrderResult> loadPropJudgerOrder(Map<String, Object> params);

    }
}

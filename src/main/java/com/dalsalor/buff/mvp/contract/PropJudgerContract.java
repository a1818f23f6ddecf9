/*
 * Declares view and model sides where the model loads a prop trade list, a judger order and
 * BaseResult values from parameter maps, and the view receives them.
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
 * 管理中心详情
 */

public interface PropJudgerContract {
    interface View2 extends IView {

        public void showLoading();

        /**
         * Two view callbacks, onBase and onBaseOne, and two model loaders, loadBaseOne and
         * loadBaseTwo, share the BaseResult type.
         */
        public void onBase(BaseResult baseResult);

        public void onPropJudgerOrder(PropJudgerOrderResult propJudgerOrderResult);

        public void onPropTradeList(PropTradeListResult propTradeListResult);

        public void showError(String errMsg);

        public void onBaseOne(BaseResult baseResult);

        /**
         * Takes the same PropTradeListResult as onPropTradeList through a separate callback; the
         * model has one loader for that type.
         */
        public void onPropTradeListMore(PropTradeListResult propTradeListResultMore);

    }

    interface Model extends IModel {

        Observable<PropTradeListResult> loadPropTradeList(Map<String, Object> params);

        Observable<BaseResult> loadBaseOne(Map<String, Object> params);

        Observable<BaseResult> loadBaseTwo(Map<String, Object> params);

        Observable<PropJudgerOrderResult> loadPropJudgerOrder(Map<String, Object> params);

    }
}

/*
 * Declares the earnings-detail view and model sides. The model emits the full GetEarningsResult
 * and GetEarningsNumResult wrappers, while the view takes only their inner DataBean parts.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.GetEarningsNumResult;
import com.dalsalor.buff.mvp.model.entity.GetEarningsResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 收益明细
 */

public interface EarningsContract {
    interface View2 extends IView {
        public void showLoading();

        public void onEarningsNum(GetEarningsNumResult.DataBean dataBean);

        /**
         * The isMore flag takes the place of a separate More callback, so this one method handles
         * both cases, as the caller marks them.
         */
        public void onEarnings(List<GetEarningsResult.DataBean.ResultBean> resultBeanList, boolean isMore);

        public void showError(String errMsg);

        public void hideLoading();

    }

    interface Model extends IModel {

        Observable<GetEarningsResult> loadEarnings(Map<String, Object> params);

        Observable<GetEarningsNumResult> loadEarningsNum(Map<String, Object> params);

    }
}

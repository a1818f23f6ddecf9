/*
 * Pairs a View that shows loading, a goods detail, a success message or an error with a Model that
 * fetches GoodsDetailResult and BaseDataResult from parameter maps.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.GoodsDetailResult;

import java.util.Map;

public interface GoodsDetailContract {
    interface View extends com.jess.arms.mvp.IView {
        void showLoading();

        void showGoodsDetail(GoodsDetailResult goodsDetail);

        void showError(String error);

        /**
         * No View method takes BaseDataResult; success arrives only as a message string.
         */
        void showSuccess(String message);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<GoodsDetailResult> fetchGoodsDetail(Map<String, Object> params);

        io.reactivex.Observable<BaseDataResult> fetchBaseData(Map<String, Object> params);
    }
}

/*
 * Declares the gift privilege list's view and model sides. One loader emits MyGiftListResult from
 * a parameter map, and the view receives it in onMyGiftList or onMyGiftListMore.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.MyGiftListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 礼包特权
 */

public interface MyGiftListContract {
    interface View2 extends IView {

        void showLoading();

        void onMyGiftList(MyGiftListResult myGiftListResult);

        void showError(String errMsg);

        void onMyGiftListMore(MyGiftListResult myGiftListResultMore);
    }

    interface Model extends IModel {

        Observable<MyGiftListResult> loadMyGiftList(Map<String, Object> params);

    }
}

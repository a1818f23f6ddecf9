/*
 * Pairs a View for a gift's detail, sub-account list and gift claim with a Model of three
 * Observable calls: detail and sub-account list from parameter maps, and the claim from a prebuilt
 * okhttp RequestBody.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.GameSubAccountListResult;
import com.dalsalor.buff.mvp.model.entity.GiftDetailResult;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface GiftDetailContract {
    interface View2 extends com.jess.arms.mvp.IView {
        void showLoading();

        void showGiftDetail(GiftDetailResult giftDetail);
        /**
         * showGetGift receives the nested GetGiftVoBean while showGameGetGift, showGetGiftSuccess
         * and showGetGiftFailure take the full result, all from fetchGameGetGift's one result
         * type.
         */
        void showGetGift(GameGetGiftResult.GetGiftVoBean getGiftVoBean);
        void showGameGetGift(GameGetGiftResult gameGetGiftResult);
        void showGameSubAccountList(List<GameSubAccountListResult.DataListBean> gameSubAccountList);
        void showGetGiftSuccess(GameGetGiftResult gameGetGiftResult);

        void showError(String error);
        void showGetGiftFailure(GameGetGiftResult gameGetGiftResult);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<GiftDetailResult> fetchGiftDetail(Map<String, Object> params);
        io.reactivex.Observable<GameGetGiftResult> fetchGameGetGift(RequestBody globalvar);
        io.reactivex.Observable<GameSubAccountListResult>fetchGameSubAccountList(Map<String, Object> params);
    }
}

/*
 * Pairs a View for gift lists and gift claims with a Model whose two Observable calls take a
 * prebuilt okhttp RequestBody; the View has a code-bearing error callback but, unlike
 * GameGiftContract's View, no failure callback.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.GameGiftListResult;

import java.util.List;

import okhttp3.RequestBody;

public interface GameGiftListContract {
    interface View2 extends com.jess.arms.mvp.IView {
        void showLoading();

        /**
         * Takes only the nested GetGiftVoBean, without the giftId or isVip values
         * GameGiftContract's version has.
         */
        void showGetGift(GameGetGiftResult.GetGiftVoBean getGiftVoBean);
        void showGameGetGift(GameGetGiftResult gameGetGiftResult);
        void showGetGiftSuccess(GameGetGiftResult gameGetGiftResult);
        void showGameGiftList(List<GameGiftListResult.DataListBean> gameGiftList, boolean isReplace);

        void showError(String error);
        void showErrorWithCode(String error,int code);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<GameGetGiftResult> fetchGameGetGift(RequestBody globalvar);
        io.reactivex.Observable<GameGiftListResult>fetchGameGiftList(RequestBody globalvar);
    }
}

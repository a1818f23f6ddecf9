/*
 * Pairs a View that receives gift lists, a gift claim result and its nested GetGiftVoBean, or an
 * error, with a Model whose two calls each take a prebuilt okhttp RequestBody and return RxJava
 * Observables.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.GameGiftListResult;

import java.util.List;

import okhttp3.RequestBody;

public interface GameGiftContract {
    interface View2 extends com.jess.arms.mvp.IView {
        void showLoading();

        void showGameGetGift(GameGetGiftResult gameGetGiftResult);
        void showGetGift(GameGetGiftResult.GetGiftVoBean getGiftVoBean,int giftId,boolean isVip);
        void showGameGiftList(List<GameGiftListResult.DataListBean> gameGiftList, boolean isReplace);

        void showError(String error);

        /**
         * Success and failure each have their own callback taking the full GameGetGiftResult.
         */
        void showGetGiftSuccess(GameGetGiftResult gameGetGiftResult);

        void showGetGiftFailure(GameGetGiftResult gameGetGiftResult);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<GameGetGiftResult> fetchGameGetGift(RequestBody globalvar);
        io.reactivex.Observable<GameGiftListResult>fetchGameGiftList(RequestBody globalvar);
    }
}

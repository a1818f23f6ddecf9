/*
 * Declares the my-games view and model sides. The model loads MyGameResult from a parameter map
 * and submits request bodies for a BaseResult or a GameGetGiftResult. The view takes the whole
 * gift result in onGameGetGift and its GetGiftVoBean part in onGetGiftVo.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.MyGameResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 我的游戏
 */

public interface MyGameContract {
    interface View2 extends IView {

        void showLoading();

        void onBase(BaseResult baseResult);

        void onGetGiftVo(GameGetGiftResult.GetGiftVoBean getGiftVoBean);

        void onGameGetGift(GameGetGiftResult gameGetGiftResult);

        void onMyGame(MyGameResult myGameResult);

        void showError(String errMsg);

        void hideLoading();

        /**
         * MyGameResult reaches the view through three callbacks, for first load, more and refresh,
         * while loadMyGame is the only model method emitting that type.
         */
        void onMyGameMore(MyGameResult myGameResultMore);

        void onMyGameRefresh(MyGameResult myGameResultRefresh);

    }

    interface Model extends IModel {

        Observable<MyGameResult> loadMyGame(Map<String, Object> params);

        Observable<BaseResult> submitBase(RequestBody body);

        Observable<GameGetGiftResult> submitGameGift(RequestBody body);

    }
}

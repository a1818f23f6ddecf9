/*
 * Four Model requests take parameter maps, for popup news, the block list, top recommendations and
 * the recommend list. One, for the my-game init, takes a RequestBody. Each returns an RxJava
 * Observable. View2 has a display callback for each of the five result types plus separate error
 * and message strings.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BlockListResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.buff.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface HomeContract2 {
    interface Model extends IModel{
        Observable<MainNewsPopupResult> requestPopupNews(Map<String,Object> map);

        Observable<InitMyGameResult> requestMyGameInit(RequestBody body);

        Observable<BlockListResult> requestBlockList(Map<String,Object> map);

        Observable<RecomTopResult> requestRecomTop(Map<String,Object> map);

        Observable<RecommendListResult> requestRecommendList(Map<String,Object> map);
    }

    interface View2 extends IView{
        void showBlockList(BlockListResult result);

        void showMyGameInit(InitMyGameResult result);

        void showNewsPopup(MainNewsPopupResult result);

        void showRecomTop(RecomTopResult result);

        void showRecommendList(RecommendListResult result);

        void showHomeError(String message);

        /**
         * Message text kept apart from the error text that showHomeError takes.
         */
        void showHomeMessage(String msg);

    }
}

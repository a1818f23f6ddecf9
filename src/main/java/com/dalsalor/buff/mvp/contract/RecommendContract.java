/*
 * Declares a view and model contract for four Model calls whose results go to the matching View2
 * show methods; three take a parameter map and getNewbieWelfare takes an OkHttp RequestBody.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.NewbieWelfareResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.model.entity.RecommendVipGameResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface RecommendContract {

    interface View2 extends IView {

        void showRecomTop(RecomTopResult recomTopResult);

        void showNewbieWelfare(NewbieWelfareResult newbieWelfareResult);

        void showRecommendList(RecommendListResult recommendListResult);

        void showRecommendVipGame(RecommendVipGameResult recommendVipGameResult);

        /**
         * One error method with a boolean more flag, in place of the separate showError and
         * showMoreError pair used by other contracts here; this view also has no displayLoading.
         */
        void showErrorWithFlag(String error, boolean more);

        void showMoreRecommendList(RecommendListResult recommendListResult);
    }

    interface Model extends IModel {
        Observable<RecomTopResult> getRecomTop(Map<String, Object> map);
        Observable<NewbieWelfareResult> getNewbieWelfare(RequestBody requestBody);
        Observable<RecommendListResult> getRecommendList(Map<String, Object> map);
        Observable<RecommendVipGameResult> getRecommendVipGame(Map<String, Object> map);
    }
}

/*
 * Seven Model requests, all built from parameter maps, each return an RxJava Observable of their
 * own result type. They cover hot and for-you lists, default keys, down-charge data, the game
 * list, a BaseIntResult and a rebate account. View2 has a display callback for each, plus a start
 * hook, an error string, and appendGameList beside showGameList.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.buff.mvp.model.entity.SearchForYouRecResult;
import com.dalsalor.buff.mvp.model.entity.SearchGameListResult;
import com.dalsalor.buff.mvp.model.entity.SearchNewDownChargeResult;
import com.dalsalor.buff.mvp.model.entity.SearchNewHotResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface SearchContract {
    interface Model extends IModel{
        Observable<SearchNewHotResult> requestNewHot(Map<String,Object>map);
        Observable<SearchForYouRecResult> requestForYouRec(Map<String,Object>map);
        Observable<SearchDefaultKeyResult> requestDefaultKey(Map<String,Object>map);
        Observable<SearchNewDownChargeResult> requestNewDownCharge(Map<String,Object>map);
        Observable<SearchGameListResult> requestGameList(Map<String,Object>map);
        Observable<BaseIntResult> requestBaseInt(Map<String,Object>map);
        Observable<GetRebateAccountResult> requestRebateAccount(Map<String,Object>map);
    }

    interface View2 extends IView{
        void onSearchStarted();

        void showNewHot(SearchNewHotResult result);

        void showForYouRec(SearchForYouRecResult result);

        void showDefaultKeys(SearchDefaultKeyResult result);

        void showNewDownCharge(SearchNewDownChargeResult result);

        void showGameList(SearchGameListResult result);

        void showBaseInt(BaseIntResult result);

        /**
         * Receives a position with the GetRebateAccountResult, the only callback here tied to an
         * index.
         */
        void showRebateAccount(GetRebateAccountResult result,int position);

        void showSearchError(String message);

        /**
         * Takes the same SearchGameListResult as showGameList; the pair differ only in showing
         * versus appending.
         */
        void appendGameList(SearchGameListResult result);
    }
}

/*
 * Pairs one broad View with a Model covering game details, download and recharge lists,
 * transactions, rebate accounts, market props, coupons, order gifts, info counts and VIP data.
 * Every Model method returns an RxJava Observable; fetchGameDownloadList and fetchGameRechargeList
 * take a prebuilt okhttp RequestBody and the rest take a parameter map. Several View methods
 * receive a nested bean or list from a response rather than the response itself, so the calling
 * code unwraps each result first.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CouponListResult;
import com.dalsalor.buff.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.buff.mvp.model.entity.CouponOpenListResult;
import com.dalsalor.buff.mvp.model.entity.GameDetailsTopicResult;
import com.dalsalor.buff.mvp.model.entity.GameDownloadListResult;
import com.dalsalor.buff.mvp.model.entity.GameRechargeListResult;
import com.dalsalor.buff.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.buff.mvp.model.entity.GetCouponReturnResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.buff.mvp.model.entity.NewGameDetailRes;
import com.dalsalor.buff.mvp.model.entity.NewGameInfoNum;
import com.dalsalor.buff.mvp.model.entity.NewVipBean;
import com.dalsalor.buff.mvp.model.entity.OrderGiftResult;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface GameCouponContract {
    interface View2 extends com.jess.arms.mvp.IView {
        void showLoading();

        void showNewGameDetail(NewGameDetailRes.DataBean menu);
        /**
         * Receives the DataListBean items rather than the whole GameDownloadListResult, plus an
         * isReplace flag.
         */
        void showGameDownloadList(List<GameDownloadListResult.DataListBean> gameDownloadList,boolean isReplace);
        /**
         * Same shape as the AccountTransactionContract View method of this name: the DataPageBean
         * and a pageIndex.
         */
        void showAccountTransactions(AccountTransactionResult.DataPageBean accountTransactions,int pageIndex);
        void showGameRechargeList(List<GameRechargeListResult.DataListBean> gameRechargeList);
        /**
         * The int comes in beside the result, since fetchRebateAccount emits only
         * GetRebateAccountResult.
         */
        void showRebateAccount(GetRebateAccountResult getRebateAccountResult,int type);
        void showGameDetailsTopic(GameDetailsTopicResult gameDetailsTopic);
        /**
         * Takes the whole MarketPropListResult with a pageIndex, while MarketPropListContract's
         * View pairs it with an int named replace.
         */
        void showMarketPropList(MarketPropListResult marketPropListResult,int pageIndex);
        /**
         * showFollowResult, showBaseResult and showCancelFollowResult all take a BaseResult. The
         * presenter decides which one a response goes to, since the type alone does not.
         */
        void showFollowResult(BaseResult baseResult,boolean isBuy);
        void showCouponList(CouponListResult couponList);
        /**
         * showCouponOpenList and showMoreCouponOpenList take the same type and are left for the
         * caller to pick between; fetchCouponOpenList is the only call returning
         * CouponOpenListResult.
         */
        void showCouponOpenList(CouponOpenListResult couponOpenList);
        void showMoreCouponOpenList(CouponOpenListResult couponOpenListMore);
        void showCouponOpenDetails(CouponOpenDetailsResult couponOpenDetails);
        void showCouponById(GetCouponByIdResult couponById);
        void showOrderGift(OrderGiftResult orderGift);
        void showGameInfoNum(NewGameInfoNum.DataBean newGameInfoNum);
        /**
         * Carries a list position and a success string beside the result; fetchCouponReturn emits
         * only GetCouponReturnResult, so both extras come from the caller.
         */
        void showCouponReturn(GetCouponReturnResult getCouponReturnResult,int position,String success);
        void showBaseResult(BaseResult baseResult);
        void showCancelFollowResult(BaseResult baseResult);
        void showVipData(NewVipBean.DataBean data);


        void showError(String error);
        void showMessage(String message,String title);
        /**
         * Adds an int code to the error text, unlike showError; showMessage pairs text with a
         * title instead.
         */
        void showErrorWithCode(String error,int code);

        void hideLoading();

        void onLoginExpired();

    }
    interface Model extends com.jess.arms.mvp.IModel  {
        io.reactivex.Observable<NewGameDetailRes> fetchNewGameDetail(Map<String, Object> params);
        io.reactivex.Observable<GameDownloadListResult>fetchGameDownloadList(RequestBody globalvar);
        io.reactivex.Observable<BaseDataResult> fetchBaseData(Map<String, Object> params);
        io.reactivex.Observable<GameRechargeListResult>fetchGameRechargeList(RequestBody globalvar);
        io.reactivex.Observable<AccountTransactionResult> fetchAccountTransactions(Map<String, Object> params);
        io.reactivex.Observable<BaseResult>fetchBaseResult(Map<String, Object> params);
        io.reactivex.Observable<OrderGiftResult>fetchOrderGift(Map<String, Object> params);
        io.reactivex.Observable<GetCouponReturnResult>fetchCouponReturn(Map<String, Object> params);
        io.reactivex.Observable<GameDetailsTopicResult> fetchGameDetailsTopic(Map<String, Object> params);
        io.reactivex.Observable<GetRebateAccountResult>fetchRebateAccount(Map<String, Object> params);
        io.reactivex.Observable<MarketPropListResult>fetchMarketPropList(Map<String, Object> params);
        /**
         * fetchStatusResult and fetchActionResult return BaseResult like fetchBaseResult, so the
         * method called, not the response type, tells the three apart.
         */
        io.reactivex.Observable<BaseResult>fetchStatusResult(Map<String, Object> params);
        io.reactivex.Observable<BaseResult>fetchActionResult(Map<String, Object> params);
        io.reactivex.Observable<CouponListResult>fetchCouponList(Map<String, Object> params);
        io.reactivex.Observable<CouponOpenDetailsResult>fetchCouponOpenDetails(Map<String, Object> params);
        io.reactivex.Observable<GetCouponByIdResult>fetchCouponById(Map<String, Object> params);
        io.reactivex.Observable<CouponOpenListResult>fetchCouponOpenList(Map<String, Object> params);
        io.reactivex.Observable<NewGameInfoNum> fetchNewGameInfoNum(Map<String, Object> params);
        io.reactivex.Observable<NewVipBean>fetchNewVip(Map<String, Object> params);

    }
}

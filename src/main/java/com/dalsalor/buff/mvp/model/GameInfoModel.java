/*
 * Single model behind the game detail page and its detail tab. Each GameCouponContract.Model
 * method calls one CommonService method on what c.a(CommonService.class) returns, passing its
 * params map or RequestBody along, and returns that Observable with no operators. Threading,
 * retries and errors therefore belong to the subscriber. The model keeps no request state between
 * calls. gson and application carry no @Inject and are only nulled by a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.GameCouponContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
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
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Everything the game detail page and its detail tab load or send: the detail, downloads,
 * recharge platforms, coupons, gifts, follow state, share info and VIP prices.
 */
public class GameInfoModel extends BaseModel implements GameCouponContract.Model {

    Gson gson;
    Application application;

    public GameInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NewGameDetailRes> fetchNewGameDetail(Map<String, Object> params) {
        return c.a(CommonService.class).getNewGameDetail(params);
    }

    @Override
    public Observable<GameDownloadListResult> fetchGameDownloadList(RequestBody body) {
        // Takes a RequestBody rather than a map, as fetchGameRechargeList does, so the caller must
        // encode this payload itself.
        return c.a(CommonService.class).getGameDownloadList(body);
    }

    @Override
    public Observable<BaseDataResult> fetchBaseData(Map<String, Object> params) {
        // The generic name maps to getShareInfo: it returns the game's share data, not detail
        // data.
        return c.a(CommonService.class).getShareInfo(params);
    }

    @Override
    public Observable<GameRechargeListResult> fetchGameRechargeList(RequestBody body) {
        return c.a(CommonService.class).getGameRechargeList(body);
    }

    @Override
    public Observable<AccountTransactionResult> fetchAccountTransactions(Map<String, Object> params) {
        // Same endpoint as GameInfoAccountModel.fetchAccountTransactions. Both pass params through
        // unchanged.
        return c.a(CommonService.class).getAccountTransactionList(params);
    }

    @Override
    public Observable<BaseResult> fetchBaseResult(Map<String, Object> params) {
        // Despite its name, this is the game-order action, routed to orderGame.
        return c.a(CommonService.class).orderGame(params);
    }

    @Override
    public Observable<OrderGiftResult> fetchOrderGift(Map<String, Object> params) {
        return c.a(CommonService.class).getOrderGift(params);
    }

    @Override
    public Observable<GetCouponReturnResult> fetchCouponReturn(Map<String, Object> params) {
        return c.a(CommonService.class).getCouponReturn(params);
    }

    @Override
    public Observable<GameDetailsTopicResult> fetchGameDetailsTopic(Map<String, Object> params) {
        return c.a(CommonService.class).getGameDetailsTopic(params);
    }

    @Override
    public Observable<GetRebateAccountResult> fetchRebateAccount(Map<String, Object> params) {
        // getRebateAccount is also reached from GameOpenServerModel, GameCollectionTopicModel and
        // HomeMainModel, each passing params through as they are.
        return c.a(CommonService.class).getRebateAccount(params);
    }

    @Override
    public Observable<MarketPropListResult> fetchMarketPropList(Map<String, Object> params) {
        return c.a(CommonService.class).getMarketPropList(params);
    }

    @Override
    public Observable<BaseResult> fetchStatusResult(Map<String, Object> params) {
        // fetchStatusResult reports a share outcome through reportShareStatus, while fetchBaseData
        // above reads share info; the two are separate endpoints.
        return c.a(CommonService.class).reportShareStatus(params);
    }

    @Override
    public Observable<BaseResult> fetchActionResult(Map<String, Object> params) {
        // fetchActionResult is the follow action. The returned BaseResult is the only feedback,
        // because nothing in this class stores the follow state.
        return c.a(CommonService.class).followGame(params);
    }

    @Override
    public Observable<CouponListResult> fetchCouponList(Map<String, Object> params) {
        // The four coupon methods (list, open details, by id and open list) are separate reads.
        // None calls another, so a caller that needs an id from one must chain them itself.
        return c.a(CommonService.class).getGameCouponList(params);
    }

    @Override
    public Observable<CouponOpenDetailsResult> fetchCouponOpenDetails(Map<String, Object> params) {
        return c.a(CommonService.class).getCouponOpenDetails(params);
    }

    @Override
    public Observable<GetCouponByIdResult> fetchCouponById(Map<String, Object> params) {
        return c.a(CommonService.class).getCouponById(params);
    }

    @Override
    public Observable<CouponOpenListResult> fetchCouponOpenList(Map<String, Object> params) {
        return c.a(CommonService.class).getCouponOpenList(params);
    }

    @Override
    public Observable<NewGameInfoNum> fetchNewGameInfoNum(Map<String, Object> params) {
        return c.a(CommonService.class).getGameInfoNum(params);
    }

    @Override
    public Observable<NewVipBean> fetchNewVip(Map<String, Object> params) {
        return c.a(CommonService.class).getGameVipInfo(params);
    }

    @Override
    public void a() {
        // super.a() runs first. Afterwards both fields are null, and no method of this class reads
        // them.
        super.a();
        this.gson = null;
        this.application = null;
    }
}

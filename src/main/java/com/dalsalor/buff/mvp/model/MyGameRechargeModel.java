package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.MyGameContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.MyGameResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 充值过的游戏 (MyGameRechargeFragment): the user's games page by page, the report of the user's
 * games that brings that list up to date, and claiming a gift of one of them.
 */
public class MyGameRechargeModel extends BaseModel implements MyGameContract.Model {

    public MyGameRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MyGameResult> loadMyGame(Map<String, Object> params) {
        return c.a(CommonService.class).getMyGameList(params);
    }

    /**
     * The same report of the user's games that the app sends at start (initMyGame).
     */
    @Override
    public Observable<BaseResult> submitBase(RequestBody body) {
        return c.a(CommonService.class).initMyGame(body).cast(BaseResult.class);
    }

    @Override
    public Observable<GameGetGiftResult> submitGameGift(RequestBody body) {
        return c.a(CommonService.class).receiveGift(body);
    }
}

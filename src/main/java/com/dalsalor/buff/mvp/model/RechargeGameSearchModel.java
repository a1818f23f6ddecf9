/*
 * Forwards the three requests of the recharge game search to CommonService. Each passes the
 * caller's map untouched and returns the service's Observable unchanged.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.RechargeSearchContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.buff.mvp.model.entity.RechargeSearchResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The recharge game search's requests: the search, a game's platforms and the games downloaded
 * lately.
 */
public class RechargeGameSearchModel extends BaseModel implements RechargeSearchContract.Model {

    public RechargeGameSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * getRechargeSearch maps to searchRechargeGame. Whatever search keys the service expects must
     * be in map, which is neither checked nor filled here.
     */
    @Override
    public Observable<RechargeSearchResult> getRechargeSearch(Map<String, Object> map) {
        return c.a(CommonService.class).searchRechargeGame(map);
    }

    @Override
    public Observable<RechargePlatformListResult> getRechargePlatformList(Map<String, Object> map) {
        return c.a(CommonService.class).getRechargePlatformList(map);
    }

    /**
     * getLateDown reads from getLateDownGame; like the other calls, an empty map is passed on as
     * it is.
     */
    @Override
    public Observable<GetLateDownResult> getLateDown(Map<String, Object> map) {
        return c.a(CommonService.class).getLateDownGame(map);
    }
}

/*
 * Backs the search page. Each method passes its map unchanged to one CommonService call and
 * returns that Observable, keeping no state. Some endpoints are shared with other models.
 * getSearchDefaultKey is also used by RecommendParentModel. getRebateAccount is also used by
 * RechargeModel. Changing those endpoints' parameters affects those pages as well.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.SearchContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.buff.mvp.model.entity.SearchForYouRecResult;
import com.dalsalor.buff.mvp.model.entity.SearchGameListResult;
import com.dalsalor.buff.mvp.model.entity.SearchNewDownChargeResult;
import com.dalsalor.buff.mvp.model.entity.SearchNewHotResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The search page's requests: its suggestion lists, the default keyword, the search and its count,
 * and a game's rebate account.
 */
public class SearchDownModel extends BaseModel implements SearchContract.Model {

    public SearchDownModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SearchNewHotResult> requestNewHot(Map<String, Object> map) {
        // Hot searches come from getSearchNewHot.
        return c.a(CommonService.class).getSearchNewHot(map);
    }

    @Override
    public Observable<SearchForYouRecResult> requestForYouRec(Map<String, Object> map) {
        // The "for you" recommendations are a separate endpoint from the hot list.
        return c.a(CommonService.class).getSearchForYouRec(map);
    }

    @Override
    public Observable<SearchDefaultKeyResult> requestDefaultKey(Map<String, Object> map) {
        return c.a(CommonService.class).getSearchDefaultKey(map);
    }

    @Override
    public Observable<SearchNewDownChargeResult> requestNewDownCharge(Map<String, Object> map) {
        // This lists new download-and-recharge suggestions through getSearchNewDownCharge.
        return c.a(CommonService.class).getSearchNewDownCharge(map);
    }

    @Override
    public Observable<SearchGameListResult> requestGameList(Map<String, Object> map) {
        // The search itself, with the keyword and any paging carried in the map.
        return c.a(CommonService.class).searchGameList(map);
    }

    @Override
    public Observable<BaseIntResult> requestBaseInt(Map<String, Object> map) {
        // Returns a BaseIntResult from getSearchGameCount, a count separate from the game list; it
        // is not taken from requestGameList's result.
        return c.a(CommonService.class).getSearchGameCount(map);
    }

    @Override
    public Observable<GetRebateAccountResult> requestRebateAccount(Map<String, Object> map) {
        // Same endpoint as RechargeModel.getRebateAccount.
        return c.a(CommonService.class).getRebateAccount(map);
    }
}

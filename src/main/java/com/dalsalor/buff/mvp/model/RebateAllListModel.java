/*
 * Fetches one page of rebate records by passing map straight to CommonService.getRebateList and
 * returning its Observable unchanged.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.RebateListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Loads the pages of the "全部" tab of the rebate records (RebateAllListFragment).
 */
public class RebateAllListModel extends BaseModel implements RebateListContract.Model {

    public RebateAllListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The other rebate tab models call the same getRebateList, so this tab's records are selected
     * only by the keys the caller puts in map.
     */
    @Override
    public Observable<RebateListResult> getRebateList(Map<String, Object> map) {
        return c.a(CommonService.class).getRebateList(map);
    }
}

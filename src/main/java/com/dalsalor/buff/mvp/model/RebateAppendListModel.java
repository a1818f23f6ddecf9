/*
 * Passes the request for a page of rebate records to CommonService.getRebateList and returns the
 * Observable as it is.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.RebateRecordContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Loads the pages of the "待补充" tab of the rebate records (RebateAppendListFragmentFragment).
 */
public class RebateAppendListModel extends BaseModel implements RebateRecordContract.Model {

    public RebateAppendListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This is the same service call as every other rebate tab model uses, so the map the caller
     * builds is what selects this tab's records.
     */
    @Override
    public Observable<RebateListResult> getRebateRecord(Map<String, Object> map) {
        return c.a(CommonService.class).getRebateList(map);
    }
}

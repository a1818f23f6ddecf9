/*
 * Serves the welfare activity page with three forwards to CommonService: getRebateInfo for the
 * activity, getWelfareDetail for its detail data and notifyShareState for the share report. Each
 * Observable is returned unchanged and each map is passed on untouched.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.RebateInfoContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Requests of the welfare activity page (RebateInfoActivity).
 */
public class RebateInfoModel extends BaseModel implements RebateInfoContract.Model {

    public RebateInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RebateInfoResult> getRebateInfo(Map<String, Object> map) {
        return c.a(CommonService.class).getRebateInfo(map);
    }

    /**
     * getRebateInfoData maps to getWelfareDetail rather than to a rebate call. It answers with a
     * BaseDataResult, the same type as notifyShareState.
     */
    @Override
    public Observable<BaseDataResult> getRebateInfoData(Map<String, Object> map) {
        return c.a(CommonService.class).getWelfareDetail(map);
    }

    /**
     * Reports how a share ended (RebateInfoPresenter, from SharePopup).
     */
    public Observable<BaseDataResult> notifyShareState(Map<String, Object> params) {
        // params is passed on untouched; the keys describing the share's outcome are set by the
        // caller.
        return c.a(CommonService.class).notifyShareState(params);
    }
}

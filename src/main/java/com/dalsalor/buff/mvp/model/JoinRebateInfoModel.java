/*
 * Forwards each JoinRebateContract.Model call to one CommonService request and returns its
 * Observable untouched: progress, resubmit, cancel, confirm receipt, status code, urge and
 * mark-as-read. Only submitRebate takes a RequestBody; the others take parameter maps. The model
 * keeps no state between calls, so the order of these requests is left to the caller.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.JoinRebateContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.JoinRebateInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Requests of the rebate result page (JoinRebateInfoActivity); gson and application are set by
 * JoinRebateInfoModelFactory after the constructor returns.
 */
public class JoinRebateInfoModel extends BaseModel implements JoinRebateContract.Model {
    Gson gson;
    Application application;

    public JoinRebateInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        // The superclass's a() runs before the two factory-set references are dropped.
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<JoinRebateInfoResult> fetchJoinRebateInfo(Map<String, Object> params) {
        // Progress comes from getRebateProgress; the page's other reads, such as the status code,
        // are separate requests.
        return c.a(CommonService.class).getRebateProgress(params);
    }

    @Override
    public Observable<BaseResult> submitRebate(RequestBody body) {
        // Sends a resubmitted application as a prebuilt body; the caller decides its content.
        return c.a(CommonService.class).resubmitRebateApply(body);
    }

    @Override
    public Observable<BaseResult> cancelRebate(Map<String, Object> params) {
        // Cancel and confirm are independent requests. Nothing here checks the current status
        // before sending either one.
        return c.a(CommonService.class).cancelRebateApply(params);
    }

    @Override
    public Observable<BaseResult> confirmRebate(Map<String, Object> params) {
        // Confirms receipt through confirmRebateReceived with the caller's map, unchanged.
        return c.a(CommonService.class).confirmRebateReceived(params);
    }

    /** The application's current status code. */
    @Override
    public Observable<BaseIntResult> fetchBaseInt(Map<String, Object> params) {
        // Uses the same BaseIntResult type as InfoTopicModel's comment count, but a different
        // request.
        return c.a(CommonService.class).getRebateApplyStatus(params);
    }

    /** Asks for the application to be handled sooner. */
    @Override
    public Observable<BaseResult> fetchRebateStatus(Map<String, Object> params) {
        return c.a(CommonService.class).urgeRebateApply(params);
    }

    /** Marks the application's result as read. */
    @Override
    public Observable<BaseResult> fetchRebateRecord(Map<String, Object> params) {
        return c.a(CommonService.class).readRebateResult(params);
    }
}

/*
 * Request layer of the welfare application page, with eleven pass-through calls, each returning
 * CommonService's Observable unchanged. The reads take a parameter map: the welfare account, the
 * price and apply-info checks, rebate info, the scheme account check, the open-server time and the
 * saved records. The writes take a RequestBody: the application, its picture uploads, and saving
 * or deleting a record. No state links the calls, so anything an upload returns that the
 * application needs is carried by the caller.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WelfareContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckApplyInfoResult;
import com.dalsalor.buff.mvp.model.entity.CheckOpenServerTimeResult;
import com.dalsalor.buff.mvp.model.entity.CheckPriceResult;
import com.dalsalor.buff.mvp.model.entity.CommitRebateResult;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.dalsalor.buff.mvp.model.entity.WelfareAccountResult;
import com.dalsalor.buff.mvp.model.entity.WelfareRecordBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Requests of the welfare application page (CommitRebateActivity); gson and application are set by
 * CommitRebateModelInjector after the constructor returns.
 */
public class CommitRebateModel extends BaseModel implements WelfareContract.Model {
    Gson gson;
    Application application;

    public CommitRebateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        // Same teardown as the other models: super.a() first, then the two fields.
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<WelfareAccountResult> getWelfareAccount(Map<String, Object> map) {
        return c.a(CommonService.class).getWelfareAccount(map);
    }

    @Override
    public Observable<CommitRebateResult> submitRebate(RequestBody body) {
        return c.a(CommonService.class).commitWelfareRebate(body);
    }

    @Override
    public Observable<CheckPriceResult> getCheckPrice(Map<String, Object> map) {
        return c.a(CommonService.class).checkWelfarePrice(map);
    }

    @Override
    public Observable<UploadResult> uploadRebateImage(RequestBody body) {
        return c.a(CommonService.class).uploadRebateImage(body);
    }

    @Override
    public Observable<CheckApplyInfoResult> getApplyInfo(Map<String, Object> body) {
        // Here and in the calls below, the map parameter named body is passed through as it is,
        // like the other map calls.
        return c.a(CommonService.class).checkWelfareApplyInfo(body);
    }

    /** Saves a welfare record (account, role, server). */
    @Override
    public Observable<BaseDataModel<Object>> submitWelfareFormC(RequestBody body) {
        // submitWelfareFormC and submitWelfareFormD share the BaseDataModel<Object> result type,
        // so a caller tells a save from a delete only by which method it called.
        return c.a(CommonService.class).saveWelfareRecord(body);
    }

    @Override
    public Observable<RebateInfoResult> getRebateInfo(Map<String, Object> body) {
        return c.a(CommonService.class).getRebateInfo(body);
    }

    /** Deletes a saved welfare record. */
    @Override
    public Observable<BaseDataModel<Object>> submitWelfareFormD(RequestBody body) {
        return c.a(CommonService.class).deleteWelfareRecord(body);
    }

    /** Checks the account that a scheme link brought. */
    @Override
    public Observable<BaseResult> getWelfareBaseResult(Map<String, Object> body) {
        return c.a(CommonService.class).checkSchemeAccount(body);
    }

    @Override
    public Observable<CheckOpenServerTimeResult> getOpenServerTime(Map<String, Object> body) {
        return c.a(CommonService.class).checkOpenServerTime(body);
    }

    @Override
    public Observable<BaseDataModel<List<WelfareRecordBean>>> getWelfareRecords(Map<String, Object> body) {
        // The saved records come back wrapped as BaseDataModel<List<WelfareRecordBean>>.
        return c.a(CommonService.class).getWelfareRecords(body);
    }
}

/*
 * Request layer of the arbitration application screen. It covers the reason list as strings, each
 * evidence picture sent as its own RequestBody, and the application body. No state passes between
 * the calls, so anything from an upload that the application needs must be carried by the caller.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ApplyArbitrationContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ApplyArbitrationResult;
import com.dalsalor.buff.mvp.model.entity.StringListResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 申请仲裁: the reasons, the evidence pictures and the application.
 * Each call goes to the CommonService method of the same job.
 */
public class ApplyArbitrationModel extends BaseModel implements ApplyArbitrationContract.Model {
    Gson gson;
    Application application;

    public ApplyArbitrationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StringListResult> getArbitrationTypes(Map<String, Object> params) {
        return c.a(CommonService.class).getArbitrationTypes(params);
    }

    @Override
    public Observable<UploadResult> uploadEvidence(RequestBody body) {
        // Evidence goes to uploadArbitrationEvidence, not to the sale-picture endpoint that
        // AccountSellModel uses.
        return c.a(CommonService.class).uploadArbitrationEvidence(body);
    }

    @Override
    public Observable<ApplyArbitrationResult> submitArbitration(RequestBody body) {
        return c.a(CommonService.class).submitArbitration(body);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}

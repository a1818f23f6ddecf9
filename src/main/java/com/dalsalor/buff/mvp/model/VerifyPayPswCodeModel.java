/*
 * Adapts the generic ActionResultContract model to three CommonService calls via the inherited c:
 * the action result request goes to getCode, the cancel request to getVoiceCode and the retry
 * request to verifyCode. Every method forwards its map unchanged and returns a BaseResult
 * Observable; mGson and mApplication are injected fields nulled in a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ActionResultContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

public class VerifyPayPswCodeModel extends BaseModel implements ActionResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    public VerifyPayPswCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        // super.a() runs first; none of the three request methods reads mGson or mApplication, so
        // clearing them leaves the requests unchanged.
        super.a();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public io.reactivex.Observable<BaseResult> requestActionResult(Map<String, Object> params) {
        return c.a(CommonService.class).getCode(params);
    }

    @Override
    public io.reactivex.Observable<BaseResult> requestActionCancel(Map<String, Object> params) {
        // Despite the contract name, this path reaches getVoiceCode, not a cancellation call.
        return c.a(CommonService.class).getVoiceCode(params);
    }

    @Override
    public io.reactivex.Observable<BaseResult> requestActionRetry(Map<String, Object> params) {
        // The retry path is wired to verifyCode.
        return c.a(CommonService.class).verifyCode(params);
    }
}

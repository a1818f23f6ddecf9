/*
 * Implements WechatBindContract2's model through the inherited c: base data requests go to
 * CommonService's notifyShareState with a parameter map, and bind requests go to wechatBind with a
 * request body. Gson and Application are injected fields cleared in a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WechatBindContract2;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class WebModel extends BaseModel implements WechatBindContract2.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public WebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseDataResult> requestWechatBaseData(Map<String, Object> params) {
        // The base data request is served by notifyShareState; params pass through unchanged.
        return c.a(CommonService.class).notifyShareState(params);
    }

    @Override
    public Observable<BindWechatRsult> requestWechatBind(RequestBody requestBody) {
        // Takes an already built okhttp RequestBody, so the caller is responsible for its
        // encoding; the body is forwarded as is.
        return c.a(CommonService.class).wechatBind(requestBody);
    }

    @Override
    public void a() {
        // Both injected references are nulled after the superclass step; neither request method
        // reads them.
        super.a();
        this.gson = null;
        this.application = null;
    }
}

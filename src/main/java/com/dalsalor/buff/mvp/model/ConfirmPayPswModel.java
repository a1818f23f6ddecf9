/*
 * Submits the confirmed pay password. submitRequest passes the caller's prepared body to setPayPwd
 * on what c.a(CommonService.class) returns, and returns that Observable unchanged, so the
 * presenter subscribes and reads the BaseResult. The injected gson and application are never read
 * here, and a() clears them after super.a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.SimpleRequestContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 确认支付密码：提交新设置的支付密码。
 */
public class ConfirmPayPswModel extends BaseModel implements SimpleRequestContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public ConfirmPayPswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult> submitRequest(RequestBody body) {
        return c.a(CommonService.class).setPayPwd(body);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}

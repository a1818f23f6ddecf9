/*
 * Backs the withdrawal page under UserInfoContract3. getUserInfo passes the query map to
 * CommonService.getUserInfo, and updateUserInfo sends the prepared body to applyDrawings. Both
 * call through what c.a(CommonService.class) returns and add no operators to the Observable, so
 * scheduling and error handling stay with the subscriber.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.UserInfoContract3;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 提现到支付宝：读取用户信息，提交提现申请。
 */
public class DrawingsModel extends BaseModel implements UserInfoContract3.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public DrawingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> map) {
        return c.a(CommonService.class).getUserInfo(map);
    }

    /**
     * The contract calls it an update; what this page sends is the withdrawal application.
     */
    @Override
    public Observable<BaseResult> updateUserInfo(RequestBody body) {
        return c.a(CommonService.class).applyDrawings(body);
    }

    @Override
    public void a() {
        // super.a() runs before the fields are nulled. Once a() returns, gson and application are
        // null, so nothing may use them afterwards.
        super.a();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Implements FanUserListContract's model as three pass-through calls on CommonService via the
 * inherited c: fan user info goes to getUserInfo, the fan list to getPopList and the fan action to
 * impBindSdk. Each forwards its params map unchanged; Gson and Application are injected fields
 * cleared in a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.FanUserListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

public class VipWebModel extends BaseModel implements FanUserListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public VipWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        // Runs the superclass step before nulling both injected references; none of the request
        // methods reads them.
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public io.reactivex.Observable<UserInfoResult> requestFanUserInfo(Map<String, Object> params) {
        return c.a(CommonService.class).getUserInfo(params);
    }

    @Override
    public io.reactivex.Observable<FanUserListResult> requestFanUserList(Map<String, Object> params) {
        // The list request is served by getPopList, whose name differs from the contract method.
        return c.a(CommonService.class).getPopList(params);
    }

    @Override
    public io.reactivex.Observable<BaseResult> requestFanAction(Map<String, Object> params) {
        // The generic fan action maps to impBindSdk and yields a plain BaseResult.
        return c.a(CommonService.class).impBindSdk(params);
    }
}

/*
 * Feeds the withdrawal record page with two separate reads: fetchUserInfo forwards its params to
 * CommonService.getUserInfo, and fetchDrawingsRecord forwards them to getDrawingsRecord. Neither
 * method uses the other's result, and each returns the service's Observable as it is.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.DrawingsRecordContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.DrawingsRecordResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 提现记录：用户信息与提现记录列表。
 */
public class DrawingsRecordModel extends BaseModel implements DrawingsRecordContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public DrawingsRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> fetchUserInfo(Map<String, Object> params) {
        return c.a(CommonService.class).getUserInfo(params);
    }

    @Override
    public Observable<DrawingsRecordResult> fetchDrawingsRecord(Map<String, Object> params) {
        // The params map is passed on unchanged and this model adds no keys, so any paging or
        // filter values must come from the caller.
        return c.a(CommonService.class).getDrawingsRecord(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Reads the user info for the income center through CommonService.getUserInfo and returns that
 * Observable as is. The gson and application fields carry @Inject, yet
 * IncomeCenterFragmentModelFactory assigns them directly after construction. a() clears both once
 * the superclass's a() has run.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.IncomeCenterFragmentContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 收益中心：读取用户信息（收益、余额）。
 */
public class IncomeCenterFragmentModel extends BaseModel implements IncomeCenterFragmentContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public IncomeCenterFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> params) {
        // Same request as IdentityAuthActivityModel.fetchUserInfo; only the contract method's name
        // differs.
        return c.a(CommonService.class).getUserInfo(params);
    }

    @Override
    public void a() {
        // Teardown order is superclass first, then the two references are set to null.
        super.a();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Serves the invited-user screen with two CommonService calls, one for the list of users and one
 * for their count. It also holds a Gson and an Application that a() clears after the base a()
 * runs.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.UserListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.GetUserNumResult;
import com.dalsalor.buff.mvp.model.entity.GetUserResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 用户名单：邀请的用户列表与人数统计。
 */
public class MyUserModel extends BaseModel implements UserListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public MyUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetUserResult> loadUser(Map<String, Object> params) {
        // The caller's map goes to the service unchanged.
        return c.a(CommonService.class).getUserList(params);
    }

    @Override
    public Observable<GetUserNumResult> loadUserNum(Map<String, Object> params) {
        // Separate from loadUser, so the count and the list can be asked for with different keys.
        return c.a(CommonService.class).getUserNum(params);
    }

    @Override
    public void a() {
        // The base a() runs first, and then both fields go to null, so neither can be used after
        // a().
        super.a();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Serves the login screen's one request, the one-key login switch. It forwards the parameter map
 * to CommonService.getOneKeyLoginSwitch and returns the resulting Observable. gson and application
 * are set by LoginModelFactory and cleared by a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.LoginContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.IntegerDataResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 登录落地页数据: the one-key login switch.
 */
public class LoginModel extends BaseModel implements LoginContract.Model {
    Gson gson;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IntegerDataResult> getOneKeyLoginSwitch(Map<String, Object> params) {
        // The contract method and the service method share a name, and the map passes through
        // unchanged.
        return c.a(CommonService.class).getOneKeyLoginSwitch(params);
    }

    @Override
    public void a() {
        // Runs the superclass's a(), then drops both stored references.
        super.a();
        this.gson = null;
        this.application = null;
    }
}

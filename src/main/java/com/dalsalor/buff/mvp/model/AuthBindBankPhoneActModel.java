/*
 * Passes the map to CommonService.authBankPhone and returns the Observable as it is; the
 * AuthPhoneBean result comes from the service, not from this class.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.AuthPhoneContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AuthPhoneBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 验证银行预留手机号。
 */
public class AuthBindBankPhoneActModel extends BaseModel implements AuthPhoneContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public AuthBindBankPhoneActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AuthPhoneBean> getAuthPhone(Map<String, Object> map) {
        return c.a(CommonService.class).authBankPhone(map);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}

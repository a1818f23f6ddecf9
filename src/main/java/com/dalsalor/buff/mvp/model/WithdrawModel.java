/*
 * Implements BankBindContract's model as three pass-through calls on CommonService via the
 * inherited c: ktx with a parameter map, withdrawBank with a prebuilt request body, and
 * getappuserbindbankcardlist with a parameter map. Gson and Application are injected fields set to
 * null in a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BankBindContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.model.entity.KTXR;
import com.dalsalor.buff.mvp.model.entity.WithdrawResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class WithdrawModel extends BaseModel implements BankBindContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        // Runs the superclass step, then clears both references; none of the three requests reads
        // them.
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<KTXR> requestBankKtxr(Map<String, Object> params) {
        return c.a(CommonService.class).ktx(params);
    }

    @Override
    public Observable<WithdrawResult> requestBankWithdraw(RequestBody body) {
        // Receives a ready RequestBody, so the withdrawal payload must be encoded by the caller;
        // it is forwarded unchanged.
        return c.a(CommonService.class).withdrawBank(body);
    }

    @Override
    public Observable<BindBankListBean> requestBindBankList(Map<String, Object> params) {
        // The bound card list comes from getappuserbindbankcardlist; the map and the Observable
        // pass straight through.
        return c.a(CommonService.class).getappuserbindbankcardlist(params);
    }
}

/*
 * Implements WithdrawContract.Model. requestBankCodes sends its map as a GET query to getBankCode,
 * and requestWithdraw posts its RequestBody to tranceBalance; each returns the CommonService
 * Observable unchanged. The Gson and Application fields are set after construction and nulled in
 * a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WithdrawContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.GetBankCodeResult;
import com.dalsalor.buff.mvp.model.entity.WithdrawResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 余额转出：获取短信验证码，提交转出。
 */
public class TranceBalanceModel extends BaseModel implements WithdrawContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public TranceBalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetBankCodeResult> requestBankCodes(Map<String, Object> map) {
        return c.a(CommonService.class).getBankCode(map);
    }

    @Override
    public Observable<WithdrawResult> requestWithdraw(RequestBody body) {
        return c.a(CommonService.class).tranceBalance(body);
    }

    @Override
    public void a() {
        // After this runs, gson and application stay null until a new model is built.
        super.a();
        this.gson = null;
        this.application = null;
    }
}

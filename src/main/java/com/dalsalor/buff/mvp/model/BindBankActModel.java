/*
 * Five pass-through requests behind the bind-card screen: three lookups (supported banks,
 * agreements, latest bind), a card-number check and the bind itself. Only bindBank sends a
 * RequestBody; the rest send a parameter map. No call depends on another here, so any
 * check-before-bind order is kept by the caller, not by this model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BindBankContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.buff.mvp.model.entity.BankListBean;
import com.dalsalor.buff.mvp.model.entity.BindBankBean;
import com.dalsalor.buff.mvp.model.entity.CheckBankResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 绑定银行卡：支持的银行、协议、最近一次绑定、卡号校验与绑定。
 */
public class BindBankActModel extends BaseModel implements BindBankContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public BindBankActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BankListBean> getBankList(Map<String, Object> map) {
        return c.a(CommonService.class).getBankList(map);
    }

    @Override
    public Observable<BindBankBean> bindBank(RequestBody body) {
        // bindBank is the only write call in this model and goes to bindBankCard.
        return c.a(CommonService.class).bindBankCard(body);
    }

    @Override
    public Observable<AppLatestBindResult> getLatestBind(Map<String, Object> map) {
        return c.a(CommonService.class).getAppLatestBind(map);
    }

    @Override
    public Observable<CheckBankResult> checkBank(Map<String, Object> map) {
        // checkBank only returns a CheckBankResult from checkBankCard and binds nothing.
        return c.a(CommonService.class).checkBankCard(map);
    }

    @Override
    public Observable<BankAgreementsResult> getBankAgreements(Map<String, Object> map) {
        return c.a(CommonService.class).getBankAgreements(map);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}

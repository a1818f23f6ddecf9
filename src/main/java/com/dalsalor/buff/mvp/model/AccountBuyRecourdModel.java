/*
 * Model for the account purchase records. Each method forwards the caller's parameter map
 * unchanged to one CommonService call and returns its Observable. The calls list records, delete a
 * record, read the trade recharge flag and pay an account order.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.AccountBuyRecordContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 账号购买记录: the pages of purchases, deletion, payment and the recharge notice.
 * Each call goes to the CommonService method of the same job.
 */
public class AccountBuyRecourdModel extends BaseModel implements AccountBuyRecordContract.Model {
    /**
     * Package-private so AccountBuyRecordModelFactory can assign it after construction; it is null
     * before that and again after a().
     */
    Gson gson;
    Application application;

    public AccountBuyRecourdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AccountBuyRecordResult> getAccountBuyRecord(Map<String, Object> params) {
        return c.a(CommonService.class).getAccountBuyRecord(params);
    }

    @Override
    public Observable<BaseResult> getBaseResult(Map<String, Object> params) {
        // Despite the generic name getBaseResult, this call deletes a purchase record.
        return c.a(CommonService.class).deleteAccountBuyRecord(params);
    }

    @Override
    public Observable<BaseIntResult> getBaseInt(Map<String, Object> params) {
        // getBaseInt reads the trade recharge flag rather than a general integer.
        return c.a(CommonService.class).getTradeRechargeFlag(params);
    }

    @Override
    public Observable<OrderPayResult> getOrderPay(Map<String, Object> params) {
        return c.a(CommonService.class).payAccountOrder(params);
    }

    @Override
    public void a() {
        // The base class's a() runs first; then both injected references are dropped, so the model
        // holds neither afterwards.
        super.a();
        this.gson = null;
        this.application = null;
    }
}

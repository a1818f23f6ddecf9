/*
 * Request layer of one purchase record's detail page; each call returns CommonService's Observable
 * unchanged. Two endpoints, payAccountOrder and getTradeRechargeFlag, are shared with
 * BuyAccountModel, so a change to those service methods affects both pages.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BuyRecordDetailContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;
import com.dalsalor.buff.mvp.model.entity.DownLoadObject;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 购买记录详情: one account purchase as the buyer sees it.
 * Each call goes to the CommonService method of the same job.
 */
public class BuyRecordDetailModel extends BaseModel implements BuyRecordDetailContract.Model {
    Gson gson;
    Application application;

    public BuyRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BuyRecordDetailResult> getBuyRecordDetail(Map<String, Object> params) {
        return c.a(CommonService.class).getBuyRecordDetail(params);
    }

    @Override
    public Observable<BaseResult> confirmBuyRecord(Map<String, Object> params) {
        return c.a(CommonService.class).confirmBuyRecord(params);
    }

    @Override
    public Observable<OrderPayResult> payBuyRecord(Map<String, Object> params) {
        // Paying from the record page uses payAccountOrder, the same endpoint as
        // BuyAccountModel.payOrder, with params supplied by the caller.
        return c.a(CommonService.class).payAccountOrder(params);
    }

    @Override
    public Observable<DownLoadObject> getDownloadObject(Map<String, Object> params) {
        // getDownloadObject reads a DownLoadObject through getAccountDownload.
        return c.a(CommonService.class).getAccountDownload(params);
    }

    @Override
    public Observable<BaseIntResult> getBaseInt(Map<String, Object> params) {
        // This is the same getTradeRechargeFlag call as BuyAccountModel.getBaseInt.
        return c.a(CommonService.class).getTradeRechargeFlag(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Request layer of the account purchase page, covering the listing detail, order creation,
 * payment, cancellation, the collect call, a trade flag and the trade explanation. Every method
 * returns the CommonService Observable untouched, and no state passes between calls. Whatever
 * createOrder returns that payOrder or requestBaseResult needs must therefore be carried by the
 * caller into their params.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.TransactionDetailsContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 购买账号: an account on sale, its order and payment.
 * Each call goes to the CommonService method of the same job.
 */
public class BuyAccountModel extends BaseModel implements TransactionDetailsContract.Model {
    Gson gson;
    Application application;

    public BuyAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TransactionDetailsResult> getTransactionDetails(Map<String, Object> params) {
        return c.a(CommonService.class).getTransactionDetails(params);
    }

    @Override
    public Observable<CreateOrderResult> createOrder(Map<String, Object> params) {
        // createAccountOrder and payAccountOrder are separate endpoints;
        // BuyRecordDetailModel.payBuyRecord uses the same payAccountOrder endpoint.
        return c.a(CommonService.class).createAccountOrder(params);
    }

    @Override
    public Observable<OrderPayResult> payOrder(Map<String, Object> params) {
        return c.a(CommonService.class).payAccountOrder(params);
    }

    @Override
    public Observable<BaseDataResult> getBaseData(Map<String, Object> params) {
        // The generic name hides the endpoint: the params go to collectAccount.
        return c.a(CommonService.class).collectAccount(params);
    }

    @Override
    public Observable<BaseIntResult> getBaseInt(Map<String, Object> params) {
        // getBaseInt reaches getTradeRechargeFlag, the same endpoint that
        // BuyRecordDetailModel.getBaseInt uses.
        return c.a(CommonService.class).getTradeRechargeFlag(params);
    }

    @Override
    public Observable<BaseResult> requestBaseResult(Map<String, Object> params) {
        // requestBaseResult always cancels: the params go to cancelAccountOrder.
        return c.a(CommonService.class).cancelAccountOrder(params);
    }

    @Override
    public Observable<RoleTradeExplainResult> getRoleTradeExplain(Map<String, Object> params) {
        return c.a(CommonService.class).getRoleTradeExplain(params);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    /**
     * Reports how a share ended (BuyAccountPresenter, from SharePopup).
     */
    public Observable<BaseDataResult> notifyShareState(Map<String, Object> params) {
        return c.a(CommonService.class).notifyShareState(params);
    }
}

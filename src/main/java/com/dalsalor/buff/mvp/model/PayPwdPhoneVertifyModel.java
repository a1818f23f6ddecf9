/*
 * Backs the forgotten pay password flow with two CommonService calls that share no state: loadBase
 * asks for an SMS code and loadBaseMore checks it. Nothing here makes loadBase run first; the
 * caller keeps that order.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.SimpleResultContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 忘记支付密码：发送并校验短信验证码。
 */
public class PayPwdPhoneVertifyModel extends BaseModel implements SimpleResultContract.Model {
    public PayPwdPhoneVertifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the SMS code to the user's phone.
     */
    @Override
    public Observable<BaseResult> loadBase(Map<String, Object> params) {
        // The params go through unchanged, so the caller supplies whatever the code request needs.
        return c.a(CommonService.class).getCode(params);
    }

    /**
     * Checks the code the user entered.
     */
    @Override
    public Observable<BaseResult> loadBaseMore(Map<String, Object> params) {
        // Returns a BaseResult just as loadBase does, so the caller tells the replies apart by
        // which call it made.
        return c.a(CommonService.class).verifyCode(params);
    }
}

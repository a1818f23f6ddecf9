/*
 * Sends the new pay password to the server by passing a ready-built RequestBody to
 * CommonService.modifyPayPwd.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.SubmitContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 设置新的支付密码（凭原密码或短信验证码）。
 */
public class PayPwdModifyModel extends BaseModel implements SubmitContract.Model {
    public PayPwdModifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult> submitBase(RequestBody body) {
        // The caller builds the body; this model neither reads nor changes it.
        return c.a(CommonService.class).modifyPayPwd(body);
    }
}

/*
 * Implements UserInfoContract.Model with two pass-through calls, each handed to CommonService and
 * returned unchanged. fetchUserInfo sends its RequestBody as the body of a POST to fetchUserInfo,
 * while fetchBaseResult sends its map as the query string of a GET to incomeToBalance.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.UserInfoContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 收益转入余额：读取用户信息，提交转入。
 */
public class ToBalanceModel extends BaseModel implements UserInfoContract.Model {

    public ToBalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> fetchUserInfo(RequestBody token) {
        // The body goes out exactly as the caller built it; nothing is added here.
        return c.a(CommonService.class).fetchUserInfo(token);
    }

    /**
     * Moves the amount in params from the user's income into the balance.
     */
    @Override
    public Observable<BaseResult> fetchBaseResult(Map<String, Object> params) {
        return c.a(CommonService.class).incomeToBalance(params);
    }
}

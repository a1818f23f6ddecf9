/*
 * Two independent reads for the balance page: the profile through getUserInfo and the balance
 * changes through getBalanceRecord. Each returns CommonService's Observable as it is, so the
 * caller decides whether to run them together or one after the other.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BalanceRecordContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BalanceRecordResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 余额记录：用户信息与余额变动列表。
 */
public class BalanceRecordModel extends BaseModel implements BalanceRecordContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public BalanceRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This is the same getUserInfo endpoint that AccountSecurityModel.requestUserBind uses, so
     * both screens get a UserInfoResult from one call.
     */
    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> map) {
        return c.a(CommonService.class).getUserInfo(map);
    }

    @Override
    public Observable<BalanceRecordResult> getBalanceRecords(Map<String, Object> map) {
        return c.a(CommonService.class).getBalanceRecord(map);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}

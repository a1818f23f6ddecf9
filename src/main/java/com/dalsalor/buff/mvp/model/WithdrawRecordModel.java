/*
 * Implements WithdrawRecordContract's model by sending a caller-built RequestBody to
 * CommonService's getWithdrawRecord through the inherited c. Gson and Application are injected
 * fields nulled in a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WithdrawRecordContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.WithdrawRecordResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class WithdrawRecordModel extends BaseModel implements WithdrawRecordContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public WithdrawRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        // Superclass step first; requestWithdrawRecords does not read gson or application, so
        // clearing them leaves it unaffected.
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<WithdrawRecordResult> requestWithdrawRecords(RequestBody body) {
        // The body is sent as given, so paging or filter values must already be encoded in it.
        return c.a(CommonService.class).getWithdrawRecord(body);
    }
}

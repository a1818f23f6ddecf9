/*
 * Implements VoucherRecordContract's model by forwarding a parameter map to CommonService's
 * getCouponRecordList through the inherited c. Gson and Application are injected fields set to
 * null in the a() override.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.VoucherRecordContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.VoucherRecordListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class VoucherRecordModel extends BaseModel implements VoucherRecordContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    public VoucherRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        // super.a() runs first; requestVoucherRecords does not touch gson or application, so
        // clearing them does not alter it.
        super.a();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<VoucherRecordListResult> requestVoucherRecords(Map<String, Object> params) {
        // The request maps to getCouponRecordList, not a voucher-named call, and its Observable is
        // returned unchanged.
        return c.a(CommonService.class).getCouponRecordList(params);
    }
}

/*
 * Backs VoucherListContract with three pass-through calls on CommonService via the inherited c:
 * the voucher list comes from getMyVoucherList, the count from canRecharge and the string from
 * getNotApplicableGame. No fields are injected and a() is not overridden.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.VoucherListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseStringResult;
import com.dalsalor.buff.mvp.model.entity.IntegerDataResult;
import com.dalsalor.buff.mvp.model.entity.VoucherListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class VoucherListModel extends BaseModel implements VoucherListContract.Model {
    public VoucherListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VoucherListResult> requestVoucherList(Map<String, Object> params) {
        return c.a(CommonService.class).getMyVoucherList(params);
    }

    @Override
    public Observable<IntegerDataResult> requestVoucherCount(Map<String, Object> params) {
        // The count request is served by canRecharge, whose IntegerDataResult is returned as is.
        return c.a(CommonService.class).canRecharge(params);
    }

    @Override
    public Observable<BaseStringResult> requestVoucherString(Map<String, Object> params) {
        // Uses the same getNotApplicableGame call as VoucherSelectListModel's requestCouponString,
        // so a change to that service method affects both screens.
        return c.a(CommonService.class).getNotApplicableGame(params);
    }
}

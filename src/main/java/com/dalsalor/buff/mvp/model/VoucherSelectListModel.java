/*
 * Backs CouponSelectContract with two pass-through calls on CommonService via the inherited c:
 * coupon selection goes to getCoupon and the accompanying string to getNotApplicableGame. There
 * are no injected fields and no a() override.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.CouponSelectContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseStringResult;
import com.dalsalor.buff.mvp.model.entity.SelectCouponResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class VoucherSelectListModel extends BaseModel implements CouponSelectContract.Model {

    public VoucherSelectListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SelectCouponResult> requestCouponSelect(Map<String, Object> params) {
        return c.a(CommonService.class).getCoupon(params);
    }

    @Override
    public Observable<BaseStringResult> requestCouponString(Map<String, Object> params) {
        // Shares getNotApplicableGame with VoucherListModel.requestVoucherString, so both depend
        // on the same service call.
        return c.a(CommonService.class).getNotApplicableGame(params);
    }
}

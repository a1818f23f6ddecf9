/*
 * Loads a game's coupon list with getGameCouponList and claims a coupon with getCouponReturn, both
 * on CommonService and both with the caller's params passed unchanged. Gson and Application are
 * set by its factory after construction and cleared by a().
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;
import com.dalsalor.buff.mvp.contract.CouponListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.CouponListResult;
import com.dalsalor.buff.mvp.model.entity.GetCouponReturnResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Loads a game's coupons and claims one.
 */
public class NewCouponActModel extends BaseModel implements CouponListContract.Model {

    /**
     * Package-private so NewCouponActModelFactory can write it directly. It is null before that
     * and after a().
     */
    Gson gson;
    Application application;

    public NewCouponActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CouponListResult> loadCouponList(Map<String, Object> params) {
        return c.a(CommonService.class).getGameCouponList(params);
    }

    @Override
    public Observable<GetCouponReturnResult> loadCouponReturn(Map<String, Object> params) {
        // The claim takes its own map and returns GetCouponReturnResult, apart from the list call.
        return c.a(CommonService.class).getCouponReturn(params);
    }

    @Override
    public void a() {
        // The base a() runs before the two fields are cleared.
        super.a();
        this.gson = null;
        this.application = null;
    }
}

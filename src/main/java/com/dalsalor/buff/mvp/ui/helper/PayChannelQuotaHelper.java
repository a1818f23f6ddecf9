package com.dalsalor.buff.mvp.ui.helper;

import android.content.Context;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.RechargePayChannelQuotaResult;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.base.App;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付渠道限额（微信单笔、单日限额），供支付弹窗显示。
 * The limits are asked of the server once; after the first good answer every caller gets the kept
 * one. A failed or refused request ends without a value, so the popups keep their default text.
 */
public class PayChannelQuotaHelper {

    private static final String TAG = "PayChannelQuotaHelper";

    private static final PayChannelQuotaHelper INSTANCE = new PayChannelQuotaHelper();

    private volatile RechargePayChannelQuotaResult quota;

    private PayChannelQuotaHelper() {
    }

    public static PayChannelQuotaHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Emits the limits once, off the main thread when they have to be loaded (callers post the
     * result to their views), or completes empty when they cannot be had.
     */
    public Observable<RechargePayChannelQuotaResult> getPayChannelQuota(Context context) {
        RechargePayChannelQuotaResult kept = quota;
        if (kept != null) {
            return Observable.just(kept);
        }
        Map<String, Object> map = new HashMap<>();
        return ((App) context.getApplicationContext()).getAppComponent().repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .getPayChannelQuota(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .filter(result -> {
                    if (result.getCode() != 0) {
                        LogUtils.e(TAG, "quota refused: " + result.getMessage());
                        return false;
                    }
                    return true;
                })
                .doOnNext(result -> quota = result)
                .onErrorResumeNext(throwable -> {
                    LogUtils.e(TAG, "quota failed: " + throwable.getMessage());
                    return Observable.empty();
                });
    }
}

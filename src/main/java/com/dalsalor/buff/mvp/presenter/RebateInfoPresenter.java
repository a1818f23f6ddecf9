/*
 * Serves the rebate info screen with two requests. getRebateInfo shows the loading state, sends
 * the game and activity ids, and passes the answer on only when it has code 0 and non-null data.
 * reportShare sends a share outcome through notifyShareState, which exists only on
 * RebateInfoModel, so it casts mModel and returns silently for any other model. Both requests run
 * on IO, answer on the main thread and retry a failed request up to twice.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.RebateInfoContract;
import com.dalsalor.buff.mvp.model.RebateInfoModel;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads a welfare activity's rules for RebateInfoActivity.
 */
public class RebateInfoPresenter extends BasePresenter<RebateInfoContract.Model, RebateInfoContract.View2> {

    public RebateInfoPresenter(RebateInfoContract.Model model, RebateInfoContract.View2 rootView) {
        super(model, rootView);
    }

    public void getRebateInfo(int classifyGameId, int welfareId) {
        // The loading state is shown on every call, not just the first.
        mRootView.displayLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("classifyGameId", classifyGameId);
        map.put("welfareId", welfareId);
        addDispose(mModel.getRebateInfo(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Both checks are needed: for example, code 0 with null data goes to showError
                    // with whatever message the server sent.
                    if (result.getCode() == 0 && result.getData() != null) {
                        mRootView.showRebateInfo(result);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    // Runs after the retries fail and shows a fixed text, not the throwable's
                    // message.
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }

    /**
     * Reports how sharing the welfare activity ended (SharePopup): status "1" shared, "0" failed,
     * with the share's id, the game and the activity. The answer is only logged.
     */
    public void reportShare(String status, String shareId, int gameId, int rebateId) {
        // notifyShareState is not reached through the contract's Model. With any other model
        // implementation the method returns here without a request or any view call.
        if (!(mModel instanceof RebateInfoModel)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shareStatus", status);
        map.put("shareId", shareId);
        map.put("gameId", gameId);
        map.put("rebateId", rebateId);
        // Neither callback touches the view, so the user never sees the outcome of a report; TAG
        // is inherited.
        addDispose(((RebateInfoModel) mModel).notifyShareState(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> LogUtils.d(TAG, "share state: " + result.getCode()),
                        throwable -> LogUtils.e(TAG, "share state: " + throwable.getMessage())));
    }
}

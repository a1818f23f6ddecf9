/*
 * Runs the balance top-up screen. Every public method builds its parameters and goes through run,
 * which does the request on IO, answers on the main thread, retries a given number of times and
 * diverts code 1001 before the method's own callback sees the result. Each callback decides for
 * itself what a non-zero code means: getUserInfo hides the content, getMinAmount ignores it, pay
 * shows an error and checkOrder passes every result on. The four package-private fields are not
 * set in this class and are cleared in onDestroy.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.UserOrderContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Tops up the user's balance: the current balance, the lowest amount, the payment and its state.
 */
public class RechargeBalancePresenter extends BasePresenter<UserOrderContract.Model, UserOrderContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader http;
    AppManager appManager;

    public RechargeBalancePresenter(UserOrderContract.Model model, UserOrderContract.View2 rootView) {
        super(model, rootView);
    }

    /** Code 1001 (login expired) goes to displayLoading; others reach onResult. */
    private <T extends BaseResult> void run(Observable<T> request, Consumer<T> onResult) {
        // Uses a default of two retries; pay is the only caller that passes 0.
        run(request, onResult, 2);
    }

    /**
     * retries goes to RetryWithDelay with no delay, so 2 means up to three sends and 0 means
     * exactly one.
     */
    private <T extends BaseResult> void run(Observable<T> request, Consumer<T> onResult, int retries) {
        addDispose(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(retries, 0))
                .subscribe(result -> {
                    if (mRootView == null) {
                        return;
                    }
                    // Unlike PublishCommentPresenter's run, code 0 is not checked here, so each
                    // callback must test the code itself.
                    if (result.getCode() == 1001) {
                        mRootView.displayLoading();
                    } else {
                        onResult.accept(result);
                    }
                }, throwable -> {
                    // Reached only from the error path; the view gets the fixed text and no other
                    // view call follows.
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }

    /** The user's profile with the balance; without it the page hides its content. */
    public void getUserInfo() {
        run(mModel.getUserInfo(CustomerServiceHelper.fillRequestParams(new HashMap<>())), result -> {
            // Both checks are needed: for example, code 0 with null data also hides the content
            // and shows the message.
            if (result.getCode() == 0 && result.getData() != null) {
                mRootView.showUserInfo(result);
            } else {
                mRootView.hideContent();
                mRootView.showError(result.getMessage());
            }
        });
    }

    /** The lowest amount a top-up takes. */
    public void getMinAmount() {
        run(mModel.getBaseInt(CustomerServiceHelper.fillRequestParams(new HashMap<>())), result -> {
            // Any other code is dropped, and the view gets no call at all.
            if (result.getCode() == 0) {
                mRootView.showBaseInt(result);
            }
        });
    }

    /** Pays a top-up of amount yuan with payChannel (10 Alipay, 9 WeChat). */
    public void pay(int amount, int payChannel) {
        Map<String, Object> map = new HashMap<>();
        map.put("money", amount);
        map.put("payType", payChannel);
        // Example: pay(50, 9) sends money=50 and payType=9 once. Because retries is 0, a network
        // failure shows the fixed text and the request is not sent again.
        run(mModel.getOrderPay(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (result.getCode() == 0 && result.getData() != null) {
                mRootView.showOrderPay(result);
            } else {
                mRootView.showError(result.getMessage());
            }
        }, 0);
    }

    /** The state of the paid top-up orderId. */
    public void checkOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // showResult receives every code except 1001, so success and failure are told apart in the
        // view.
        run(mModel.getBaseResult(CustomerServiceHelper.fillRequestParams(map)), result -> mRootView.showResult(result));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the four references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.http = null;
        this.appManager = null;
    }
}

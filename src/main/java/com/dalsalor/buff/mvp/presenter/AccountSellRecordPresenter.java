/*
 * Lists the user's sell records page by page and changes the status of a single record. Both calls
 * go through AccountSellRecordContract.Model on the IO scheduler, with up to two immediate retries
 * and delivery on the main thread. Code 0 counts as success, 1001 goes to onLoadComplete, and
 * other codes go to onError with the server message. After the retries, a transport failure shows
 * a fixed error text, guarded by a null check on the view.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;

import com.dalsalor.buff.mvp.contract.AccountSellRecordContract;
import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AccountSellRecordPresenter extends BasePresenter<AccountSellRecordContract.Model, AccountSellRecordContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AccountSellRecordPresenter(AccountSellRecordContract.Model model, AccountSellRecordContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadSellRecords(final int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // The page size is fixed at 10 and only pageNo varies per call. The reply is routed by
        // pageNo: 1, or any value below 1, goes to onSellRecord, while 2 and up go to
        // onMoreSellRecord.
        map.put("pageSize", 10);
        addDispose(mModel.getSellRecord(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<AccountSellRecordResult>() {
                    @Override
                    public void accept(AccountSellRecordResult response) throws Exception {
                        if (response.getCode() == 0) {
                            if (pageNo > 1) {
                                mRootView.onMoreSellRecord(response);

                            } else {
                                mRootView.onSellRecord(response);

                            }

                        } else if (response.getCode() == 1001) {
                            mRootView.onLoadComplete();
                        } else {
                            mRootView.onError(response.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // The view is checked for null only on this failure path, so a failure
                        // that arrives when no view is attached just prints the stack trace.
                        if (mRootView != null)
                            mRootView.onError("网络异常");

                    }
                }));
    }

    /**
     * 申请出售操作 上下架出售记录
     */
    public void updateSellStatus(int id,int status){
        // Both values are sent as given through buildRequestBody, with no check on status. On code
        // 0 the view gets the reply through onBaseResult.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("status", status);
        addDispose(mModel.submitSellRecord(CustomerServiceHelper.buildRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult response) throws Exception {
                        if (response.getCode() == 0) {
                            mRootView.onBaseResult(response);
                        } else if (response.getCode() == 1001) {
                            mRootView.onLoadComplete();
                        } else {
                            mRootView.onError(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Same guard as in loadSellRecords: without a view, the failure is only
                        // printed.
                        if (mRootView != null)
                            mRootView.onError("网络异常");

                    }
                }));

    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four fields are cleared so the presenter drops its
        // references to them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

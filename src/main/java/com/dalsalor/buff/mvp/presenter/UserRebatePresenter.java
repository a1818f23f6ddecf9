/*
 * getUserRebate takes the page number from its caller and always asks for PAGE_SIZE items. A
 * failed request is resent up to twice before the error path runs. The presenter keeps no page
 * counter, and nothing is reset between calls.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.UserRebateContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the user's rebates page by page: page 1 goes to showUserRebate, later pages to
 * appendUserRebate, code 1001 (login expired) to onRebateStarted, other failures to
 * showRebateError.
 */
public class UserRebatePresenter extends BasePresenter<UserRebateContract.Model, UserRebateContract.View2> {
    /**
     * Fixed for every request, unlike TopicListPresenter, where the caller passes the size.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Not set by the constructor; onDestroy clears all four.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public UserRebatePresenter(UserRebateContract.Model model, UserRebateContract.View2 rootView) {
        super(model, rootView);
    }

    public void getUserRebate(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", PAGE_SIZE);
        addDispose(mModel.requestUserRebate(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // page is the captured argument, so an answer for page 1 always replaces
                        // the list; for example, page 2 with code 0 appends.
                        if (page == 1) {
                            mRootView.showUserRebate(result);
                        } else {
                            mRootView.appendUserRebate(result);
                        }
                    } else if (result.getCode() == 1001) {
                        mRootView.onRebateStarted();
                    } else {
                        mRootView.showRebateError(result.getMessage());
                    }
                }, throwable -> {
                    // The null check covers a view already released.
                    if (mRootView != null) {
                        mRootView.showRebateError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // super.onDestroy disposes the pending request before the fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.appManager = null;
    }
}

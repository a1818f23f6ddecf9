/*
 * Pages through the users the signed-in user invited, and loads the count of them. loadUser keeps
 * the last page that loaded in page, and asks either for page + 1 or for page 1 again. The page
 * only advances on a code-0 answer, so a failed "more" request can be repeated for the same page.
 * loadUserNum does not touch the paging. Both requests retry twice, answer on the main thread and
 * report a final failure with a fixed network-error message.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.UserListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 用户名单：分页读取邀请的用户，并读取人数统计。
 */
public class MyUserPresenter extends BasePresenter<UserListContract.Model, UserListContract.View2> {
    /**
     * Sent with every page request as pageSize.
     */
    public static final int PAGE_SIZE = 20;

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * The last page that loaded successfully; it starts at 1, so the first "more" request asks for
     * page 2.
     */
    private int page = 1;

    public MyUserPresenter(UserListContract.Model model, UserListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * @param isMore false reloads from the first page, true asks for the next one
     */
    public void loadUser(boolean isMore) {
        // Example: after pages 1 and 2 have loaded, page is 2; isMore true asks for page 3, and
        // isMore false asks for page 1 again.
        int requestPage = isMore ? page + 1 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("page", requestPage);
        map.put("pageSize", PAGE_SIZE);
        if (!isMore) {
            mRootView.showLoading();
        }
        addDispose(mModel.loadUser(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    mRootView.hideLoading();
                    if (result.getCode() == 0) {
                        // Only a successful answer moves the page, so after an error the next
                        // "more" call asks for the same page again.
                        page = requestPage;
                        // A missing data object or result list becomes an empty list, so this
                        // branch always gives the view a non-null list, along with isMore to tell
                        // appending from replacing.
                        mRootView.onUser(result.getData() == null || result.getData().getResult() == null
                                ? new ArrayList<>() : result.getData().getResult(), isMore);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        // Loading is hidden on failure as well, so the indicator shown for a
                        // reload does not stay up.
                        mRootView.hideLoading();
                        mRootView.showError("网络异常");
                    }
                }));
    }

    public void loadUserNum() {
        Map<String, Object> map = new HashMap<>();
        // The request carries no fields of its own; the empty map still goes through
        // fillRequestParams.
        addDispose(mModel.loadUserNum(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.onUserNum(result.getData());
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}

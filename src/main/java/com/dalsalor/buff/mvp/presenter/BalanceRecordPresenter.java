/*
 * Loads the user's info and a paged list of balance changes for the same screen. page and
 * totalPages remember the last page that loaded, and each list call either restarts at page 1 or
 * asks for the one after; the view learns per page whether more remain. Both calls run on io,
 * deliver on the main thread and retry twice at once.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.BalanceRecordContract;
import com.dalsalor.buff.mvp.model.entity.BalanceRecordResult;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 余额记录：读取余额与分页的余额变动。
 */
public class BalanceRecordPresenter extends BasePresenter<BalanceRecordContract.Model, BalanceRecordContract.View2> {
    public static final int PAGE_SIZE = 20;

    /**
     * Moves only after a successful reply, so a failed load-more asks for the same next page
     * again.
     */
    private int page = 1;
    private int totalPages = 1;

    public BalanceRecordPresenter(BalanceRecordContract.Model model, BalanceRecordContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadUserInfo() {
        Map<String, Object> map = new HashMap<>();
        addDispose(mModel.getUserInfo(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.onUserInfo(result);
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.onError("网络异常");
                    }
                }));
    }

    /**
     * @param more false reloads from the first page, true asks for the next one
     */
    public void loadBalanceRecords(boolean more) {
        // e.g. after page 2 loaded, more gives 3 and a refresh gives 1.
        int requestPage = more ? page + 1 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("page", requestPage);
        map.put("pageSize", PAGE_SIZE);
        addDispose(mModel.getBalanceRecords(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .doFinally(() -> {
                    // This block is attached after retryWhen, so it runs once when the whole
                    // request ends, by success, error or dispose, not once per retry; it picks the
                    // completion callback that matches the kind of load.
                    if (mRootView == null) {
                        return;
                    }
                    if (more) {
                        mRootView.onLoadMoreComplete();
                    } else {
                        mRootView.onLoadComplete();
                    }
                })
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        page = requestPage;
                        BalanceRecordResult.DataPageBean dataPage = result.getDataPage();
                        // A null page or null rows become an empty list, so the view always gets a
                        // list.
                        List<BalanceRecordResult.DataPageBean.ResultBean> records =
                                dataPage == null || dataPage.getResult() == null ? new ArrayList<>() : dataPage.getResult();
                        // A missing dataPage counts this page as the last; e.g. totalPages 3 and
                        // page 3 gives noData true, page 2 of 3 with rows gives false.
                        totalPages = dataPage == null ? requestPage : dataPage.getTotalPages();
                        // noData: nothing more to load after this page.
                        mRootView.onBalanceRecords(records, records.isEmpty() || page >= totalPages);
                    } else {
                        mRootView.onError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.onError("网络异常");
                    }
                }));
    }
}

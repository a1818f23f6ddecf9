package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.MarketPropContract;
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
 * 交易市场道具: loads the server filter and the pages of props on sale. A non-zero code or a
 * failure goes to showError.
 */
public class MarketPresenter extends BasePresenter<MarketPropContract.Model, MarketPropContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MarketPresenter(MarketPropContract.Model model, MarketPropContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * One page of servers, filtered by searchKey when it is not empty. action is handed back with
     * the result, so the view knows which request it answers.
     */
    public void loadServerList(int pageNo, String searchKey, final int action) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        if (!TextUtils.isEmpty(searchKey)) {
            map.put("searchKey", searchKey);
        }
        addDispose(mModel.loadServerList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        mRootView.onServerList(result, action);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> mRootView.showError("网络异常")));
    }

    /**
     * One page of props on sale. serverId 0 and osType 0 mean no filter. Page 1 goes to
     * onMarketPropList, later pages to onMarketPropListMore.
     */
    public void loadMarketPropList(final int pageNo, int serverId, int osType) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        if (serverId != 0) {
            map.put("serverId", serverId);
        }
        if (osType > 0) {
            map.put("goodsDevice", osType);
        }
        if (pageNo == 1) {
            mRootView.showLoading();
        }
        addDispose(mModel.loadMarketPropList(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (result.getCode() != 0) {
                        mRootView.showError(result.getMessage());
                    } else if (pageNo > 1) {
                        mRootView.onMarketPropListMore(result);
                    } else {
                        mRootView.onMarketPropList(result);
                    }
                }, throwable -> mRootView.showError("网络异常")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}

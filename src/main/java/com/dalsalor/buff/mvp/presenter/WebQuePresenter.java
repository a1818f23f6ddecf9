/*
 * Loads one help-page problem by id: the id goes into the request map, and the model call runs on
 * io with up to two immediate retries. On the main thread, a successful result hands only its data
 * item to showProblemItem, and everything else goes to showProblemError.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.CommonProblemContract;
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
 * Loads one common problem for the help page.
 */
public class WebQuePresenter extends BasePresenter<CommonProblemContract.Model, CommonProblemContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;

    public WebQuePresenter(CommonProblemContract.Model model, CommonProblemContract.View2 rootView) {
        super(model, rootView);
    }

    /** The common problem id. */
    public void getProblem(int id) {
        Map<String, Object> map = new HashMap<>();
        // The id is sent under the key "id" exactly as given; no range check is done here.
        map.put("id", id);
        addDispose(mModel.requestCommonProblems(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // Code 0 with null data counts as an error, so showProblemItem never receives
                    // null from this path; the view instead gets the server's message.
                    if (result.getCode() == 0 && result.getData() != null) {
                        mRootView.showProblemItem(result.getData());
                    } else {
                        mRootView.showProblemError(result.getMessage());
                    }
                }, throwable -> {
                    // The fixed network-error text shares showProblemError with server errors.
                    if (mRootView != null) {
                        mRootView.showProblemError("网络异常");
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.appManager = null;
    }
}

/*
 * Sends the reply page's three requests (a page of replies, a picture upload and a new reply)
 * through one shared pipeline, run. run does the work on an IO thread, hands the result to the
 * main thread and routes it to the view by its code. The presenter keeps no state between calls,
 * so pairing an uploaded picture with a reply is up to the caller, who passes the picture ids to
 * send as imgIdList. Every subscription goes through addDispose so that onDestroy can end it.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.ReplyCommentContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import okhttp3.RequestBody;

/**
 * The replies to the user's comments page by page, a picture upload and replying.
 */
public class ReplyCommentPresenter extends BasePresenter<ReplyCommentContract.Model, ReplyCommentContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader http;
    AppManager appManager;

    public ReplyCommentPresenter(ReplyCommentContract.Model model, ReplyCommentContract.View2 rootView) {
        super(model, rootView);
    }

    /** Code 0 reaches onResult, 1001 (login expired) goes to displayLoading, others to showError. */
    private <T extends BaseResult> void run(Observable<T> request, Consumer<T> onResult) {
        // addDispose ties the subscription to this presenter's lifetime, so the base class's
        // onDestroy can dispose of a request that is still in flight.
        addDispose(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    // A result can arrive after the view has gone. Returning here keeps every
                    // callback, onResult included, from touching a null view.
                    if (mRootView == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        onResult.accept(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.displayLoading();
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        // Any thrown error, whether from the network or from parsing, reaches the
                        // view as the same fixed message, and the throwable itself is not shown.
                        mRootView.showError("网络异常");
                    }
                }));
    }

    /** Page 1 replaces the list, a later page is added to it. */
    public void loadPage(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The callback captures its own page, so an answer for page 3 still appends even if a
        // later loadPage(1) answered first.
        run(mModel.getReplyComment(CustomerServiceHelper.fillRequestParams(map)), result -> {
            if (page == 1) {
                mRootView.showReplyComment(result);
            } else {
                mRootView.showMoreReplyComment(result);
            }
        });
    }

    /** Uploads a picture (a multipart body) to go with the next text. */
    public void uploadImage(RequestBody body) {
        run(mModel.uploadReplyImage(body), result -> mRootView.showUpload(result));
    }

    /** Sends the text content for commentId, with imgIdList (uploaded pictures) only when there are any. */
    public void send(String commentId, String content, List<Integer> imgIdList) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("content", content);
        // A null or empty list leaves the key out rather than sending an empty array, so a
        // text-only reply carries just commentId and content.
        if (imgIdList != null && !imgIdList.isEmpty()) {
            map.put("imgIdList", imgIdList);
        }
        // The reply goes through buildRequestBody, while loadPage uses fillRequestParams.
        run(mModel.postReplyResult(CustomerServiceHelper.buildRequestBody(map)), result -> mRootView.showResult(result));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the four fields are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.http = null;
        this.appManager = null;
    }
}

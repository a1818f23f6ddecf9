package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.CommentContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import okhttp3.RequestBody;

/**
 * The info topic page: the topic, its comments and their count, likes, collecting, publishing a
 * comment with its uploaded picture, and reporting shares.
 */
public class InfoTopicPresenter extends BasePresenter<CommentContract.Model, CommentContract.View> {

    public InfoTopicPresenter(CommentContract.Model model, CommentContract.View rootView) {
        super(model, rootView);
    }

    /** Code 0 reaches onResult; other codes show the server's message through showError. */
    private <T extends BaseResult> void run(Observable<T> request, Consumer<T> onResult) {
        addDispose(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> {
                    if (mRootView == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        onResult.accept(result);
                    } else {
                        mRootView.hideLoading();
                        mRootView.showError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.showError("网络异常");
                    }
                }));
    }

    private static Map<String, Object> topic(String topicId) {
        Map<String, Object> map = new HashMap<>();
        map.put("topicId", topicId);
        return map;
    }

    /** The topic, its comment count and its first comments. */
    public void loadTopic(String topicId) {
        mRootView.showLoading();
        run(mModel.fetchXjhuiSubject(CustomerServiceHelper.fillRequestParams(topic(topicId))), result -> {
            mRootView.hideLoading();
            mRootView.showXjhuiSubject(result);
        });
        run(mModel.fetchBaseInt(CustomerServiceHelper.fillRequestParams(topic(topicId))), result -> mRootView.showBaseInt(result));
        loadComments(topicId, 1);
    }

    /** A page of the topic's comments (commentId 0: the topic's own comments). */
    public void loadComments(String topicId, int page) {
        Map<String, Object> map = topic(topicId);
        map.put("page", page);
        run(mModel.fetchCommentList(CustomerServiceHelper.fillRequestParams(map)), result -> mRootView.showCommentList(result, 0));
    }

    /** Likes the topic. */
    public void praise(String topicId) {
        run(mModel.fetchInfoTopicPraise(CustomerServiceHelper.fillRequestParams(topic(topicId))), result -> mRootView.showInfoTopicPraise(result));
    }

    /** Collects the topic. */
    public void collect(String topicId) {
        run(mModel.fetchBaseResult(CustomerServiceHelper.fillRequestParams(topic(topicId))), result -> mRootView.showBaseResult(result));
    }

    /** Uploads a picture (a multipart body) to go with the next comment. */
    public void uploadImage(RequestBody body) {
        run(mModel.uploadFile(body), result -> mRootView.showUploadResult(result));
    }

    /** Publishes the comment content on the topic; imgIdList (uploaded pictures) only when there are any. */
    public void publishComment(String topicId, String content, List<Integer> imgIdList) {
        Map<String, Object> map = topic(topicId);
        map.put("content", content);
        if (imgIdList != null && !imgIdList.isEmpty()) {
            map.put("imgIdList", imgIdList);
        }
        run(mModel.submitBaseResult(CustomerServiceHelper.buildRequestBody(map)), result -> {
            mRootView.showSuccess(result);
            loadComments(topicId, 1);
        });
    }

    /**
     * Reports a share of the topic (SharePopup): status "1" shared, "0" failed, with the share's
     * id, the topic and the share's title.
     */
    public void reportShare(String status, String shareId, int topicId, String shareTitle) {
        Map<String, Object> map = new HashMap<>();
        map.put("shareStatus", status);
        map.put("shareId", shareId);
        map.put("topicId", topicId);
        map.put("shareTitle", shareTitle);
        addDispose(mModel.fetchBaseData(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> LogUtils.d(TAG, "share state: " + result.getCode()),
                        throwable -> LogUtils.e(TAG, "share state: " + throwable.getMessage())));
    }
}

package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.mvp.contract.CommentTopicContract;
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
 * The single topic page: the topic, its comments page by page, likes, publishing a comment with
 * its uploaded picture and reporting shares.
 */
public class SingleInfoTopicPresenter extends BasePresenter<CommentTopicContract.Model, CommentTopicContract.View2> {

    public SingleInfoTopicPresenter(CommentTopicContract.Model model, CommentTopicContract.View2 rootView) {
        super(model, rootView);
    }

    /** Code 0 reaches onResult, 1001 (login expired) goes to onTopicStarted, others to showTopicError. */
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
                    } else if (result.getCode() == 1001) {
                        mRootView.onTopicStarted();
                    } else {
                        mRootView.showTopicError(result.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showTopicError("网络异常");
                    }
                }));
    }

    private static Map<String, Object> topic(String topicId) {
        Map<String, Object> map = new HashMap<>();
        map.put("topicId", topicId);
        return map;
    }

    /** The topic and its first comments. */
    public void loadTopic(String topicId) {
        run(mModel.requestSubjectList(CustomerServiceHelper.fillRequestParams(topic(topicId))), result -> mRootView.showSubjectList(result));
        loadComments(topicId, 1);
    }

    /** A page of the topic's comments. */
    public void loadComments(String topicId, int page) {
        Map<String, Object> map = topic(topicId);
        map.put("page", page);
        run(mModel.requestCommentList(CustomerServiceHelper.fillRequestParams(map)), result -> mRootView.showCommentPage(result, page));
    }

    /** Likes the topic. */
    public void praise(String topicId) {
        run(mModel.requestTopicPraise(CustomerServiceHelper.fillRequestParams(topic(topicId))), result -> mRootView.showTopicPraise(result));
    }

    /** Uploads a picture (a multipart body) to go with the next comment. */
    public void uploadImage(RequestBody body) {
        run(mModel.requestTopicUpload(body), result -> mRootView.showUploadResult(result));
    }

    /**
     * Publishes the comment content, with imgIdList (uploaded pictures) only when there are any;
     * afterwards the page reloads its comments (onTopicFinished).
     */
    public void publishComment(String topicId, String content, List<Integer> imgIdList) {
        Map<String, Object> map = topic(topicId);
        map.put("content", content);
        if (imgIdList != null && !imgIdList.isEmpty()) {
            map.put("imgIdList", imgIdList);
        }
        run(mModel.requestTopicPost(CustomerServiceHelper.buildRequestBody(map)), result -> {
            mRootView.showTopicPost(result);
            mRootView.onTopicFinished();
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
        addDispose(mModel.requestTopicBaseData(CustomerServiceHelper.fillRequestParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> LogUtils.d(TAG, "share state: " + result.getCode()),
                        throwable -> LogUtils.e(TAG, "share state: " + throwable.getMessage())));
    }
}

/*
 * Declares a view and model contract that loads a ReplyCommentResult by parameter map and uploads
 * an image and posts a result as OkHttp RequestBody calls, each feeding the View2 show method of
 * its type.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.ReplyCommentResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface ReplyCommentContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showReplyComment(ReplyCommentResult replyCommentResult);

        void showUpload(UploadResult uploadResult);

        void showResult(BaseResult baseResult);

        //加载失败
        void showError(String string);

        void showMoreReplyComment(ReplyCommentResult replyCommentResult);

    }

    interface Model extends IModel {
        Observable<ReplyCommentResult> getReplyComment(Map<String, Object> map);

        Observable<UploadResult> uploadReplyImage(RequestBody body);

        /**
         * Emits BaseResult for showResult; the caller builds the request body, media type
         * included.
         */
        Observable<BaseResult> postReplyResult(RequestBody body);

    }
}

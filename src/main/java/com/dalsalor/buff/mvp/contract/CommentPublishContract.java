/*
 * Declares a view and model contract for loading a PublishCommentResult by parameter map,
 * uploading an image and posting a result, each as an Observable that a View2 show method
 * consumes.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.PublishCommentResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface CommentPublishContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showPublishComment(PublishCommentResult publishCommentResult);

        void showUpload(UploadResult uploadResult);


        //加载失败
        void showError(String string);

        void showMorePublishComment(PublishCommentResult publishCommentResult);
        void showResult(BaseResult baseResult);

    }

    interface Model extends IModel {
        Observable<PublishCommentResult> getPublishComment(Map<String, Object> map);

        /**
         * Both upload and post take a prebuilt OkHttp RequestBody, so the caller sets the body's
         * content and media type.
         */
        Observable<UploadResult> uploadImage(RequestBody body);

        Observable<BaseResult> postResult(RequestBody body);

    }
}

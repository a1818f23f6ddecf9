/*
 * The Model issues six requests, each as an RxJava Observable. Four take parameter maps, and two
 * take RequestBody payloads, for posting and uploading. View2 has display callbacks for five of
 * the six result types, since BaseDataResult has none here. It also has start and finish hooks and
 * separate message and error strings.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CommentListResult;
import com.dalsalor.buff.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.dalsalor.buff.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface CommentTopicContract {
    interface Model extends IModel{
        Observable<BaseDataResult> requestTopicBaseData(Map<String,Object>map);

        Observable<BaseResult> requestTopicPost(RequestBody body);

        Observable<InfoTopicPraiseResult> requestTopicPraise(Map<String,Object>map);

        Observable<UploadResult> requestTopicUpload(RequestBody body);

        Observable<CommentListResult> requestCommentList(Map<String,Object>map);

        Observable<XjhuiSubjectResult> requestSubjectList(Map<String,Object>map);


    }

    interface View2 extends IView{
        void onTopicStarted();

        /**
         * Carries a page number with the CommentListResult, the only callback here that receives
         * paging state.
         */
        void showCommentPage(CommentListResult result,int page);

        void showTopicPost(BaseResult result);

        void showTopicPraise(InfoTopicPraiseResult result);

        void showUploadResult(UploadResult result);

        void showSubjectList(XjhuiSubjectResult result);

        void onTopicFinished();

        /**
         * Plain message text, kept apart from the error text that showTopicError takes.
         */
        void showTopicMessage(String msg);

        void showTopicError(String message);

    }
}

/*
 * Five map-driven Model requests each return an RxJava Observable: one yields a UserInfoResult
 * summary, two yield BaseDataResult and two yield NumResult. View2 shows the summary and each
 * NumResult separately. It has distinct error callbacks for the summary and the numbers, plus a
 * string extra message.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.NumResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface UserNumContract {
    interface Model extends IModel{
        Observable<UserInfoResult> requestUserInfoSummary(Map<String,Object>map);
        Observable<BaseDataResult> requestUserBaseData(Map<String,Object>map);
        Observable<BaseDataResult> requestUserExtraData(Map<String,Object>map);

        Observable<NumResult> requestUserNumFirst(Map<String,Object>map);
        Observable<NumResult> requestUserNumSecond(Map<String,Object>map);
    }

    interface View2 extends IView{
        void onSummaryStarted();

        void showUserSummary(UserInfoResult result);

        void showNumFirst(NumResult result);

        void showNumSecond(NumResult result);

        void showSummaryError(String message);

        void showNumError(String message);

        void showExtraMessage(String extra);
    }
}

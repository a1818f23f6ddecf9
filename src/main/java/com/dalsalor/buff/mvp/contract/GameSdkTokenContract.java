/*
 * One Model call posts a RequestBody and returns an RxJava Observable of GetGameSdkTokenResult,
 * and View2 has a request hook, a token display callback and an error string.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.GetGameSdkTokenResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface GameSdkTokenContract {
    interface Model extends IModel{
        Observable<GetGameSdkTokenResult> requestGameSdkToken(RequestBody body);
    }

    interface View2 extends IView{
        void onTokenRequested();

        void showGameSdkToken(GetGameSdkTokenResult result);

        void showTokenError(String message);
    }
}

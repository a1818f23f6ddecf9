/*
 * A map-driven Model request yields BaseDataResult and a RequestBody post yields BindWechatRsult,
 * both as RxJava Observables. View2 has a start hook and a callback taking the BindWechatRsult
 * with a URL string.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface WechatBindContract2 {
    interface Model extends IModel{
        Observable<BaseDataResult> requestWechatBaseData(Map<String,Object>map);

        Observable<BindWechatRsult> requestWechatBind(RequestBody body);
    }
    interface View2 extends IView{
        void onWechatBindStarted();

        void showWechatBindResult(BindWechatRsult result,String url);
    }
}

/*
 * Describes an arbitration application in three network steps: fetching a StringListResult of
 * arbitration types from a parameter map, uploading evidence as a RequestBody, and submitting the
 * application as another RequestBody. Each Model call returns an Observable, each outcome has its
 * own View2 callback, and onError takes a plain message string.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.ApplyArbitrationResult;
import com.dalsalor.buff.mvp.model.entity.StringListResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 申请仲裁合同接口类
 */
public interface ApplyArbitrationContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void onLoadComplete();

        void onError(String str);

        void onStringList(StringListResult result);

        void onUploadResult(UploadResult result);

        void onSubmitArbitration(ApplyArbitrationResult result);

    }

    //通常定义用来处理服务器返回值的方法
    interface Model extends IModel {
        Observable<StringListResult> getArbitrationTypes(Map<String, Object> map);

        Observable<UploadResult> uploadEvidence(RequestBody body);

        Observable<ApplyArbitrationResult> submitArbitration(RequestBody body);

    }
}

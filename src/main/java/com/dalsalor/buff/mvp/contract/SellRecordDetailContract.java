/*
 * A map-driven Model request yields SellRecordDetailResult, and two RequestBody posts each emit
 * BaseResult, all as RxJava Observables. View2 holds a start hook, detail display, an error string
 * and one BaseResult callback per post.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface SellRecordDetailContract {
    interface Model extends IModel{
        Observable<SellRecordDetailResult> requestSellRecordDetail(Map<String,Object>map);

        Observable<BaseResult> requestSellAction(RequestBody body);

        Observable<BaseResult> requestSellUpdate(RequestBody body);
    }

    interface View2 extends IView{
        void onSellStarted();

        void showSellRecordDetail(SellRecordDetailResult result);

        void showSellError(String msg);

        void showSellResult(BaseResult result);

        void showSellUpdateResult(BaseResult result);
    }
}

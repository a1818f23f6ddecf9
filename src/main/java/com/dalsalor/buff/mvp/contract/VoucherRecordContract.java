/*
 * One map-driven Model request yields VoucherRecordListResult as an RxJava Observable, and View2
 * has a start hook, show and append callbacks for that result and an error string.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.VoucherRecordListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface VoucherRecordContract {
    interface Model extends IModel{
        Observable<VoucherRecordListResult> requestVoucherRecords(Map<String,Object>map);
    }

    interface View2 extends IView{
        void onVoucherRecordStarted();

        void showVoucherRecords(VoucherRecordListResult result);

        void appendVoucherRecords(VoucherRecordListResult result);

        void showVoucherRecordError(String msg);
    }
}

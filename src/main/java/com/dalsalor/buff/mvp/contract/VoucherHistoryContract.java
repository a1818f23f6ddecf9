/*
 * One map-driven Model request yields VoucherHisListResult as an RxJava Observable, and View2 has
 * a start hook, a display callback and an error string.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.VoucherHisListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface VoucherHistoryContract {
    interface Model extends IModel{
        Observable<VoucherHisListResult> requestVoucherHistory(Map<String,Object>map);
    }

    interface View2 extends IView{
        void onVoucherHistoryStarted();

        void showVoucherHistory(VoucherHisListResult result);

        void showVoucherHistoryError(String message);
    }
}

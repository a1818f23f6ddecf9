/*
 * Three map-driven Model requests emit VoucherListResult, IntegerDataResult and BaseStringResult
 * as RxJava Observables. View2 has one display callback per result type, a start hook and an error
 * string.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BaseStringResult;
import com.dalsalor.buff.mvp.model.entity.IntegerDataResult;
import com.dalsalor.buff.mvp.model.entity.VoucherListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface VoucherListContract {
    interface Model extends IModel{
        Observable<VoucherListResult> requestVoucherList(Map<String,Object>map);

        /**
         * Its View2 counterpart is showVoucherCount, not the list callback.
         */
        Observable<IntegerDataResult> requestVoucherCount(Map<String,Object>map);

        Observable<BaseStringResult> requestVoucherString(Map<String,Object>map);
    }

    interface View2 extends IView{
        void onVoucherStarted();

        void showVoucherList(VoucherListResult result);

        void showVoucherError(String msg);

        void showVoucherCount(IntegerDataResult result);

        void showVoucherString(BaseStringResult result);
    }
}

/*
 * One Model request yields VipGameListResult as an RxJava Observable, and View2 has a single
 * display callback for it.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.VipGameListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.QueryMap;

public interface VipGameListContract {
    interface Model extends IModel{
        Observable<VipGameListResult> requestVipGameList(@QueryMap Map<String,Object> map);
    }
    interface View2 extends IView{
        void showVipGameList(VipGameListResult result);
    }
}

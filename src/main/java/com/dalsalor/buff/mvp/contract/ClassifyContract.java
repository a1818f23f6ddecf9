/*
 * Declares a view and model contract where Model returns a role sale list and classify categories
 * as Observables and View2 receives them and reports its selected category.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.QueryMap;

public interface ClassifyContract {

    interface View2 extends IView {
        //展示加载动画
        void displayLoading();

        //展示数据
        void showRoleSaleList(RoleSaleListResult roleSaleListResult);
        /**
         * Receives only the DataListBean list, not the whole ClassifyCategoryResult that
         * getClassifyCategory emits, so the caller unwraps the result first.
         */
        void showClassifyList(List<ClassifyCategoryResult.DataListBean> dataListBeans);

        //加载失败
        void showError(String string);

        void showMoreRoleSaleList(RoleSaleListResult roleSaleListResult);

        String getSelectedCategory();

    }

    interface Model extends IModel {
        Observable<RoleSaleListResult> getRoleSaleList(Map<String, Object> map);
        Observable<ClassifyCategoryResult> getClassifyCategory(@QueryMap Map<String, Object> map);

    }
}

/*
 * Declares the user list's view and model sides. The model emits the full GetUserResult and
 * GetUserNumResult wrappers from parameter maps, and the view takes only their inner DataBean
 * parts.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.GetUserNumResult;
import com.dalsalor.buff.mvp.model.entity.GetUserResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.QueryMap;

/**
 * 用户名单
 */

public interface UserListContract {
    interface View2 extends IView {
        public void showLoading();

        public void onUserNum(GetUserNumResult.DataBean dataBean);

        /**
         * One callback serves both cases, with isMore set by the caller instead of a separate More
         * method.
         */
        public void onUser(List<GetUserResult.DataBean.ResultBean> resultBeanList, boolean isMore);

        public void showError(String errMsg);

        public void hideLoading();
    }

    interface Model extends IModel {

        Observable<GetUserResult> loadUser(Map<String, Object> params);

        Observable<GetUserNumResult> loadUserNum(@QueryMap Map<String, Object> params);

    }
}

/*
 * Pairs a View that receives the ResultBean list nested in GameOpenServerResult's DataPageBean,
 * with an isFreshNews flag, and a Model that fetches GameOpenServerResult from a parameter map.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;

import java.util.List;
import java.util.Map;

public interface GameOpenServerContract {
    interface View2 extends com.jess.arms.mvp.IView {
        void showLoading();

        void showGameOpenServers(List<GameOpenServerResult.DataPageBean.ResultBean> openServersList, boolean isFreshNews);

        void showError(String error);
    }
    interface Model extends com.jess.arms.mvp.IModel  {

        io.reactivex.Observable<GameOpenServerResult> fetchGameOpenServer(Map<String, Object> params);
    }
}

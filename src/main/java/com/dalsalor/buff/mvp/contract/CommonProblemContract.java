/*
 * One map-driven Model request yields a CommonProblemResult, while View2 receives its nested
 * DataBean rather than the whole result, plus an error string.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.CommonProblemResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface CommonProblemContract {
    interface Model extends IModel{
        Observable<CommonProblemResult> requestCommonProblems(Map<String, Object> params);
    }

    interface View2 extends IView {
        void showProblemItem(CommonProblemResult.DataBean problems);

        void showProblemError(String message);
    }
}

package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.ClassifyTagListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 首页分类页合同接口类: the classify tab loads its classification tags, one list tab each, beside
 * its fixed ranking, new-game, open-server and reservation tabs.
 */
public interface HomeClassificationContract {

    interface View2 extends IView {

        void showClassifyTags(ClassifyTagListResult result);

        void showClassifyError(String message);
    }

    interface Model extends IModel {

        Observable<ClassifyTagListResult> getClassifyTagList(Map<String, Object> params);
    }
}

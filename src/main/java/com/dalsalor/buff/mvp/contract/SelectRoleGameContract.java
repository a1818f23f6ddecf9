/*
 * Two map-driven Model requests yield SelectRoleGameListResult and ClassifyTagListResult, and
 * View2 shows each, reports an error string and answers currentTagName.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.buff.mvp.model.entity.SelectRoleGameListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface SelectRoleGameContract {
    interface Model extends IModel{
        Observable<SelectRoleGameListResult> requestSelectRoleGame(Map<String,Object>map);
        Observable<ClassifyTagListResult> requestClassifyTags(Map<String,Object>map);
    }

    interface View2 extends IView{
        void showRoleGames(SelectRoleGameListResult result);

        void showClassifyTags(ClassifyTagListResult tags);

        void showRoleError(String msg);

        /**
         * The only View2 method here that returns a value, so a caller can read the current tag
         * name back from the view.
         */
        String currentTagName();
    }
}

/*
 * One map-driven Model request yields TopicListResult, and View2 has a start hook, an error string
 * and show and append callbacks taking that same result.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.TopicListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface TopicListContract {
    interface Model extends IModel{
        Observable<TopicListResult> requestTopicList(Map<String,Object>map);
    }

    interface View2 extends IView{
        void onTopicListStarted();

        void showTopicList(TopicListResult result);

        void showTopicListError(String message);

        void appendTopicList(TopicListResult result);
    }
}

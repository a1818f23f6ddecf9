package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.TopicListContract;
import com.dalsalor.buff.mvp.model.TopicListModel;

/**
 * Holds the topic list screen's view and hands the model on as the contract's Model.
 */
public class TopicListModule {
    private final TopicListContract.View2 view;

    public TopicListModule(TopicListContract.View2 view) {
        this.view = view;
    }

    public TopicListContract.View2 getView() {
        return view;
    }

    public TopicListContract.Model provideModel(TopicListModel model) {
        return model;
    }
}

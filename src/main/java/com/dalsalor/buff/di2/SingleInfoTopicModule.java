package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.CommentTopicContract;
import com.dalsalor.buff.mvp.model.SingleInfoTopicModel;

/**
 * Holds the single topic screen's view and hands the model on as the contract's Model.
 */
public class SingleInfoTopicModule {
    private final CommentTopicContract.View2 view;

    public SingleInfoTopicModule(CommentTopicContract.View2 view) {
        this.view = view;
    }

    public CommentTopicContract.View2 getView() {
        return view;
    }

    public CommentTopicContract.Model provideModel(SingleInfoTopicModel model) {
        return model;
    }
}

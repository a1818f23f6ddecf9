/*
 * Stores the ReplyCommentContract.View2 given at construction for getView. providePresenter
 * returns the ReplyCommentModel argument unchanged, typed as ReplyCommentContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.ReplyCommentContract;
import com.dalsalor.buff.mvp.model.ReplyCommentModel;

public class ReplyCommentModule {

    private ReplyCommentContract.View2 view;

    public ReplyCommentModule(ReplyCommentContract.View2 view){
        this.view = view;
    }

    ReplyCommentContract.View2 getView(){
        return view;
    }

    ReplyCommentContract.Model providePresenter(ReplyCommentModel model){
        return model;
    }


}

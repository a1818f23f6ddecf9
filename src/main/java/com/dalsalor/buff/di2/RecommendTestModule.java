/*
 * Stores one RecommendContract.View2 for getView. providePresenter returns the given
 * RecommendTestModel unchanged as RecommendContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.RecommendContract;
import com.dalsalor.buff.mvp.model.RecommendTestModel;

public class RecommendTestModule {

    private RecommendContract.View2 view;

    public RecommendTestModule(RecommendContract.View2 view){
        this.view = view;
    }

    RecommendContract.View2 getView(){
        return view;
    }

    RecommendContract.Model providePresenter(RecommendTestModel model){
        return model;
    }
}

/*
 * Holds a SearchContract.View2 for getView. providePresenter returns its SearchDownModel argument
 * unchanged as SearchContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SearchContract;
import com.dalsalor.buff.mvp.model.SearchDownModel;

public class SearchDownModule {

    private SearchContract.View2 view;

    public SearchDownModule(SearchContract.View2 view){
        this.view = view;
    }

    SearchContract.View2 getView(){
        return view;
    }

    SearchContract.Model providePresenter(SearchDownModel model){
        return model;
    }
}

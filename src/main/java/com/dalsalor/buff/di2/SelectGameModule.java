/*
 * Stores the SelectGameListContract.View2 passed in for getView. providePresenter returns the
 * given SelectGameModel unchanged, typed as SelectGameListContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.SelectGameListContract;
import com.dalsalor.buff.mvp.model.SelectGameModel;

public class SelectGameModule {

    private SelectGameListContract.View2 view;

    public SelectGameModule(SelectGameListContract.View2 view){
        this.view = view;
    }

    SelectGameListContract.View2 getView(){
        return view;
    }

    SelectGameListContract.Model providePresenter(SelectGameModel model){
        return model;
    }

}

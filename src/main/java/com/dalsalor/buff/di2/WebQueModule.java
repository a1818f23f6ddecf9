/*
 * Stores a CommonProblemContract.View2 given at construction and provides it, plus a WebQueModel
 * retyped as CommonProblemContract.Model, to this package's factories.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.CommonProblemContract;
import com.dalsalor.buff.mvp.model.WebQueModel;

public class WebQueModule {
    private CommonProblemContract.View2 view;

    public WebQueModule(CommonProblemContract.View2 view) {
        this.view = view;
    }

    CommonProblemContract.View2 getView(){
        return view;
    }

    /**
     * Returns the argument unchanged, typed as the contract's Model interface; a null argument is
     * passed on without a check.
     */
    CommonProblemContract.Model provideModel(WebQueModel model){
        return model;
    }
}

/*
 * Stores a UserServiceContract.View2 for getView. providePresenter returns its ServiceModel
 * argument unchanged, typed as UserServiceContract.Model.
 */
package com.dalsalor.buff.di2;

import com.dalsalor.buff.mvp.contract.UserServiceContract;
import com.dalsalor.buff.mvp.model.ServiceModel;

public class ServiceModule {

    private UserServiceContract.View2 view;

    public ServiceModule(UserServiceContract.View2 view) {
        this.view = view;
    }

    UserServiceContract.View2 getView(){
        return view;
    }

    UserServiceContract.Model providePresenter(ServiceModel model){
        return model;
    }

}

/*
 * Shows a page with no request logic: the Dagger component is built from this activity as its
 * module and from the app component, then injects the presenter, and the layout activity_dt is
 * shown.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.DaggerDTActivityComponent;
import com.dalsalor.buff.mvp.contract.EmptyContract;
import com.dalsalor.buff.mvp.presenter.DTPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * A page that makes no requests (EmptyContract): only its title bar, whose back button closes it.
 */
public class DTActivity extends BaseActivity<DTPresenter> implements EmptyContract.View2 {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDTActivityComponent.builder()
                .setModule(this)
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * initView here only returns the layout resource id; no views are looked up.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dt;
    }
}

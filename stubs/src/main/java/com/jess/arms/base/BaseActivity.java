/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves; written from the
 * app's callers. The activity base: injects the screen through its component, sets the layout, binds
 * ButterKnife, registers with the event bus, then starts the screen's work.
 */
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    protected P mPresenter;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(((App) getApplication()).getAppComponent());
        int layoutResID = a(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        b(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /** The layout to show, or 0 for none. */
    public int a(@Nullable Bundle savedInstanceState) {
        return initView(savedInstanceState);
    }

    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /** Builds the screen's component and injects this activity. */
    public void a(@NonNull AppComponent appComponent) {
        setupActivityComponent(appComponent);
    }

    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /** Starts the screen's work once the layout is bound. */
    public void b(@Nullable Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public boolean useEventBus() {
        return true;
    }

    /** Shows a message to the user. */
    public void b_(@NonNull String message) {
        showMessage(message);
    }

    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}

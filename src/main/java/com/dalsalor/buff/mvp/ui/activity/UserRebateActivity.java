package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerUserRebateComponent;
import com.dalsalor.buff.di2.UserRebateModule;
import com.dalsalor.buff.mvp.contract.UserRebateContract;
import com.dalsalor.buff.mvp.model.entity.UserRebateResult;
import com.dalsalor.buff.mvp.presenter.UserRebatePresenter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

/**
 * 我的返利: the user's rebates, page by page. The server's answer carries only its message, so
 * each page shows as one line; "加载更多" asks for the next page.
 */
public class UserRebateActivity extends BaseActivity<UserRebatePresenter> implements UserRebateContract.View2 {
    private int page = 1;
    private TextView rebateTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserRebateComponent.builder()
                .userRebateModule(new UserRebateModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_rebate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rebateTv = findViewById(R.id.tv_user_rebate);
        findViewById(R.id.btn_user_rebate_more).setOnClickListener(v -> mPresenter.getUserRebate(page + 1));
        mPresenter.getUserRebate(1);
    }

    private static String lineOf(UserRebateResult result) {
        return TextUtils.isEmpty(result.getMessage()) ? "暂无返利" : result.getMessage();
    }

    /** The login has expired (code 1001): signs out and returns to the main screen. */
    @Override
    public void onRebateStarted() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void showUserRebate(UserRebateResult result) {
        page = 1;
        rebateTv.setText(lineOf(result));
    }

    @Override
    public void showRebateError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(this, msg);
        }
    }

    @Override
    public void appendUserRebate(UserRebateResult result) {
        page++;
        rebateTv.append("\n" + lineOf(result));
    }
}

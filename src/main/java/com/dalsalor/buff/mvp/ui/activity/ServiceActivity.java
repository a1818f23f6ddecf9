/*
 * Customer service screen. Its three entries open online chat, the common-questions page or a work
 * order form, and the presenter's getService reply fills one info text. The view callbacks show
 * either the assigned service contact or a message in that text. onServiceRequested instead clears
 * the login, restarts MainActivity and closes this screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerServiceComponent;
import com.dalsalor.buff.di2.ServiceModule;
import com.dalsalor.buff.mvp.contract.UserServiceContract;
import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.dalsalor.buff.mvp.presenter.ServicePresenter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 客服中心: online service, common questions and a work order. Opened without extras
 * (CustomerServiceHelper).
 */
public class ServiceActivity extends BaseActivity<ServicePresenter> implements UserServiceContract.View2 {

    private TextView tvInfo;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerServiceComponent.builder()
                .appComponent(appComponent)
                .serviceModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("客服中心");
        // Only back is handled; both right-hand title buttons do nothing.
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });
        tvInfo = findViewById(R.id.tv_service_info);
        findViewById(R.id.tv_service_online).setOnClickListener(v ->
                CustomerServiceHelper.openServiceFromActivity(this));
        findViewById(R.id.tv_service_question).setOnClickListener(v ->
                startActivity(new Intent(this, ComQueActivity.class)));
        // The work order opens with "客服中心" as its only non-empty argument.
        findViewById(R.id.tv_service_order).setOnClickListener(v ->
                CustomerServiceHelper.openSimpleWorkOrder(this, "", "客服中心", "", ""));
        mPresenter.getService();
    }

    @Override
    public void showServiceItem(UserServiceResult.Service item) {
        // A null item means there is no assigned contact, so the text points the user to online
        // chat instead.
        tvInfo.setText(item == null ? "暂无专属客服，请使用在线客服"
                : "您的专属客服：" + item.getName() + "\nQQ：" + item.getQq() + "\n微信：" + item.getWechat());
    }

    @Override
    public void showServiceError(String message) {
        // Errors replace the info text rather than showing a toast.
        tvInfo.setText(message);
    }

    @Override
    public void onServiceRequested() {
        // Logs out before starting MainActivity and finishing, so this screen does not stay on the
        // back stack.
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}

package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerComQueComponent;
import com.dalsalor.buff.mvp.contract.ComQueContract;
import com.dalsalor.buff.mvp.model.entity.ComQueResult;
import com.dalsalor.buff.mvp.presenter.ComQuePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 常见问题: the help page's common questions, with a link to customer service.
 */
public class ComQueActivity extends BaseActivity<ComQuePresenter> implements ComQueContract.View2 {

    private TextView tvContent;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_com_que;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerComQueComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("常见问题");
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
        tvContent = findViewById(R.id.tv_com_que_content);
        findViewById(R.id.tv_com_que_service).setOnClickListener(v ->
                CustomerServiceHelper.openServiceFromActivity(this));
        mPresenter.getComQue();
    }

    @Override
    public void onComQue(ComQueResult result) {
        tvContent.setText(TextUtils.isEmpty(result.getMessage()) ? "暂无常见问题" : result.getMessage());
    }

    @Override
    public void onError(String message) {
        tvContent.setText("加载失败");
        ToastUtil.showShort(this, message);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}

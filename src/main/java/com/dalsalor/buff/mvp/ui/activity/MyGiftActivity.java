package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerMyGiftComponent;
import com.dalsalor.buff.di2.MyGiftModule;
import com.dalsalor.buff.mvp.contract.MyGiftListContract;
import com.dalsalor.buff.mvp.model.entity.MyGiftListResult;
import com.dalsalor.buff.mvp.presenter.MyGiftPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的礼包: the signed-in user's claimed gifts. The answer carries only the server's text, which
 * the page shows.
 */
public class MyGiftActivity extends BaseActivity<MyGiftPresenter> implements MyGiftListContract.View2 {

    private TextView stateTv;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyGiftActivity.class));
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerMyGiftComponent.builder().appComponent(appComponent).myGiftModule(new MyGiftModule(this)).build().inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_gift;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        stateTv = findViewById(R.id.tv_my_gift_state);
        mPresenter.getMyGiftList(1);
    }

    @Override
    public void showLoading() {
        stateTv.setText("加载中…");
    }

    @Override
    public void onMyGiftList(MyGiftListResult myGiftListResult) {
        String message = myGiftListResult.getMessage();
        stateTv.setText(TextUtils.isEmpty(message) ? "暂无礼包" : message);
    }

    @Override
    public void onMyGiftListMore(MyGiftListResult myGiftListResultMore) {
        onMyGiftList(myGiftListResultMore);
    }

    @Override
    public void showError(String errMsg) {
        stateTv.setText("暂无礼包");
        b_(errMsg);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void b_(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(this, message);
        }
    }
}

/*
 * Shows one order's arbitration and lets the user withdraw it. Setup shows a loading text and asks
 * the presenter for the detail, and onArbitrationDetail replaces that text. onLoadComplete falls
 * back to the order number if the loading text is still there. The cancel button is disabled while
 * a withdrawal runs, and a successful one ends in onBaseResult, which returns RESULT_OK and closes
 * the page.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.ArbitrationDetailComponentImpl;
import com.dalsalor.buff.mvp.contract.ArbitrationDetailContract;
import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.presenter.ArbitrationDetailActivityPresenter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 仲裁详情: the arbitration of a prop order, which the buyer may withdraw.
 * <p>
 * Extra: "orderId" (String; PropTradeDetailsActivity and ApplyArbitrationActivity put it).
 */
public class ArbitrationDetailActivityActivity extends BaseActivity<ArbitrationDetailActivityPresenter>
        implements ArbitrationDetailContract.View2 {

    /**
     * Also used as a marker: onLoadComplete compares the shown text with it to tell whether any
     * detail ever arrived.
     */
    private static final String LOADING = "加载中…";

    private TextView tvDetail;
    private TextView tvCancel;
    private String orderId;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_arbitration_detail;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        ArbitrationDetailComponentImpl.builder()
                .setModule(this)
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        orderId = getIntent().getStringExtra("orderId");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvDetail = findViewById(R.id.tv_detail);
        tvCancel = findViewById(R.id.tv_cancel);
        // Disabled at once so repeated taps send only one withdrawal; onLoadComplete turns it back
        // on.
        tvCancel.setOnClickListener(v -> {
            tvCancel.setEnabled(false);
            mPresenter.cancelArbitration(orderId);
        });
        tvDetail.setText(LOADING);
        mPresenter.loadArbitrationDetail(orderId);
    }

    @Override
    public void onLoadComplete() {
        tvCancel.setEnabled(true);
        // Example: if the request fails before any detail is shown, the text still equals LOADING
        // and becomes "订单号 " followed by the order id; a detail already shown is kept.
        if (LOADING.contentEquals(tvDetail.getText())) {
            tvDetail.setText("订单号 " + orderId);
        }
    }

    @Override
    public void onError(String str) {
        ToastUtil.showShort(this, TextUtils.isEmpty(str) ? "操作失败" : str);
    }

    @Override
    public void onArbitrationDetail(ArbitrationDetailResult result) {
        ArbitrationDetailResult.DataBean arbitration = result.getData();
        if (arbitration != null) {
            tvDetail.setText("状态：" + arbitration.getStatusMsg() + "\n原因：" + arbitration.getReason()
                    + "\n说明：" + arbitration.getDescription() + "\n订单号：" + orderId);
            return;
        }
        // Without arbitration data, a server message is shown if there is one, otherwise just the
        // order number.
        tvDetail.setText(TextUtils.isEmpty(result.getMessage()) ? "订单号 " + orderId : result.getMessage());
    }

    /**
     * The arbitration was withdrawn: the page closes.
     */
    @Override
    public void onBaseResult(BaseResult result) {
        ToastUtil.showShort(this, TextUtils.isEmpty(result.getMessage()) ? "仲裁已撤销" : result.getMessage());
        // RESULT_OK tells a caller that opened this page for a result that the arbitration has
        // been withdrawn.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}

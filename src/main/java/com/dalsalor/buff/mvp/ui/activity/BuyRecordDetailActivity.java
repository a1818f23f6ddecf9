/*
 * Shows one purchase record and lets the buyer pay it from the balance with a pay password,
 * confirm receipt, and request the game download, all keyed by the "id" extra read once in b. Each
 * button calls the presenter, which answers through the View2 callbacks. After paying or
 * confirming, the screen sets RESULT_OK and calls loadDetail again so the text shows the new
 * status. The detail text also serves as a loading flag: loadDetail writes LOADING, and
 * onLoadComplete swaps it for a fallback title only if nothing else has replaced it by then.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.BuyRecordDetailComponentImpl;
import com.dalsalor.buff.di2.BuyRecordDetailModule;
import com.dalsalor.buff.mvp.contract.BuyRecordDetailContract;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;
import com.dalsalor.buff.mvp.model.entity.DownLoadObject;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.presenter.BuyRecordDetailPresenter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 购买记录详情 (买家视角): one account purchase. The buyer pays it from the balance, confirms the
 * account arrived, and gets the game's download.
 * <p>
 * Extra: "id" (int), the purchase record (the push of a purchase puts it).
 */
public class BuyRecordDetailActivity extends BaseActivity<BuyRecordDetailPresenter> implements BuyRecordDetailContract.View2 {

    /** 余额支付 */
    private static final int PAY_TYPE_BALANCE = 5;
    /**
     * Compared by content in onLoadComplete, so the placeholder written by loadDetail and the
     * check there must stay the same string.
     */
    private static final String LOADING = "加载中…";

    private TextView tvDetail;
    private TextView tvNotice;
    private EditText etPayPwd;
    /**
     * Stays 0 when the extra is absent; every presenter call on this screen passes it unchanged.
     */
    private int id;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_buy_record_detail;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        BuyRecordDetailComponentImpl.builder()
                .setDataModule(new BuyRecordDetailModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        id = getIntent().getIntExtra("id", 0);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvDetail = findViewById(R.id.tv_detail);
        tvNotice = findViewById(R.id.tv_notice);
        etPayPwd = findViewById(R.id.et_pay_pwd);
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            // Trimmed before the check, so a password of only spaces counts as empty and no pay
            // request is sent.
            String password = etPayPwd.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showShort(this, "请输入支付密码");
                return;
            }
            // Always pays with the balance type (5) and the trimmed password.
            mPresenter.payBuyRecord(id, PAY_TYPE_BALANCE, password);
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> mPresenter.confirmBuyRecord(id));
        findViewById(R.id.tv_download).setOnClickListener(v -> mPresenter.loadDownloadObject(id));
        // Must run after id and tvDetail are set, since it writes the placeholder into tvDetail
        // and requests the record by id.
        loadDetail();
        mPresenter.loadRechargeMsg();
    }

    private void loadDetail() {
        tvDetail.setText(LOADING);
        mPresenter.loadBuyRecordDetail(id);
    }

    @Override
    public void onLoadComplete() {
        // True only while the placeholder is still shown; if onBuyRecordDetail already wrote the
        // record or a message, the text is left as it is.
        if (LOADING.contentEquals(tvDetail.getText())) {
            tvDetail.setText("购买记录 " + id);
        }
    }

    @Override
    public void onError(String str) {
        ToastUtil.showShort(this, TextUtils.isEmpty(str) ? "操作失败" : str);
    }

    @Override
    public void onBaseInt(BaseIntResult baseIntResult) {
        // A positive value shows the notice, and zero or a negative value hides it; the text is
        // set on every call either way.
        tvNotice.setVisibility(baseIntResult.getData() > 0 ? View.VISIBLE : View.GONE);
        tvNotice.setText("余额不足时，请先充值再支付");
    }

    @Override
    public void onDownloadObject(DownLoadObject downLoadObject) {
        ToastUtil.showShort(this, TextUtils.isEmpty(downLoadObject.getMessage()) ? "已获取游戏下载" : downLoadObject.getMessage());
    }

    @Override
    public void onOrderPay(OrderPayResult orderPayResult) {
        ToastUtil.showShort(this, TextUtils.isEmpty(orderPayResult.getMessage()) ? "支付成功" : orderPayResult.getMessage());
        // Empties the field, so paying again needs the password typed again, or the empty check
        // stops it.
        etPayPwd.setText("");
        // Tells the caller the record changed, then reloads so the status line updates.
        setResult(RESULT_OK);
        loadDetail();
    }

    @Override
    public void onBuyRecordDetail(BuyRecordDetailResult buyRecordDetailResult) {
        BuyRecordDetailResult.DataBean record = buyRecordDetailResult.getData();
        if (record != null) {
            // Builds one line per field, e.g. a sale money of 30 gives the line "价格：¥30".
            String text = record.getSaletradetitle() + "\n游戏：" + record.getPfgamename()
                    + "\n区服：" + record.getAccountzone() + "\n价格：¥" + record.getSalemoney()
                    + "\n状态：" + record.getStatusMsg();
            // Account and password lines are added only when a sub-account is present.
            if (!TextUtils.isEmpty(record.getSalesubaccount())) {
                text += "\n账号：" + record.getSalesubaccount() + "\n密码：" + record.getSalesubpassword();
            }
            tvDetail.setText(text);
            return;
        }
        // With no data, the server message is shown if there is one, else the fallback title, e.g.
        // "购买记录 12" for id 12.
        tvDetail.setText(TextUtils.isEmpty(buyRecordDetailResult.getMessage()) ? "购买记录 " + id : buyRecordDetailResult.getMessage());
    }

    /**
     * The purchase was confirmed.
     */
    @Override
    public void onBaseResult(BaseResult baseResult) {
        ToastUtil.showShort(this, TextUtils.isEmpty(baseResult.getMessage()) ? "已确认收货" : baseResult.getMessage());
        // Same refresh as after paying: mark the result changed and reload the record.
        setResult(RESULT_OK);
        loadDetail();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}

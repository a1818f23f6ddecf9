/*
 * Shows one sale record and lets the seller put it on or off sale or change its price through the
 * presenter. The sale id read from the intent goes with every request. After each successful
 * status or price change, the activity sets its result to RESULT_OK and reloads the detail with
 * the same id, so the text view follows the server's latest state. Invalid input and failures show
 * only as toasts.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.SellRecordDetailComponentImpl;
import com.dalsalor.buff.di2.SellRecordDetailModule;
import com.dalsalor.buff.mvp.contract.SellRecordDetailContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult;
import com.dalsalor.buff.mvp.presenter.SellRecordDetailPresenter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 出售记录详情 (卖家视角): one account put on sale. The seller puts it on or off sale and changes its
 * price.
 * <p>
 * Extra: "id" (int), the sale (the push of a sale puts it).
 */
public class SellRecordDetailActivity extends BaseActivity<SellRecordDetailPresenter> implements SellRecordDetailContract.View2 {

    /** 上架 */
    private static final int STATUS_ON_SALE = 1;
    /** 下架 */
    private static final int STATUS_OFF_SALE = 2;

    /**
     * Set by showSellRecordDetail, or to a loading text by onSellStarted.
     */
    private TextView tvDetail;
    private EditText etPrice;
    /**
     * Is 0 when the intent carries no "id" extra, and that 0 is then sent as is with every
     * request.
     */
    private int id;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sell_record_detail;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        SellRecordDetailComponentImpl.builder()
                .module(new SellRecordDetailModule(this))
                .appComponent(appComponent)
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
        etPrice = findViewById(R.id.et_price);
        // Each button sends its status constant; the reply comes back through showSellResult and
        // then triggers a reload.
        findViewById(R.id.tv_on_sale).setOnClickListener(v -> mPresenter.updateSellStatus(id, STATUS_ON_SALE));
        findViewById(R.id.tv_off_sale).setOnClickListener(v -> mPresenter.updateSellStatus(id, STATUS_OFF_SALE));
        findViewById(R.id.tv_update_price).setOnClickListener(v -> {
            // Text such as "12.5" gives 12.5. Empty text, "abc", "0" or "-3" all end at zero or
            // below and are rejected here before any request is made.
            double price = parsePrice(etPrice.getText().toString().trim());
            if (price <= 0) {
                ToastUtil.showShort(this, "请输入正确的价格");
                return;
            }
            mPresenter.updateSellPrice(id, price);
        });
        mPresenter.loadSellRecordDetail(id);
    }

    /**
     * Returns 0 for any text that Double.parseDouble rejects, which the caller treats as invalid
     * because it accepts only values above zero.
     */
    private static double parsePrice(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onSellStarted() {
        tvDetail.setText("加载中…");
    }

    @Override
    public void showSellRecordDetail(SellRecordDetailResult result) {
        // With no data, the text falls back to the server message, or to "出售记录 <id>" when that
        // message is empty.
        SellRecordDetailResult.DataBean record = result.getData();
        if (record != null) {
            tvDetail.setText(record.getSaletradetitle() + "\n游戏：" + record.getPfgamename() + "\n区服："
                    + record.getAccountzone() + "\n价格：¥" + record.getSalemoney() + "\n状态：" + record.getStatusMsg());
            return;
        }
        // For example, id 7 with an empty message shows "出售记录 7".
        tvDetail.setText(TextUtils.isEmpty(result.getMessage()) ? "出售记录 " + id : result.getMessage());
    }

    @Override
    public void showSellError(String msg) {
        ToastUtil.showShort(this, TextUtils.isEmpty(msg) ? "操作失败" : msg);
    }

    /**
     * The sale was put on or off.
     */
    @Override
    public void showSellResult(BaseResult result) {
        ToastUtil.showShort(this, TextUtils.isEmpty(result.getMessage()) ? "操作成功" : result.getMessage());
        // RESULT_OK tells the opener that the record changed; the reload then refreshes the status
        // shown here.
        setResult(RESULT_OK);
        mPresenter.loadSellRecordDetail(id);
    }

    @Override
    public void showSellUpdateResult(BaseResult result) {
        ToastUtil.showShort(this, TextUtils.isEmpty(result.getMessage()) ? "价格已修改" : result.getMessage());
        // Empties the price box after a successful change, so the old value is not left in it.
        etPrice.setText("");
        setResult(RESULT_OK);
        mPresenter.loadSellRecordDetail(id);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}

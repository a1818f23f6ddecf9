/*
 * Shows one prop order by its id and offers the buyer's actions on it: pay from the balance with a
 * password, cancel, confirm receipt, delete, apply for arbitration, or view an existing
 * arbitration. Every action goes through the presenter with the same orderId. Each success
 * callback calls done, which toasts and sets RESULT_OK for a caller that started this page for a
 * result. Cancel, confirm and pay then reload the details so the status line updates, while delete
 * closes the page.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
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
import com.dalsalor.buff.di.DaggerPropTradeDetailsComponent;
import com.dalsalor.buff.mvp.contract.PropDetailsContract;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropDetailsResult;
import com.dalsalor.buff.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.buff.mvp.presenter.PropTradeDetailsPresenter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 道具订单详情: one prop order. The buyer pays it from the balance, cancels, confirms the receipt,
 * deletes it, applies for an arbitration or follows one.
 * <p>
 * Extra: "orderId" (String; the push of a trade puts it).
 */
public class PropTradeDetailsActivity extends BaseActivity<PropTradeDetailsPresenter> implements PropDetailsContract.View2 {

    /** 余额支付 */
    private static final int PAY_TYPE_BALANCE = 5;

    private TextView tvDetail;
    private TextView tvNotice;
    private EditText etPayPwd;
    /**
     * Taken from the extra and used unchanged by every request. It is null if the extra is absent.
     */
    private String orderId;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_prop_trade_details;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Injects the presenter, which every action below and every reload depends on.
        DaggerPropTradeDetailsComponent.builder()
                .view(this)
                .appComponent(appComponent)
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
        tvNotice = findViewById(R.id.tv_notice);
        etPayPwd = findViewById(R.id.et_pay_pwd);
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            // The password is trimmed, and an empty one is refused before any request.
            String password = etPayPwd.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showShort(this, "请输入支付密码");
                return;
            }
            mPresenter.payOrder(orderId, PAY_TYPE_BALANCE, password);
        });
        // Cancel, confirm and delete are sent at once, with no confirmation dialog.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> mPresenter.cancelOrder(orderId));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> mPresenter.confirmReceipt(orderId));
        findViewById(R.id.tv_delete).setOnClickListener(v -> mPresenter.deleteOrder(orderId));
        // Applying opens a separate page with only the order id. Nothing here reloads on return
        // from it.
        findViewById(R.id.tv_apply_arbitration).setOnClickListener(v -> {
            Intent intent = new Intent(this, ApplyArbitrationActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        });
        // Viewing an arbitration first asks the presenter; the progress page opens only from the
        // onPropJudgerOrder callback.
        findViewById(R.id.tv_arbitration).setOnClickListener(v -> mPresenter.loadPropJudgerOrder(orderId));
        mPresenter.loadPropDetails(orderId);
        mPresenter.loadRechargeMsg();
    }

    @Override
    public void showLoading() {
        // Replaces the whole detail text with a placeholder that stays until onPropDetails writes
        // it again; showError only toasts.
        tvDetail.setText("加载中…");
    }

    @Override
    public void onPropDetails(PropDetailsResult propDetailsResult) {
        PropDetailsResult.DataBean order = propDetailsResult.getData();
        if (order != null) {
            // Builds six lines: name with quantity (for example "x2"), game, delivery server and
            // role, amount, status, and the order id from the extra.
            tvDetail.setText(order.getGoodsName() + " x" + order.getNum() + "\n游戏：" + order.getClassifygameName()
                    + "\n收货：" + order.getServerName() + " " + order.getRoleName() + "\n金额：¥" + order.getMoney()
                    + "\n状态：" + order.getStatusMsg() + "\n订单号：" + orderId);
            return;
        }
        // Without data, shows the server message, or the order id when the message is blank.
        tvDetail.setText(TextUtils.isEmpty(propDetailsResult.getMessage()) ? "订单号 " + orderId : propDetailsResult.getMessage());
    }

    @Override
    public void onBaseInt(BaseIntResult baseIntResult) {
        // A positive value shows the recharge notice, otherwise it is hidden. The text is set
        // either way.
        tvNotice.setVisibility(baseIntResult.getData() > 0 ? View.VISIBLE : View.GONE);
        tvNotice.setText("余额不足时，请先充值再支付");
    }

    /**
     * The order was cancelled.
     */
    @Override
    public void onBaseOne(BaseResult baseResult) {
        // The reload runs whatever the result code is, since done reads only the message.
        done(baseResult, "订单已取消");
        mPresenter.loadPropDetails(orderId);
    }

    /**
     * The order was deleted: the page closes.
     */
    @Override
    public void onBaseTwo(BaseResult baseResult) {
        // Closes right after the toast; done has already set RESULT_OK for the caller.
        done(baseResult, "订单已删除");
        finish();
    }

    /**
     * The receipt was confirmed.
     */
    @Override
    public void onBase(BaseResult baseResult) {
        done(baseResult, "已确认收货");
        mPresenter.loadPropDetails(orderId);
    }

    @Override
    public void onOrderPay(OrderPayResult orderPayResult) {
        // The password field is cleared first, so it never stays filled after a payment answer.
        etPayPwd.setText("");
        done(orderPayResult, "支付成功");
        mPresenter.loadPropDetails(orderId);
    }

    /**
     * The order is under arbitration: its progress opens.
     */
    @Override
    public void onPropJudgerOrder(PropJudgerOrderResult propJudgerOrderResult) {
        // The result's content is not read; reaching this callback is enough to open the progress
        // page for this order.
        Intent intent = new Intent(this, ArbitrationDetailActivityActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    private void done(BaseResult result, String doneText) {
        // Every completed action sets RESULT_OK, so a caller sees it after any one of them. The
        // server's message takes priority over the fixed text.
        setResult(RESULT_OK);
        ToastUtil.showShort(this, TextUtils.isEmpty(result.getMessage()) ? doneText : result.getMessage());
    }

    @Override
    public void showError(String errMsg) {
        // Blank errors fall back to a generic failure text.
        ToastUtil.showShort(this, TextUtils.isEmpty(errMsg) ? "操作失败" : errMsg);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}

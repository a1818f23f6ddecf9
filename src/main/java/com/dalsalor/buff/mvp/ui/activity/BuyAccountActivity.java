/*
 * Shows one account for sale and runs its purchase. Setup shows a loading text, then asks for the
 * details and for the value that decides the recharge notice. Buying goes in order: a confirmation
 * popup, then createOrder, then onCreateOrder shows the pay panel, where payOrder sends the
 * balance pay type and the typed password. cancelOrder ends in onBaseResult, which hides the panel
 * again. Buttons disabled on tap come back on in onActionComplete, and onLoadComplete falls back
 * to the account number when no detail replaced the loading text.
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
import com.dalsalor.buff.app.utils.ShowConfirmPopUtils;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.BuyAccountComponentImpl;
import com.dalsalor.buff.di2.BuyAccountModule;
import com.dalsalor.buff.mvp.contract.TransactionDetailsContract;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult;
import com.dalsalor.buff.mvp.presenter.BuyAccountPresenter;
import com.dalsalor.buff.mvp.ui.dialog.TipsDialog;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 购买账号: an account on sale. Buying asks for a confirmation, creates the order, then pays it from
 * the balance with the pay password; an unpaid order can be cancelled.
 * <p>
 * Extra: "id" (int), the account sale.
 */
public class BuyAccountActivity extends BaseActivity<BuyAccountPresenter> implements TransactionDetailsContract.View2 {

    /** 余额支付 */
    private static final int PAY_TYPE_BALANCE = 5;

    private TextView tvDetail;
    private TextView tvNotice;
    private TextView tvOrder;
    private TextView tvBuy;
    private View llPay;
    private EditText etPayPwd;
    /**
     * A missing "id" extra reads as 0 and is still used for every request on this page.
     */
    private int id;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_buy_account;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        BuyAccountComponentImpl.builder()
                .setDataModule(new BuyAccountModule(this))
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
        tvOrder = findViewById(R.id.tv_order);
        tvBuy = findViewById(R.id.tv_buy);
        llPay = findViewById(R.id.ll_pay);
        etPayPwd = findViewById(R.id.et_pay_pwd);
        findViewById(R.id.tv_explain).setOnClickListener(v -> mPresenter.loadRoleTradeExplain());
        findViewById(R.id.tv_collect).setOnClickListener(v -> mPresenter.collectAccount(id));
        // createOrder runs inside the confirm callback, so nothing is sent and the button stays on
        // until the user agrees.
        tvBuy.setOnClickListener(v -> ShowConfirmPopUtils.showConfirmPopup(this, R.layout.dialog_common_confirm,
                findViewById(android.R.id.content), "确认购买", true, "确认购买该账号吗？", "确认", () -> {
                    tvBuy.setEnabled(false);
                    mPresenter.createOrder(id);
                }));
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            String password = etPayPwd.getText().toString().trim();
            // An empty password is refused before the button is disabled, so the button never
            // stays off for a request that was not sent.
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showShort(this, "请输入支付密码");
                return;
            }
            v.setEnabled(false);
            mPresenter.payOrder(id, PAY_TYPE_BALANCE, password);
        });
        // Cancelling has no confirmation step, and its button is not disabled while the request
        // runs.
        findViewById(R.id.tv_cancel_order).setOnClickListener(v -> mPresenter.cancelOrder(id));
        tvDetail.setText("加载中…");
        mPresenter.loadTransactionDetails(id);
        mPresenter.loadRechargeMsg();
    }

    @Override
    public void onLoadComplete() {
        // Example: if the detail request fails, the text is still "加载中…" and becomes "账号编号 "
        // followed by the id, such as "账号编号 42"; a detail already shown is left alone.
        if ("加载中…".contentEquals(tvDetail.getText())) {
            tvDetail.setText("账号编号 " + id);
        }
    }

    /**
     * Whatever action ran, its buttons take input again.
     */
    @Override
    public void onActionComplete() {
        tvBuy.setEnabled(true);
        findViewById(R.id.tv_pay).setEnabled(true);
    }

    @Override
    public void onTransactionDetails(TransactionDetailsResult result) {
        TransactionDetailsResult.DataBean account = result.getData();
        if (account != null) {
            tvDetail.setText(account.getSaletradetitle() + "\n游戏：" + account.getPfgamename()
                    + "\n区服：" + account.getAccountzone() + "\n价格：¥" + account.getSalemoney());
            return;
        }
        // Without data the server message is shown, or the account number when that message is
        // empty.
        tvDetail.setText(TextUtils.isEmpty(result.getMessage()) ? "账号编号 " + id : result.getMessage());
    }

    @Override
    public void onRoleTradeExplain(RoleTradeExplainResult result) {
        new TipsDialog.TipsDialogBuilder()
                .setTitle("角色交易说明")
                .setContent(result.getMessage())
                .build(this)
                .show();
    }

    @Override
    public void onOrderPay(OrderPayResult result) {
        llPay.setVisibility(View.GONE);
        tvOrder.setText("支付成功");
        ToastUtil.showShort(this, TextUtils.isEmpty(result.getMessage()) ? "支付成功" : result.getMessage());
    }

    @Override
    public void onCreateOrder(CreateOrderResult result) {
        CreateOrderResult.DataBean data = result.getData();
        if (data != null) {
            // Both amounts are printed as the server sends them, each after a "¥" sign.
            tvOrder.setText("订单金额：¥" + data.getMoney() + "    账户余额：¥" + data.getAppUserBalance());
        } else {
            tvOrder.setText("订单已创建");
        }
        // The pay panel appears even when the order result carries no data.
        llPay.setVisibility(View.VISIBLE);
    }

    /**
     * The order was cancelled.
     */
    @Override
    public void onBaseResult(BaseResult result) {
        llPay.setVisibility(View.GONE);
        tvOrder.setText("订单已取消");
        ToastUtil.showShort(this, TextUtils.isEmpty(result.getMessage()) ? "订单已取消" : result.getMessage());
    }

    @Override
    public void onBaseInt(BaseIntResult result) {
        // The notice shows only for a positive value; zero or a negative value hides it, and the
        // text is set either way.
        tvNotice.setVisibility(result.getData() > 0 ? View.VISIBLE : View.GONE);
        tvNotice.setText("余额不足时，请先充值再支付");
    }

    @Override
    public void onMessage(String str) {
        // An empty message falls back to a generic success text, just as onError falls back to a
        // failure text.
        ToastUtil.showShort(this, TextUtils.isEmpty(str) ? "操作成功" : str);
    }

    @Override
    public void onError(String str) {
        ToastUtil.showShort(this, TextUtils.isEmpty(str) ? "操作失败" : str);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}

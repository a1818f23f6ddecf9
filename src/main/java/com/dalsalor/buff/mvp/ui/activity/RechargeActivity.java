/*
 * Drives a game recharge from choosing the game to paying for it. b binds the views and either
 * loads the game passed in the intent or sends the user to pick one; loadGame then fires the
 * page's requests, and the presenter answers through the show callbacks. A recharge is a chain of
 * steps: local checks, then an account check whose result code picks a popup or goes straight to
 * order creation, then a payment method popup, then payment. The order's state is read back at
 * once for the balance channel, or after WeChat reports back through the pay_finish event. The
 * fields info, couponId, payChannel and payOrderId carry state between these steps.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.DaggerRechargeComponent;
import com.dalsalor.buff.di2.RechargeModule;
import com.dalsalor.buff.mvp.contract.RechargeOrderContract;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckGetAccountResult;
import com.dalsalor.buff.mvp.model.entity.CheckUserResult;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.GetBindStatusResult;
import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateResult;
import com.dalsalor.buff.mvp.model.entity.OrderInfoResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PriceListResult;
import com.dalsalor.buff.mvp.model.entity.RechargeInitResult;
import com.dalsalor.buff.mvp.model.entity.RechargeMsgResult;
import com.dalsalor.buff.mvp.model.entity.RechargeRecordResultNew;
import com.dalsalor.buff.mvp.model.entity.SelectCouponResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.dalsalor.buff.mvp.presenter.RechargePresenter;
import com.dalsalor.buff.mvp.ui.adapter.RechargeRecordAdapter;
import com.dalsalor.buff.mvp.ui.dialog.RechargeDialog;
import com.dalsalor.buff.mvp.ui.view.ChildAccountPopup;
import com.dalsalor.buff.mvp.ui.view.GiveUpPaymentPopup;
import com.dalsalor.buff.mvp.ui.view.NoRebateAccountPopup;
import com.dalsalor.buff.mvp.ui.view.NoRebateAccountSimplePopup;
import com.dalsalor.buff.mvp.ui.view.NotRebateAccount3Popup;
import com.dalsalor.buff.mvp.ui.view.NotRebateAccount4Popup;
import com.dalsalor.buff.mvp.ui.view.PayMethodPopup;
import com.dalsalor.buff.mvp.ui.view.PriceSelectPopup;
import com.dalsalor.buff.mvp.ui.view.RechargeTencentPopup;
import com.dalsalor.buff.mvp.ui.view.SelectAccountPopup;
import com.dalsalor.buff.mvp.ui.view.WechatPayTipPopup;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 充值页: recharges one game of one platform. Extras: "recharge_info" (RechargeInfoEntity; without
 * it the game is picked on RechargeGameSearchActivity first) and "sourceType".
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeOrderContract.View2 {
    /**
     * Request codes for the game picker and the voucher picker, told apart in onActivityResult.
     */
    private static final int REQUEST_GAME = 1;
    private static final int REQUEST_COUPON = 2;
    /**
     * Pay channel values compared against payChannel: the balance channel is read back at once
     * without an external payment, and the WeChat one first shows a tip popup.
     */
    private static final int CHANNEL_BALANCE = 6;
    private static final int CHANNEL_WECHAT = 9;

    private View rootView;
    private TextView tvEmpty;
    private View contentView;
    private TextView tvGame;
    private TextView tvPlatform;
    private TextView tvDiscount;
    private TextView tvRebate;
    private EditText etAccount;
    private EditText etMoney;
    private TextView tvCoupon;
    private TextView tvMsg;
    private RecyclerView rvAccounts;

    /**
     * The chosen game, null until one arrives by intent or from the picker; every action that
     * needs the platform or game id checks it first.
     */
    private RechargeInfoEntity info;
    private int sourceType;
    /**
     * The smallest accepted amount, 0 until showMoreBaseInt sets it; until then recharge rejects
     * only amounts of 0 or less.
     */
    private int minMoney;
    /**
     * The chosen voucher id, 0 for none; it is reset to 0 whenever a new game is picked.
     */
    private int couponId;
    /**
     * The channel last chosen in the payment popup, handed to the next PayMethodPopup; it stays 10
     * until the user pays once.
     */
    private int payChannel = 10;
    /**
     * The order id set by showOrderPay; onPayFinish needs it to ask for the order's state, so an
     * event before any payment does nothing.
     */
    private String payOrderId;

    private PayMethodPopup payMethodPopup;
    /**
     * The last popup shown through showAtCenter, and the only one dismissAccountPopup closes.
     */
    private PopupWindow accountPopup;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity inside RechargeModule and injects this
        // activity through it.
        DaggerRechargeComponent.builder()
                .appComponent(appComponent)
                .rechargeModule(new RechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        rootView = findViewById(R.id.ll_recharge_root);
        tvEmpty = findViewById(R.id.tv_recharge_empty);
        contentView = findViewById(R.id.sv_recharge_content);
        tvGame = findViewById(R.id.tv_recharge_game);
        tvPlatform = findViewById(R.id.tv_recharge_platform);
        tvDiscount = findViewById(R.id.tv_recharge_discount);
        tvRebate = findViewById(R.id.tv_recharge_rebate);
        etAccount = findViewById(R.id.et_recharge_account);
        etMoney = findViewById(R.id.et_recharge_money);
        tvCoupon = findViewById(R.id.tv_recharge_coupon);
        tvMsg = findViewById(R.id.tv_recharge_msg);
        rvAccounts = findViewById(R.id.rv_recharge_accounts);
        rvAccounts.setLayoutManager(new LinearLayoutManager(this));

        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        titleLayout.setTitleText("充值");
        titleLayout.setRight1Style(0, "充值记录");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
                startActivity(new Intent(RechargeActivity.this, RechargeRecordActivity.class));
            }

            @Override
            public void onClickRight2() {
            }
        });

        // Tapping the game name reopens the picker; its answer lands in onActivityResult under
        // REQUEST_GAME.
        tvGame.setOnClickListener(v -> startActivityForResult(
                new Intent(this, RechargeGameSearchActivity.class), REQUEST_GAME));
        // The three lookups below need the platform and game ids, so they do nothing until a game
        // is chosen.
        findViewById(R.id.tv_recharge_select_account).setOnClickListener(v -> {
            if (info != null) {
                mPresenter.getCheckUser(info.getPlatformId(), info.getPfgameId());
            }
        });
        findViewById(R.id.tv_recharge_child_account).setOnClickListener(v -> {
            if (info != null) {
                mPresenter.getChildAccounts(info.getPlatformId(), info.getPfgameId(), account());
            }
        });
        findViewById(R.id.tv_recharge_select_money).setOnClickListener(v -> {
            if (info != null) {
                mPresenter.getPriceList(info.getPlatformId(), info.getPfgameId());
            }
        });
        tvCoupon.setOnClickListener(v -> selectCoupon());
        findViewById(R.id.tv_recharge_service).setOnClickListener(v ->
                CustomerServiceHelper.openCustomerService(this, "充值页", 0));
        Button btnRecharge = findViewById(R.id.btn_recharge);
        btnRecharge.setOnClickListener(v -> recharge());

        // Extras are read only after every listener is in place, because both loadGame and the
        // picker result write to the views.
        sourceType = getIntent().getIntExtra("sourceType", 0);
        info = (RechargeInfoEntity) getIntent().getSerializableExtra("recharge_info");
        // Without a game the picker opens at once, and cancelling it then closes this page.
        if (info == null) {
            startActivityForResult(new Intent(this, RechargeGameSearchActivity.class), REQUEST_GAME);
        } else {
            loadGame();
        }
    }

    /** Shows the chosen game and loads its page. */
    private void loadGame() {
        tvGame.setText(info.getGamename());
        tvPlatform.setText(info.getPlatformname());
        // The first-recharge discount is shown until a later showBaseInt decides otherwise for the
        // entered account.
        showDiscount(true);
        if (!TextUtils.isEmpty(info.getInputQq())) {
            etAccount.setText(info.getInputQq());
        }
        // Each of these answers arrives through its own callback, so none of them waits on another
        // here.
        mPresenter.getRechargeInit(info.getPlatformId(), info.getPfgameId(), sourceType);
        mPresenter.getRechargeMsg(info.getPlatformId(), info.getPfgameId());
        mPresenter.getRechargeRecord(info.getPlatformId(), info.getPfgameId());
        mPresenter.getMinMoney(info.getPlatformId(), info.getPfgameId());
        mPresenter.getRebate(info.getPlatformId(), info.getPfgameId());
    }

    private void showDiscount(boolean first) {
        // For example, fristDiscount 8 gives "首充8折" and refillDiscount 9 gives "续充9折".
        tvDiscount.setText(first ? "首充" + info.getFristDiscount() + "折" : "续充" + info.getRefillDiscount() + "折");
    }

    private String account() {
        return etAccount.getText().toString().trim();
    }

    private int money() {
        // Empty, non-numeric or too large input such as "abc" or "99999999999" makes parseInt
        // throw, and the amount then reads as 0, which recharge rejects; "50 " reads as 50 after
        // trimming.
        try {
            return Integer.parseInt(etMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Puts the chosen account in and asks for its discount and vouchers. */
    private void setAccount(String account) {
        // A null account clears the field, and an empty or null account also skips both requests.
        etAccount.setText(account == null ? "" : account);
        if (info != null && !TextUtils.isEmpty(account)) {
            mPresenter.checkFirstRecharge(info.getPlatformId(), info.getPfgameId(), account);
            refreshCoupons();
        }
    }

    private void refreshCoupons() {
        // Vouchers depend on the amount, so nothing is asked for while the amount reads as 0.
        if (info != null && money() > 0) {
            mPresenter.getSelectCoupon(info.getPlatformId(), info.getPfgameId(), money(), account());
        }
    }

    private void selectCoupon() {
        if (info == null) {
            return;
        }
        Intent intent = new Intent(this, VoucherSelectListActivity.class);
        intent.putExtra("platformId", info.getPlatformId());
        intent.putExtra("gameId", info.getPfgameId());
        // The current amount and account are sent with the request, as 0 and empty if not yet
        // entered.
        intent.putExtra("money", money());
        intent.putExtra("account", account());
        startActivityForResult(intent, REQUEST_COUPON);
    }

    private void recharge() {
        if (info == null) {
            ToastUtil.showShort(this, "请先选择游戏");
            return;
        }
        // The checks run in this order and stop at the first failure; e.g. with minMoney 10, an
        // amount of 6 passes the zero check and then gets "最低充值10元".
        if (TextUtils.isEmpty(account())) {
            ToastUtil.showShort(this, "请输入游戏账号");
            return;
        }
        if (money() <= 0) {
            ToastUtil.showShort(this, "请输入充值金额");
            return;
        }
        if (money() < minMoney) {
            ToastUtil.showShort(this, "最低充值" + minMoney + "元");
            return;
        }
        // Passing the checks only starts the account check; the order itself is created later,
        // from showCheckGetAccount.
        mPresenter.checkAccount(info.getPlatformId(), info.getPfgameId(), account());
    }

    private void createOrder() {
        // The remaining inputs come from the game entity, not from fields on this page.
        mPresenter.createOrder(info.getPlatformId(), info.getPfgameId(), account(), money(), couponId,
                info.getInputServer(), info.getInputRolename(), info.getInputQq(), info.getInputRemark());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GAME) {
            // The picker may return no intent, and chosen then stays null.
            RechargeInfoEntity chosen = data == null ? null : (RechargeInfoEntity) data.getSerializableExtra("recharge_info");
            if (resultCode == RESULT_OK && chosen != null) {
                info = chosen;
                // The voucher was chosen for the previous game's ids, so the choice is cleared
                // before the new game loads.
                couponId = 0;
                tvCoupon.setText("代金券：不使用");
                loadGame();
            } else if (info == null) {
                finish();
            }
        } else if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK) {
            // With no intent couponId becomes 0, so the text below takes the "不使用" branch and
            // never reads data; e.g. couponId 12 with reduceAmout 5 shows "代金券：¥5".
            couponId = data == null ? 0 : data.getIntExtra("couponId", 0);
            tvCoupon.setText(couponId == 0 ? "代金券：不使用" : "代金券：¥" + data.getIntExtra("reduceAmout", 0));
        }
    }

    /** WeChat's pay answer (WXPayEntryActivity): the order's state is asked for again. */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    private void onPayFinish(int errCode) {
        // The event bus calls this for pay_finish posts on the main thread; a nonzero code, or no
        // order yet, leaves the page as it is.
        if (errCode == 0 && payOrderId != null) {
            mPresenter.getOrderInfo(payOrderId);
        }
    }

    private void showAtCenter(PopupWindow popup) {
        // Each account-step popup is centred on the root view and remembered, so its own click
        // handler can close it.
        popup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        accountPopup = popup;
    }

    private void dismissAccountPopup() {
        if (accountPopup != null && accountPopup.isShowing()) {
            accountPopup.dismiss();
        }
    }

    @Override
    public void displayLoading() {
        // Clears the stored login, tells the user it has expired, and returns to MainActivity
        // while closing this page.
        AppParamsUtils.loginOut(this);
        ToastUtil.showShort(this, "您的登录信息已失效，请重新登录!");
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showCheckUser(CheckUserResult result) {
        // With no saved accounts, the user is told to type one instead of being shown an empty
        // list.
        if (result.getDataList() == null || result.getDataList().isEmpty()) {
            ToastUtil.showShort(this, "暂无账号，请输入游戏账号");
            return;
        }
        SelectAccountPopup popup = new SelectAccountPopup(this, result, account -> {
            dismissAccountPopup();
            setAccount(account.getAccount());
        });
        showAtCenter(popup);
    }

    @Override
    public void showMoreCheckUser(CheckUserResult result) {
        if (result.getDataList() == null) {
            return;
        }
        // Saved accounts fill positions 0 to count-1; e.g. with 2 accounts, position 1 picks the
        // second and position 2 is the extra row.
        final int count = result.getDataList().size();
        ChildAccountPopup popup = new ChildAccountPopup(this, result, position -> {
            if (position < count) {
                setAccount(result.getDataList().get(position).getAccount());
            } else {
                // The last row is "a new account": the field is emptied for typing.
                etAccount.setText("");
                etAccount.requestFocus();
            }
        });
        showAtCenter(popup);
    }

    @Override
    public void showUpload(UploadResult result) {
        ToastUtil.showShort(this, result.getCode() == 0 ? "上传成功" : result.getMessage());
    }

    @Override
    public void showExtraResult(BaseResult result) {
        if (result.getCode() != 0) {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    @Override
    public void showCheckGetAccount(CheckGetAccountResult result) {
        CheckGetAccountResult.DataBean data = result.getData();
        // On code 0, a returned account is offered first; without one, the order is created
        // straight away.
        if (result.getCode() == 0) {
            if (data != null && !TextUtils.isEmpty(data.getAccount())) {
                // A ready platform account: shown with its password, "use" puts it in.
                NotRebateAccount3Popup popup = new NotRebateAccount3Popup(this, v -> {
                    dismissAccountPopup();
                    // Only the use button fills in the account. Any other button just closes the
                    // popup, and the user must tap recharge again to go on.
                    if (v.getId() == R.id.btn_use) {
                        setAccount(data.getAccount());
                    }
                }, result);
                showAtCenter(popup);
            } else {
                createOrder();
            }
            return;
        }
        // The account cannot take the discount.
        if (result.getCode() == 1) {
            // Code 1, and any code other than 0 or 2, offers a platform account through
            // getRebateAccount, whose answer fills the field in showRebateAccount; code 2 only
            // informs.
            NoRebateAccountPopup popup = new NoRebateAccountPopup(this, v -> {
                dismissAccountPopup();
                if (v.getId() == R.id.btn_get_account) {
                    // info is still set here, because the recharge checks that led to this step
                    // required it.
                    mPresenter.getRebateAccount(info.getPlatformId(), info.getPfgameId());
                }
            }, info, result);
            showAtCenter(popup);
        } else if (result.getCode() == 2) {
            NoRebateAccountSimplePopup popup = new NoRebateAccountSimplePopup(this, v -> dismissAccountPopup(), info, result);
            showAtCenter(popup);
        } else {
            NotRebateAccount4Popup popup = new NotRebateAccount4Popup(this, v -> {
                dismissAccountPopup();
                if (v.getId() == R.id.btn_get_account1) {
                    mPresenter.getRebateAccount(info.getPlatformId(), info.getPfgameId());
                }
            }, info, result);
            showAtCenter(popup);
        }
    }

    @Override
    public void showCreateOrder(CreateOrderResult result) {
        // The click handler reads the selected channel back through the field, which is assigned
        // before any click can happen.
        payMethodPopup = new PayMethodPopup(this, result, v -> {
            if (v.getId() == R.id.btn_pay) {
                payChannel = payMethodPopup.getSelectedChannel();
                payMethodPopup.dismiss();
                if (payChannel == CHANNEL_WECHAT) {
                    // The tip popup does not hold up payment: the pay request is sent right after
                    // it is shown.
                    new WechatPayTipPopup(this, result).showAtLocation(rootView, Gravity.CENTER, 0, 0);
                }
                mPresenter.getOrderPay(result.getData().getOrderId(), payChannel);
            } else {
                // Closing the payment asks whether to give it up.
                GiveUpPaymentPopup[] holder = new GiveUpPaymentPopup[1];
                holder[0] = new GiveUpPaymentPopup(this, leave -> {
                    holder[0].dismiss();
                    payMethodPopup.dismiss();
                    // Both popups close before the give-up request is sent.
                    mPresenter.giveUpOrder();
                }, "订单还未支付，确定放弃本次充值吗？", info);
                holder[0].showAtLocation(rootView, Gravity.CENTER, 0, 0);
            }
        }, payChannel);
        payMethodPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showBindStatus(GetBindStatusResult result) {
        if (result.getCode() != 0) {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    @Override
    public void showResult(BaseResult result) {
        ToastUtil.showShort(this, result.getMessage());
    }

    @Override
    public void showLateDown(GetLateDownResult result) {
        if (result.getCode() != 0) {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    @Override
    public void showBaseInt(BaseIntResult result) {
        // A data value of 1 selects the first-recharge discount, and any other value the refill
        // one.
        if (result.getCode() == 0 && info != null) {
            showDiscount(result.getData() == 1);
        }
    }

    @Override
    public void showRebateAccount(GetRebateAccountResult result) {
        if (result.getData() != null) {
            // The new account goes through setAccount, which also asks again for its discount and
            // vouchers; the password is shown once, in a long toast.
            setAccount(result.getData().getAccount());
            ToastUtil.showLong(this, "已领取平台账号：" + result.getData().getAccount()
                    + "，密码：" + result.getData().getPassword());
        }
    }

    @Override
    public void showRebate(GetRebateResult result) {
        // When the message is empty, the rebate line stays hidden or keeps its earlier text.
        if (!TextUtils.isEmpty(result.getMessage())) {
            tvRebate.setVisibility(View.VISIBLE);
            tvRebate.setText(result.getMessage());
        }
    }

    @Override
    public void showOrderInfo(OrderInfoResult result) {
        // Code 0 ends the flow on the recharge record page; any other code leaves this page open
        // and shows the message.
        if (result.getCode() == 0) {
            ToastUtil.showShort(this, "充值成功");
            startActivity(new Intent(this, RechargeRecordActivity.class));
            finish();
        } else {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    @Override
    public void showPriceList(PriceListResult result) {
        if (result.getDataList() == null || result.getDataList().isEmpty()) {
            ToastUtil.showShort(this, "暂无可选金额，请输入充值金额");
            return;
        }
        PriceSelectPopup[] holder = new PriceSelectPopup[1];
        // This uses the same one-slot array as the give-up popup. A selected number of 0 or less
        // leaves the amount unchanged, while e.g. 100 sets the field to "100" and refreshes the
        // vouchers.
        holder[0] = new PriceSelectPopup(this, result, v -> {
            int num = holder[0].getSelectedNum();
            holder[0].dismiss();
            if (num > 0) {
                etMoney.setText(String.valueOf(num));
                refreshCoupons();
            }
        });
        holder[0].showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showRechargeInit(RechargeInitResult result, int sourceType) {
        // Any init answer reveals the form that hideContent may have hidden.
        tvEmpty.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        // Tencent games get their notice once, on the first recharge page opened.
        if (info != null && info.getPlatformname() != null && info.getPlatformname().contains("腾讯")
                && PreferencesUtils.getBoolean(this, "isFirstRechargeTencent", true)) {
            // The flag is cleared before the popup is shown, so the notice appears at most once
            // even if the page is closed at once.
            PreferencesUtils.putBoolean(this, "isFirstRechargeTencent", false);
            new RechargeTencentPopup(this).showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void showRechargeMsg(RechargeMsgResult result) {
        // An empty message neither fills the notice line nor opens the dialog.
        if (TextUtils.isEmpty(result.getMessage())) {
            return;
        }
        // The notice stays on the page and is also shown once in a dialog, whose texts are set
        // after show().
        tvMsg.setText(result.getMessage());
        RechargeDialog dialog = new RechargeDialog(this);
        dialog.show();
        dialog.setInfo(result.getMessage());
        dialog.setCancelText("跳过");
        dialog.setPositiveText("我知道了");
    }

    @Override
    public void showSelectCoupon(SelectCouponResult result) {
        // Once a voucher is chosen, its text is kept; e.g. with none chosen and 3 suitable
        // vouchers, the line reads "代金券：3张可用".
        if (couponId != 0) {
            return;
        }
        int count = result.getDataSuitList() == null ? 0 : result.getDataSuitList().size();
        tvCoupon.setText(count > 0 ? "代金券：" + count + "张可用" : "代金券：暂无可用");
    }

    @Override
    public void showOrderPay(OrderPayResult result) {
        // Stored before either branch, so onPayFinish can look up the order when the payment
        // result arrives.
        payOrderId = result.getData().getOrderId();
        // The balance channel needs no external step, so the order state is read at once; other
        // channels open an external payment whose result comes back through pay_finish.
        if (payChannel == CHANNEL_BALANCE) {
            mPresenter.getOrderInfo(payOrderId);
        } else {
            CustomerServiceHelper.launchMiniProgramPay(this, result.getData(), payChannel, "", payChannel, money(), "");
        }
    }

    @Override
    public void showRechargeRecord(RechargeRecordResultNew result) {
        if (result.getDataList() == null || result.getDataList().isEmpty()) {
            rvAccounts.setVisibility(View.GONE);
            return;
        }
        rvAccounts.setVisibility(View.VISIBLE);
        RechargeRecordAdapter adapter = new RechargeRecordAdapter(R.layout.item_recharge_account_record,
                new ArrayList<>(result.getDataList()));
        adapter.setOnItemClickListener((a, view, position) ->
                setAccount(result.getDataList().get(position).getAccount()));
        rvAccounts.setAdapter(adapter);
    }

    @Override
    public void showBaseIntWithIndex(BaseIntResult result, int index) {
        if (result.getCode() != 0) {
            ToastUtil.showShort(this, result.getMessage());
        }
    }

    @Override
    public void showError(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void hideContent() {
        contentView.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMoreBaseInt(BaseIntResult result) {
        // A value of 0 or less keeps the default hint and sets no minimum beyond a positive
        // amount.
        minMoney = result.getData();
        if (minMoney > 0) {
            etMoney.setHint("最低充值" + minMoney + "元");
        }
    }

    @Override
    public void showMoreResult(BaseResult result) {
        // Any such result closes the page.
        finish();
    }

    @Override
    public void showMoreError(String message) {
        // These errors go only to the log; the user sees nothing.
        LogUtils.d(TAG, message);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}

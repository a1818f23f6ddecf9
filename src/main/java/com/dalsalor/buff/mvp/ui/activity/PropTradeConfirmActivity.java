/*
 * Collects the delivery server, role and quantity for one prop listing, creates an order through
 * the presenter, then pays it from the balance with the payment password. On start it loads the
 * prop summary, a hint from the user's last server and role, and a flag for the balance notice.
 * The role check and submit buttons share checkInput. The pay button uses the orderId set by
 * onCreateOrder, which shows the pay area only when an order id came back. A successful payment
 * opens PropTradeDetailsActivity for the paid order and closes this page.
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
import com.dalsalor.buff.di.DaggerPropTradeConfirmComponent;
import com.dalsalor.buff.mvp.contract.PropOrderContract;
import com.dalsalor.buff.mvp.model.entity.BaseIntResult;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CreateOrderResult;
import com.dalsalor.buff.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropLatelySerRoleResult;
import com.dalsalor.buff.mvp.model.entity.SeePropResult;
import com.dalsalor.buff.mvp.presenter.PropTradeConfirmPresenter;
import com.dalsalor.common.loader.UpingLoader;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 确认购买道具: the prop to buy, the server and role it goes to and how many; the order is created,
 * then paid from the balance, and the paid order opens.
 * <p>
 * Extra: "goodsId" (int; GoodsDetailActivity puts it).
 */
public class PropTradeConfirmActivity extends BaseActivity<PropTradeConfirmPresenter> implements PropOrderContract.View2 {

    /** 余额支付 */
    private static final int PAY_TYPE_BALANCE = 5;

    private TextView tvProp;
    private TextView tvNotice;
    private TextView tvOrder;
    private EditText etServer;
    private EditText etRole;
    private EditText etNum;
    private EditText etPayPwd;
    /**
     * Pay area; onCreateOrder makes it visible only when the created order has an id.
     */
    private View llPay;
    /**
     * 0 when the extra is missing; every request then goes out with 0.
     */
    private int goodsId;
    /** The order created here, which the payment pays. */
    private String orderId;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_prop_trade_confirm;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Injects the presenter with this activity as its view; every button handler and load
        // below calls it.
        DaggerPropTradeConfirmComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Read before the click handlers are set, since every handler captures goodsId.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvProp = findViewById(R.id.tv_prop);
        tvNotice = findViewById(R.id.tv_notice);
        tvOrder = findViewById(R.id.tv_order);
        etServer = findViewById(R.id.et_server);
        etRole = findViewById(R.id.et_role);
        etNum = findViewById(R.id.et_num);
        etPayPwd = findViewById(R.id.et_pay_pwd);
        llPay = findViewById(R.id.ll_pay);
        // The role check and order creation both need a server and a role, so both run checkInput
        // first. Quantity is not validated here because count falls back to 1.
        findViewById(R.id.tv_check_role).setOnClickListener(v -> {
            if (checkInput()) {
                mPresenter.checkRole(goodsId, text(etServer), text(etRole));
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (checkInput()) {
                mPresenter.createOrder(goodsId, count(etNum), text(etServer), text(etRole));
            }
        });
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            // Only the password is checked. The order id is whatever the last onCreateOrder
            // stored, and a second submit replaces it.
            if (TextUtils.isEmpty(text(etPayPwd))) {
                ToastUtil.showShort(this, "请输入支付密码");
                return;
            }
            mPresenter.payOrder(orderId, PAY_TYPE_BALANCE, text(etPayPwd));
        });
        // Three separate loads fill the prop text, the role hint and the balance notice. Each
        // answer updates its own view, so no order among them is needed.
        mPresenter.loadSeeProp(goodsId);
        mPresenter.loadPropLatelySerRole(goodsId);
        mPresenter.loadRechargeMsg();
    }

    /**
     * Trimmed, so input of only spaces counts as empty everywhere this helper is used.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * How many to buy: at least 1, and 1 when the field is empty or not a number.
     */
    private static int count(EditText editText) {
        try {
            // Worked values: "3" gives 3; "0" or "-2" give 1 through max; "", "abc" or a number
            // past int range throw and give 1.
            return Math.max(Integer.parseInt(text(editText)), 1);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private boolean checkInput() {
        // Both fields must have non-blank text; the quantity field is not part of this check.
        if (TextUtils.isEmpty(text(etServer)) || TextUtils.isEmpty(text(etRole))) {
            ToastUtil.showShort(this, "请填写收货区服和角色名");
            return false;
        }
        return true;
    }

    @Override
    public void showLoading() {
        UpingLoader.showLoading(this);
    }

    @Override
    public void hideLoading() {
        UpingLoader.stopLoading();
    }

    @Override
    public void onSeeProp(SeePropResult consultPropResult) {
        // With data, shows the name, game and price on three lines. Without it, shows the server
        // message, or the goods number when that is blank; for example, a missing extra shows
        // number 0.
        SeePropResult.DataBean goods = consultPropResult.getData();
        if (goods != null) {
            tvProp.setText(goods.getGoodsName() + "\n游戏：" + goods.getClassifygameName()
                    + "\n价格：¥" + goods.getSalesPrice());
            return;
        }
        tvProp.setText(TextUtils.isEmpty(consultPropResult.getMessage()) ? "商品编号 " + goodsId : consultPropResult.getMessage());
    }

    /**
     * The server's note on the user's last server and role shows as the hint of the fields.
     */
    @Override
    public void onPropLatelySerRole(PropLatelySerRoleResult propLatelySerRoleResult) {
        // An empty message leaves the layout's hint in place. Only the role field gets the hint,
        // not the server field.
        if (!TextUtils.isEmpty(propLatelySerRoleResult.getMessage())) {
            etRole.setHint(propLatelySerRoleResult.getMessage());
        }
    }

    @Override
    public void onBaseInt(BaseIntResult baseIntResult) {
        // A positive value shows the recharge notice; zero or negative hides it. The text is set
        // either way, so it is ready whenever the view is shown.
        tvNotice.setVisibility(baseIntResult.getData() > 0 ? View.VISIBLE : View.GONE);
        tvNotice.setText("余额不足时，请先充值再支付");
    }

    /**
     * The role was checked.
     */
    @Override
    public void onBase(BaseResult baseResult) {
        // The result code is not read here. The toast shows the server's message, or the pass text
        // when the message is blank.
        ToastUtil.showShort(this, TextUtils.isEmpty(baseResult.getMessage()) ? "角色校验通过" : baseResult.getMessage());
    }

    @Override
    public void onCreateOrder(CreateOrderResult createOrderResult) {
        CreateOrderResult.DataBean data = createOrderResult.getData();
        // A missing data block leaves orderId null and shows a generic created text instead of the
        // amount and balance.
        orderId = data == null ? null : data.getOrderId();
        tvOrder.setText(data == null ? "订单已创建"
                : "订单金额：¥" + data.getMoney() + "    账户余额：¥" + data.getAppUserBalance());
        // The pay area's visibility follows the id just stored, so a blank id hides it again after
        // an earlier order.
        llPay.setVisibility(TextUtils.isEmpty(orderId) ? View.GONE : View.VISIBLE);
    }

    /**
     * Paid: the order opens and this page closes.
     */
    @Override
    public void onOrderPay(OrderPayResult orderPayResult) {
        ToastUtil.showShort(this, TextUtils.isEmpty(orderPayResult.getMessage()) ? "支付成功" : orderPayResult.getMessage());
        // The details page opens only when the result carries an order id. This page closes in
        // every case, so a payment answer without data just shows the toast and finishes.
        if (orderPayResult.getData() != null && !TextUtils.isEmpty(orderPayResult.getData().getOrderId())) {
            Intent intent = new Intent(this, PropTradeDetailsActivity.class);
            intent.putExtra("orderId", orderPayResult.getData().getOrderId());
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void showError(String errMsg) {
        // Blank errors fall back to a generic failure text, so a toast always appears.
        ToastUtil.showShort(this, TextUtils.isEmpty(errMsg) ? "操作失败" : errMsg);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}

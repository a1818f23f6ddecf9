/*
 * Collects a withdrawal amount and a bank, asks for the pay password in PayDialog, and sends
 * amount, card id, bank name and password to WithdrawPresenter.withdraw. The bank starts as the
 * stored user's default card and can be replaced from SelectBankDialog, whose list is asked for
 * again on every onResume. showKtxr decides withdrawOpen, which both it and setBankEnabled apply
 * to the submit button. A zero result code opens WithdrawResultActivity with the amount and bank
 * name; any other code shows the server's message.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerWithdrawComponent;
import com.dalsalor.buff.mvp.contract.BankBindContract;
import com.dalsalor.buff.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.model.entity.KTXR;
import com.dalsalor.buff.mvp.model.entity.WithdrawResult;
import com.dalsalor.buff.mvp.presenter.WithdrawPresenter;
import com.dalsalor.buff.mvp.ui.dialog.PayDialog;
import com.dalsalor.buff.mvp.ui.dialog.SelectBankDialog;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 余额提现：选择银行卡、输入金额，用支付密码确认后提现到银行卡。
 */
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements BankBindContract.View2 {
    private TextView tvBank;
    private TextView tvTip;
    private TextView tvSubmit;
    private EditText etMoney;
    private SelectBankDialog selectBankDialog;
    private PayDialog payDialog;

    /** The user's default card until another bank is picked from the dialog. */
    private String bankCardId;
    /**
     * Must be non-empty for submit to go on; it is the only bank value submit checks.
     */
    private String bankName;
    /** False while the server says withdrawing is closed (ktx). */
    private boolean withdrawOpen = true;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerWithdrawComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        TextView tvBalance = findViewById(R.id.tv_balance);
        tvBank = findViewById(R.id.tv_bank);
        tvTip = findViewById(R.id.tv_tip);
        tvSubmit = findViewById(R.id.tv_submit);
        etMoney = findViewById(R.id.et_money);

        UserDataBean user = AppParamsUtils.getUserData();
        if (user != null) {
            // A null balance shows 0.00.
            tvBalance.setText("可提现余额：" + (user.getBalance() == null ? "0.00" : user.getBalance()));
            // The default card is taken only when the user has a default bank name; otherwise
            // bankName stays null and submit asks for a card.
            if (!StringUtil.isEmpty(user.getDefaultBankName())) {
                bankCardId = user.getDefaultBankCardId();
                bankName = user.getDefaultBankName();
                tvBank.setText(bankName + " " + (user.getDefaultBankAccount() == null ? "" : user.getDefaultBankAccount()));
            }
        }

        selectBankDialog = new SelectBankDialog(this);
        selectBankDialog.setItemClickListener((adapter, view, position) -> {
            BindBankListBean.DataListBean bank = (BindBankListBean.DataListBean) adapter.getItem(position);
            if (bank != null) {
                // A pick from the dialog clears the default card id, so a withdrawal after a pick
                // sends a null card id and only the bank name.
                bankCardId = null;
                bankName = bank.getBankName();
                tvBank.setText(bankName);
            }
        });
        tvBank.setOnClickListener(v -> selectBankDialog.show());
        tvSubmit.setOnClickListener(v -> submit());
        findViewById(R.id.tv_record).setOnClickListener(v -> startActivity(new Intent(this, WithdrawRecordActivity.class)));

        // Asked for once in setup, unlike the bank list, which reloads in onResume.
        mPresenter.loadWithdrawInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also picks up a card bound from the dialog's "add card" entry.
        mPresenter.loadBankList();
    }

    private void submit() {
        String amount = etMoney.getText().toString().trim();
        // Only emptiness is checked here: an input of spaces trims to an empty string and stops
        // with a toast.
        if (StringUtil.isEmpty(amount)) {
            b_("请输入提现金额");
            return;
        }
        if (StringUtil.isEmpty(bankName)) {
            b_("请选择银行卡");
            return;
        }
        UserDataBean user = AppParamsUtils.getUserData();
        // A paypwd of 0 sends the user to set a pay password first, passing phone and user id in
        // an "args" bundle; with no stored user this check is skipped and the dialog opens.
        if (user != null && user.getPaypwd() == 0) {
            b_("请先设置支付密码");
            Bundle bundle = new Bundle();
            bundle.putString("phone", user.getPhone());
            bundle.putInt("userId", user.getUserid());
            Intent intent = new Intent(this, VerifyPayPswCodeActivity.class);
            intent.putExtra("args", bundle);
            startActivity(intent);
            return;
        }
        // Built once and reused: later submits update the shown amount and clear the typed
        // password so an old entry is not kept.
        if (payDialog == null) {
            payDialog = new PayDialog(this, amount);
            payDialog.setListener(psw -> {
                payDialog.dismiss();
                // The amount is read from the field again at confirm time, not taken from the
                // value shown when the dialog opened.
                mPresenter.withdraw(etMoney.getText().toString().trim(), bankCardId, bankName, psw);
            });
        } else {
            payDialog.setAmount(amount);
            payDialog.clearPassword();
        }
        payDialog.show();
    }

    @Override
    public void showBankList(BindBankListBean result) {
        // A reply without a list leaves the dialog's current banks in place.
        if (result.getDataList() != null) {
            selectBankDialog.updateBankList(result);
        }
    }

    @Override
    public void showBankWithdraw(WithdrawResult withdrawResult) {
        // On success the amount still in the field and the chosen bank name go to the result
        // screen, and this screen finishes so Back skips it.
        if (withdrawResult.getCode() == 0) {
            Intent intent = new Intent(this, WithdrawResultActivity.class);
            intent.putExtra("amount", etMoney.getText().toString().trim());
            intent.putExtra("bankName", bankName);
            startActivity(intent);
            finish();
        } else {
            b_(withdrawResult.getMessage());
        }
    }

    @Override
    public void showBankError(String msg) {
        b_(msg);
    }

    @Override
    public void setBankEnabled(boolean isEnable) {
        // Enabled only when both hold, e.g. isEnable true with withdrawOpen false stays disabled.
        tvSubmit.setEnabled(isEnable && withdrawOpen);
    }

    @Override
    public void showKtxr(KTXR result) {
        // Any non-zero code closes withdrawing and shows its message in the tip; since this sets
        // the button directly, it also overrides an earlier setBankEnabled(true).
        withdrawOpen = result.getCode() == 0;
        tvTip.setText(withdrawOpen ? "" : result.getMessage());
        tvTip.setVisibility(withdrawOpen ? View.GONE : View.VISIBLE);
        tvSubmit.setEnabled(withdrawOpen);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}

/*
 * Binds a bank card in steps that must happen in order. Setup prefills the holder name from the
 * stored user data and starts three loads whose answers fill the supported-bank tip, the agreement
 * text and the latest-bind note. The phone must first be verified in AuthBindBankPhoneActActivity,
 * whose result sets phone. submit then checks the inputs and asks the presenter to check the card
 * number, and onCheckBank starts the bind only when that check returns code 0; onBindBankItem
 * reports success, returns RESULT_OK and closes.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.BindBankActComponentImpl;
import com.dalsalor.buff.mvp.contract.BindBankContract;
import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.buff.mvp.model.entity.BankListBean;
import com.dalsalor.buff.mvp.model.entity.BindBankBean;
import com.dalsalor.buff.mvp.model.entity.CheckBankResult;
import com.dalsalor.buff.mvp.presenter.BindBankActPresenter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 绑定银行卡：填写持卡人和卡号，验证银行预留手机号，校验卡号后绑定。
 */
public class BindBankActActivity extends BaseActivity<BindBankActPresenter> implements BindBankContract.View2 {
    private static final String EXTRA_IS_DEFAULT = "isDefault";
    /**
     * onActivityResult matches this request code; a result under any other code is ignored.
     */
    private static final int REQUEST_AUTH_PHONE = 1;

    private TextView tvBankTip;
    private TextView tvAgreement;
    private TextView tvPhone;
    private TextView tvSubmit;
    private EditText etName;
    private EditText etCardNo;
    /** The reserved phone number, set once it has been authorised. */
    private String phone;
    private boolean isDefault;
    /**
     * Kept as separate strings because the bank-list and latest-bind answers may arrive in either
     * order, and showBankTip joins whatever both hold at that moment.
     */
    private String supportedBanks = "";
    private String latestBind = "";

    /**
     * @param isDefault whether the new card becomes the default card for withdrawals
     */
    public static void start(Context context, boolean isDefault) {
        Intent intent = new Intent(context, BindBankActActivity.class);
        intent.putExtra(EXTRA_IS_DEFAULT, isDefault);
        // A context that is not an Activity has no task to join, so Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        BindBankActComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_bank_act;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        isDefault = getIntent().getBooleanExtra(EXTRA_IS_DEFAULT, false);
        tvBankTip = findViewById(R.id.tv_bank_tip);
        tvAgreement = findViewById(R.id.tv_agreement);
        tvPhone = findViewById(R.id.tv_phone);
        tvSubmit = findViewById(R.id.tv_submit);
        etName = findViewById(R.id.et_name);
        etCardNo = findViewById(R.id.et_card_no);

        UserDataBean user = AppParamsUtils.getUserData();
        // A missing user or an empty real name leaves the field for the user to fill in.
        if (user != null && !StringUtil.isEmpty(user.getRealname())) {
            etName.setText(user.getRealname());
        }
        tvPhone.setOnClickListener(v -> {
            Intent intent = new Intent(this, AuthBindBankPhoneActActivity.class);
            // phone is null until a number has been verified, so the check page then opens with an
            // empty field.
            intent.putExtra("phone", phone);
            startActivityForResult(intent, REQUEST_AUTH_PHONE);
        });
        tvSubmit.setOnClickListener(v -> submit());

        mPresenter.loadBankList();
        mPresenter.loadBankAgreements();
        mPresenter.loadLatestBind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled check returns no result here, so phone keeps its earlier value.
        if (requestCode == REQUEST_AUTH_PHONE && resultCode == RESULT_OK && data != null) {
            phone = data.getStringExtra("tel");
            tvPhone.setText("预留手机号：" + phone + "（已验证）");
        }
    }

    private void submit() {
        if (StringUtil.isEmpty(etName.getText().toString().trim())) {
            b_("请输入持卡人姓名");
            return;
        }
        String cardNo = etCardNo.getText().toString().trim();
        if (StringUtil.isEmpty(cardNo)) {
            b_("请输入银行卡号");
            return;
        }
        // The card check only starts after this, so a bind is never requested without a verified
        // phone.
        if (StringUtil.isEmpty(phone)) {
            b_("请先验证银行预留手机号");
            return;
        }
        tvSubmit.setEnabled(false);
        mPresenter.checkBank(cardNo);
    }

    @Override
    public void onLoadComplete() {
        tvSubmit.setEnabled(true);
    }

    @Override
    public void onBankList(List<BankListBean.DataListBean> bankList) {
        // Example: a list of 12 banks gives "支持12家银行的储蓄卡".
        supportedBanks = "支持" + bankList.size() + "家银行的储蓄卡";
        showBankTip();
    }

    private void showBankTip() {
        // With no latest-bind note the tip is just the bank count; otherwise the note goes on a
        // second line.
        tvBankTip.setText(StringUtil.isEmpty(latestBind) ? supportedBanks : supportedBanks + "\n" + latestBind);
    }

    @Override
    public void onBindBankItem(BindBankBean.DataListBean bean) {
        b_("绑定成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A card number that passes the check is bound straight away.
     */
    @Override
    public void onCheckBank(CheckBankResult result) {
        if (result.getCode() == 0) {
            // Disabled again because onLoadComplete turns the button on. The fields are read again
            // at this point, so edits made while the check ran are what gets bound.
            tvSubmit.setEnabled(false);
            mPresenter.bindBank(etName.getText().toString().trim(), etCardNo.getText().toString().trim(), phone, isDefault);
        } else {
            b_(result.getMessage());
        }
    }

    @Override
    public void onBankAgreements(BankAgreementsResult result) {
        // A non-zero code or an empty message hides the agreement view.
        tvAgreement.setText(result.getCode() == 0 ? result.getMessage() : "");
        tvAgreement.setVisibility(StringUtil.isEmpty(tvAgreement.getText()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLatestBind(AppLatestBindResult result) {
        latestBind = result.getCode() == 0 && result.getMessage() != null ? result.getMessage() : "";
        showBankTip();
    }

    @Override
    public void onError(String str) {
        b_(str);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }
}

/*
 * Shows the user's masked real name and ID card, the bound bank card and any agreement text, all
 * asked of the presenter when the screen starts, and runs an SMS code check. Tapping the get-code
 * view asks for a code, and showVerifyCode opens a GetCodeDialog whose finished input sets
 * checking and sends the code to the presenter. The checking flag decides what the next callback
 * means: showUserInfo turns it into a passed result and showError into a failed one. showResult
 * then shows a VerifyResultDialog, which ends the screen with RESULT_OK only when the check
 * passed.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.DaggerIdentityAuthActivityComponent;
import com.dalsalor.buff.mvp.contract.BankCardContract;
import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.buff.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.IdentityAuthActivityPresenter;
import com.dalsalor.buff.mvp.ui.dialog.GetCodeDialog;
import com.dalsalor.buff.mvp.ui.dialog.VerifyResultDialog;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 身份验证: shows the verified name and ID card and the bound bank cards, then confirms the user's
 * identity with an SMS code sent to the phone the bank keeps. A passed check ends with RESULT_OK.
 */
public class IdentityAuthActivityActivity extends BaseActivity<IdentityAuthActivityPresenter> implements BankCardContract.View {

    private TextView tvRealName;
    private TextView tvIdCard;
    private TextView tvBankState;
    private TextView tvAgreement;
    private TextView tvGetCode;
    private ProgressBar pbLoading;
    /**
     * Created on the first sent code and reused after that, so its listener is set once; each
     * later code only updates the phone tail and clears the input.
     */
    private GetCodeDialog codeDialog;
    /** True from sending an entered code until its answer has been shown. */
    private boolean checking = false;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identity_auth;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerIdentityAuthActivityComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        tvRealName = findViewById(R.id.tv_real_name);
        tvIdCard = findViewById(R.id.tv_id_card);
        tvBankState = findViewById(R.id.tv_bank_state);
        tvAgreement = findViewById(R.id.tv_agreement);
        tvGetCode = findViewById(R.id.tv_get_code);
        pbLoading = findViewById(R.id.pb_loading);
        // Each tap asks the presenter for a new code; setLoading(true) disables this view, so no
        // further code can be asked for while loading shows.
        tvGetCode.setOnClickListener(v -> mPresenter.sendVerifyCode());
        mPresenter.loadUserInfo();
        mPresenter.loadBindBank();
        mPresenter.loadAgreements();
    }

    @Override
    public void setLoading(boolean flag) {
        // Loading and the get-code view move inversely: while the bar is visible the view is
        // disabled.
        pbLoading.setVisibility(flag ? View.VISIBLE : View.GONE);
        tvGetCode.setEnabled(!flag);
    }

    /**
     * A sent code opens the six-digit input; the finished input is checked at once.
     */
    @Override
    public void showVerifyCode(GetVerifyCodeResult verifyCode) {
        // A non-zero code means no code was sent, so the server's message is shown and no input
        // opens.
        if (verifyCode.getCode() != 0) {
            ToastUtil.showShort(this, verifyCode.getMessage());
            return;
        }
        String phone = AppParamsUtils.getPhone();
        // Only the last four digits are passed on, e.g. an 11-digit phone ending in 5678 gives
        // "5678"; a null phone or one shorter than four gives an empty tail.
        String tail = phone != null && phone.length() >= 4 ? phone.substring(phone.length() - 4) : "";
        if (codeDialog == null) {
            codeDialog = new GetCodeDialog(this, tail);
            codeDialog.setListener(code -> {
                // The dialog closes before the request, and checking is set before it so that
                // whichever callback answers already sees the flag.
                codeDialog.dismiss();
                checking = true;
                mPresenter.checkVerifyCode(code);
            });
        } else {
            codeDialog.setPhone(tail);
            codeDialog.clearCode();
        }
        codeDialog.show();
    }

    @Override
    public void showUserInfo(UserInfoResult userInfoResult) {
        UserDataBean user = userInfoResult.getData();
        tvRealName.setText(maskName(user.getRealname()));
        tvIdCard.setText(maskIdCard(user.getIdcard()));
        if (checking) {
            // The profile was reloaded because the entered code passed.
            checking = false;
            showResult(true);
        }
    }

    @Override
    public void showBindBank(BindBankListBean.Data2 bindBankList) {
        // A null card means none is bound; otherwise the bank's name follows the bound label.
        tvBankState.setText(bindBankList != null ? "已绑定：" + bindBankList.getBankName() : "未绑定银行卡");
    }

    @Override
    public void showBankAgreements(BankAgreementsResult bankAgreements) {
        // The text is shown only when it is non-empty; otherwise the view keeps the visibility the
        // layout gave it.
        if (!TextUtils.isEmpty(bankAgreements.getMessage())) {
            tvAgreement.setText(bankAgreements.getMessage());
            tvAgreement.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String error) {
        ToastUtil.showShort(this, error);
        // Any error while a check is pending ends it as a failure; the flag is cleared first so a
        // later error shows no second result.
        if (checking) {
            checking = false;
            showResult(false);
        }
    }

    private void showResult(boolean success) {
        VerifyResultDialog dialog = new VerifyResultDialog(this, success);
        dialog.setOnVerifyResultListener(passed -> {
            // A result that did not pass leaves the screen open for another attempt.
            if (passed) {
                setResult(RESULT_OK);
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }

    /**
     * Keeps the first character and stars every other one, e.g. a three-character name gives its
     * first character plus two stars; null or empty gives the not-verified label.
     */
    private static String maskName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "未实名";
        }
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /**
     * Keeps the first and last four characters around ten stars, so an 18-character ID shows as 4
     * + 10 + 4 characters; an ID shorter than 8 is returned unchanged, and null or empty gives "".
     */
    private static String maskIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() < 8) {
            return TextUtils.isEmpty(idCard) ? "" : idCard;
        }
        return idCard.substring(0, 4) + "**********" + idCard.substring(idCard.length() - 4);
    }
}

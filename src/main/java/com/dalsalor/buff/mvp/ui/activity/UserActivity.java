/*
 * Profile hub that works only while logged in; without a login it opens the login page and
 * finishes. b wires fourteen click targets to onClick, which dispatches by view id to the sign-in
 * request, the logout dialog or a sub-page. onResume asks the presenter for the user summary and
 * both counts on every return. The answers arrive through the View2 callbacks. A fresh summary is
 * saved through UserSession before display, and a failed one falls back to the stored profile.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.utils.UserSession;
import com.dalsalor.buff.di.DaggerUserComponent;
import com.dalsalor.buff.di2.UserModule;
import com.dalsalor.buff.mvp.contract.UserNumContract;
import com.dalsalor.buff.mvp.model.entity.NumResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.UserPresenter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 个人中心: the user's profile, the unread messages and usable vouchers, the daily sign-in, and the
 * entries to the profile, security, message, voucher, the user's own gifts, comments, rebates,
 * account trades and prop orders, identity, complaint and About pages.
 */
public class UserActivity extends BaseActivity<UserPresenter> implements UserNumContract.View2, View.OnClickListener {

    private ImageView ivAvatar;
    private TextView tvNickname;
    private TextView tvPhone;
    private TextView tvExtra;
    /**
     * Badges for the unread message and usable voucher counts, filled by showNum.
     */
    private TextView tvMessageNum;
    private TextView tvVoucherNum;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a UserModule bound to this activity and injects this
        // activity's fields.
        DaggerUserComponent.builder()
                .userModule(new UserModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        // Density and status bar are set before the login check, so they apply even when the page
        // finishes at once.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // The page shows the logged-in user only.
        if (!AppParamsUtils.isLogin()) {
            // The return skips every view lookup, so the view fields stay null on this path.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNickname = findViewById(R.id.tv_nickname);
        tvPhone = findViewById(R.id.tv_phone);
        tvExtra = findViewById(R.id.tv_extra);
        tvMessageNum = findViewById(R.id.tv_message_num);
        tvVoucherNum = findViewById(R.id.tv_voucher_num);
        // Each id here must exist in the layout, since setOnClickListener is called on the found
        // view; an id added here also needs a branch in onClick.
        int[] ids = {R.id.tv_sign_in, R.id.rl_user_info, R.id.rl_account_security, R.id.rl_message,
                R.id.rl_voucher, R.id.rl_my_gift, R.id.rl_my_comment, R.id.rl_my_rebate, R.id.rl_account_record,
                R.id.rl_prop_trade, R.id.rl_identity_auth, R.id.rl_account_complaints, R.id.rl_about, R.id.tv_logout};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        // The notice is loaded once per creation, unlike the summary and counts, which reload in
        // onResume.
        mPresenter.loadNotice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so changes made on the sub-pages show at once.
        if (mPresenter != null && AppParamsUtils.isLogin()) {
            mPresenter.loadUserSummary();
            mPresenter.loadNums();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sign_in) {
            // Sign-in goes to the presenter; every other branch except logout opens a page, and
            // the gift page is opened through MyGiftActivity.start.
            mPresenter.signIn();
        } else if (id == R.id.rl_user_info) {
            startActivity(new Intent(this, UserInfoActivity.class));
        } else if (id == R.id.rl_account_security) {
            startActivity(new Intent(this, AccountSecurityActivity.class));
        } else if (id == R.id.rl_message) {
            startActivity(new Intent(this, MessageActivity.class));
        } else if (id == R.id.rl_voucher) {
            startActivity(new Intent(this, VoucherListActivity.class));
        } else if (id == R.id.rl_my_gift) {
            MyGiftActivity.start(this);
        } else if (id == R.id.rl_my_comment) {
            startActivity(new Intent(this, UserCommentActivity.class));
        } else if (id == R.id.rl_my_rebate) {
            startActivity(new Intent(this, UserRebateActivity.class));
        } else if (id == R.id.rl_account_record) {
            startActivity(new Intent(this, AccountRecordActivity.class));
        } else if (id == R.id.rl_prop_trade) {
            startActivity(new Intent(this, PropTradeListActivity.class));
        } else if (id == R.id.rl_identity_auth) {
            startActivity(new Intent(this, IdentityAuthActivityActivity.class));
        } else if (id == R.id.rl_account_complaints) {
            startActivity(new Intent(this, AccountComplaintsActivity.class));
        } else if (id == R.id.rl_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.tv_logout) {
            // Only the positive button signs out and closes the page; the negative button has no
            // listener, so it just dismisses the dialog.
            new AlertDialog.Builder(this)
                    .setMessage("确定退出当前账号吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("退出", (dialog, which) -> {
                        AppParamsUtils.loginOut(this);
                        finish();
                    })
                    .show();
        }
    }

    @Override
    public void onSummaryStarted() {
        // The placeholder is set only when no nickname is shown yet, so a reload on return keeps
        // the old name instead of flashing "加载中…".
        if (TextUtils.isEmpty(tvNickname.getText())) {
            tvNickname.setText("加载中…");
        }
    }

    @Override
    public void showUserSummary(UserInfoResult result) {
        // Saved before display, so a later showSummaryError falls back to the same data that is on
        // screen now.
        UserSession.Companion.saveUserInfo(result);
        showUser(result.getData());
    }

    @Override
    public void showSummaryError(String message) {
        // The stored profile stays on screen when the request fails.
        showUser(AppParamsUtils.getUserData());
        ToastUtil.showShort(this, message);
    }

    /**
     * A null user leaves the screen as it was; the phone comes from AppParamsUtils rather than
     * from user, and an empty icon keeps the current avatar.
     */
    private void showUser(UserDataBean user) {
        if (user == null) {
            return;
        }
        tvNickname.setText(TextUtils.isEmpty(user.getNickname()) ? "未设置昵称" : user.getNickname());
        tvPhone.setText(maskPhone(AppParamsUtils.getPhone()));
        if (!TextUtils.isEmpty(user.getIcon())) {
            Glide.with(this).load(user.getIcon()).into(ivAvatar);
        }
    }

    @Override
    public void showNumFirst(NumResult result) {
        // Both counts are read from the result's message text: the first goes to messages, the
        // second to vouchers.
        showNum(tvMessageNum, result.getMessage());
    }

    @Override
    public void showNumSecond(NumResult result) {
        showNum(tvVoucherNum, result.getMessage());
    }

    /**
     * The count comes as the message text; an empty or zero count hides the badge.
     */
    private void showNum(TextView view, String num) {
        // Only the exact text "0" counts as zero, so "3" shows a badge reading 3 while "" and "0"
        // hide it.
        boolean show = !TextUtils.isEmpty(num) && !"0".equals(num);
        view.setText(show ? num : "");
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNumError(String message) {
        // Count failures are only logged, never shown to the user.
        LogUtils.e("UserActivity", "count: " + message);
    }

    @Override
    public void showExtraMessage(String extra) {
        // An empty extra leaves tvExtra as it is; once shown, it is not hidden again here.
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        tvExtra.setText(extra);
        tvExtra.setVisibility(View.VISIBLE);
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }

    /**
     * Numbers longer than 10 characters keep the first 3 and everything from index 7, so
     * "12345678901" becomes "123****8901"; shorter numbers come back unchanged and null becomes
     * "".
     */
    private static String maskPhone(String phone) {
        if (phone != null && phone.length() > 10) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone == null ? "" : phone;
    }
}

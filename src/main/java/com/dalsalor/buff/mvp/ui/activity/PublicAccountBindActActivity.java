/*
 * Manages two links for the account: WeChat authorization through the WeChat SDK, and following
 * the public account. The start helper passes an initial bound flag, and each resume reloads the
 * profile and the follow state. Authorizing sends an SDK request whose answer arrives as a
 * "wechat_login" event. The handler waits a second and binds only while the page is in the
 * foreground. A bind can end in success, failure, or an offer to move the WeChat from another
 * account. Unbinding asks for confirmation first, and the success paths reload the profile so
 * isBind and the labels follow the server.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.CustomerServiceHelper;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.di.PublicAccountBindActDaggerComponent;
import com.dalsalor.buff.mvp.contract.WechatBindContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.WeChartPublicRes;
import com.dalsalor.buff.mvp.presenter.PublicAccountBindActPresenter;
import com.dalsalor.buff.mvp.ui.dialog.BindResultDialog;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 绑定公众号: authorizes WeChat for the account and leads the user to follow the WeChat public
 * account, which then pushes the account's messages.
 */
public class PublicAccountBindActActivity extends BaseActivity<PublicAccountBindActPresenter> implements WechatBindContract.View2 {

    /** The public account's WeChat id, copied for the search in WeChat. */
    private static final String PUBLIC_ACCOUNT = "nova_games";

    private TextView tvWechatStatus;
    private TextView tvWechatAction;
    private TextView tvPublicStatus;
    /** Whether WeChat is authorized for this account. */
    private boolean isBind;
    /**
     * Set in onResume and cleared in onPause; the delayed auth handler binds only while it is
     * true.
     */
    private boolean isResumed = false;
    /**
     * onDestroy removes its pending posts, so a bind waiting out its delay does not run after the
     * page is gone.
     */
    private final Handler handler = new Handler();

    /**
     * Opens the page.
     *
     * @param isBind whether the account's WeChat is already authorized, shown until the profile
     *               has loaded
     */
    public static void start(Context context, boolean isBind) {
        Intent intent = new Intent(context, PublicAccountBindActActivity.class);
        intent.putExtra("isBind", isBind);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_public_account_bind;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Injects the presenter that loads the profile and follow state and performs the bind,
        // move and unbind calls.
        PublicAccountBindActDaggerComponent.builder()
                .module(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        tvWechatStatus = findViewById(R.id.tv_wechat_status);
        tvWechatAction = findViewById(R.id.tv_wechat_action);
        tvPublicStatus = findViewById(R.id.tv_public_status);
        // Defaults to not authorized when the extra is absent. onResume's profile load later
        // overwrites it.
        showWechatState(getIntent().getBooleanExtra("isBind", false));
        tvWechatAction.setOnClickListener(v -> onWechatAction());
        findViewById(R.id.tv_follow).setOnClickListener(v -> followPublicAccount());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marked as resumed before the loads, so an auth event that arrives from here on can bind.
        isResumed = true;
        // Reloaded on every return, e.g. after following the account in WeChat.
        mPresenter.loadUserInfo();
        mPresenter.loadWechatPublic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    private void showWechatState(boolean bind) {
        // isBind decides what onWechatAction does, so the button's behavior changes together with
        // the label set here.
        isBind = bind;
        tvWechatStatus.setText(bind ? "已授权" : "未授权");
        tvWechatAction.setText(bind ? "解除授权" : "去授权");
    }

    private void onWechatAction() {
        // When not authorized, sends an SDK authorization request. Nothing else happens here until
        // the event arrives.
        if (!isBind) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            // The answer comes back through the "wechat_login" event.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            // When already authorized, unbinding goes through a confirmation dialog; choosing
            // cancel does nothing.
            new AlertDialog.Builder(this)
                    .setMessage("解除微信授权后，将无法接收公众号消息推送")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("解除授权", (dialog, which) -> mPresenter.unbindWechat())
                    .show();
        }
    }

    /**
     * Copies the public account's id and opens WeChat, where the user searches and follows it.
     */
    private void followPublicAccount() {
        // The id is copied even when WeChat is not installed, so the user can paste it later. A
        // null clipboard service just skips the copy.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            cmb.setText(PUBLIC_ACCOUNT);
        }
        if (!CustomerServiceHelper.isWechatInstalled(this)) {
            ToastUtil.showShort(this, "公众号已复制，未安装微信");
            return;
        }
        ToastUtil.showShort(this, "公众号已复制，请在微信中搜索关注");
        // getLaunchIntentForPackage returns null when the package has no launch entry; in that
        // case only the toast shows.
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Runs on the main thread for events tagged wechat_login. The response's code is what
     * bindWechat sends to the server.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wechat_login")
    private void onWechatAuth(SendAuth.Resp resp) {
        // Handled a second later so this page is resumed again after WeChat; a page left in the
        // background does not bind.
        handler.postDelayed(() -> {
            // Both conditions are read when the delayed post runs, not when the event arrived.
            if (isResumed && mPresenter != null) {
                mPresenter.bindWechat(resp.code);
            }
        }, 1000);
    }

    @Override
    public void showBindWechat(BindWechatRsult bindWechatRsult, String code) {
        // Code 0 is success, and the dialog's button reloads the profile so the label switches to
        // authorized.
        if (bindWechatRsult.getCode() == 0) {
            BindResultDialog.showDialog(this, true, bindWechatRsult.getMessage(), v -> mPresenter.loadUserInfo());
        } else if (bindWechatRsult.getCode() == 1028) {
            // This WeChat already belongs to another account: moving it needs the user's consent.
            new AlertDialog.Builder(this)
                    .setMessage("该微信已关联账号：" + bindWechatRsult.getPhone() + "\n继续授权后，微信将只能用于登录当前账号")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("继续授权", (dialog, which) ->
                            mPresenter.moveWechat(code, bindWechatRsult.getWechatOAuthOpenid()))
                    .show();
        } else {
            // Any other code shows the failure dialog with the server's message and no follow-up
            // action.
            BindResultDialog.showDialog(this, false, bindWechatRsult.getMessage(), null);
        }
    }

    /**
     * The answer to moving WeChat over from another account.
     */
    @Override
    public void showResultWithStrings(BaseResult baseResult, String code, String msg) {
        // On success, the dialog's button reloads the profile; a failure dialog has no action.
        boolean success = baseResult.getCode() == 0;
        BindResultDialog.showDialog(this, success, baseResult.getMessage(), success ? v -> mPresenter.loadUserInfo() : null);
    }

    @Override
    public void showResultWithFlag(BaseResult baseResult, boolean bind) {
        // The bind flag picks the success text. On failure the server's message is toasted and the
        // profile is not reloaded.
        if (baseResult.getCode() == 0) {
            ToastUtil.showShort(this, bind ? "微信授权成功" : "微信解除授权成功");
            mPresenter.loadUserInfo();
        } else {
            ToastUtil.showShort(this, baseResult.getMessage());
        }
    }

    @Override
    public void showUserInfo(UserInfoResult userInfoResult) {
        // Any nonzero status counts as authorized, and only 0 reads as not authorized. The loaded
        // value replaces the flag passed to start.
        showWechatState(userInfoResult.getData().getWechatOAuthStatus() != 0);
    }

    @Override
    public void showWechatPublic(WeChartPublicRes weChartPublicRes) {
        if (weChartPublicRes.getCode() == 0) {
            // Only a bind state of exactly 1 shows as followed; 0, 2 or any other value shows as
            // not followed. A nonzero result code leaves the label unchanged and shows a toast
            // instead.
            tvPublicStatus.setText(weChartPublicRes.getBindState() == 1 ? "已关注" : "未关注");
        } else {
            ToastUtil.showShort(this, weChartPublicRes.getMessage());
        }
    }

    @Override
    public void b_(@NonNull String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, including a bind still waiting out its
        // one-second delay.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

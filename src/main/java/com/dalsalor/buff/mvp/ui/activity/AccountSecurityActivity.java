/*
 * Shows and edits a signed-in user's account-security settings: phone, pay password, linked
 * accounts, real-name status, SMS notifications and WeChat authorization, plus links to policy
 * pages, app settings and account cancellation. Every onResume asks the presenter to reload user
 * info, and showUserBind writes the result into the session, the userData field and the row views.
 * Row taps either open other activities or call presenter actions, whose results come back through
 * the View2 callbacks, most of which reload user info. WeChat authorization goes out through the
 * WeChat SDK and returns as a "wechat_login" event, which is acted on one second later only if the
 * screen is still resumed. A bind rejected with code 1028 opens a popup that offers to unbind and
 * continue.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ActionCallback;
import com.dalsalor.buff.app.utils.GrowIoTracker;
import com.dalsalor.buff.app.utils.PackageUtils;
import com.dalsalor.buff.app.utils.ShowNoYesPopUtils;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.utils.TrackParamsUtils;
import com.dalsalor.buff.app.utils.UserSession;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.di.AppComponentBuilder;
import com.dalsalor.buff.mvp.contract.UserBindContract;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.AccountSecurityPresenter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.collection.GrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AccountSecurityActivity extends BaseActivity<AccountSecurityPresenter> implements UserBindContract.View2 {


    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_bind_num)
    TextView tvBindNum;
    @BindView(R.id.iv_arrow5)
    ImageView ivArrow5;
    @BindView(R.id.tv_verified_status)
    TextView tvVerifiedStatus;
    @BindView(R.id.sw_sms)
    Switch swSMS;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_pay_psw_state)
    TextView tvPayPswState;
    @BindView(R.id.tv_wechat_status)
    TextView tvWeChatStatus;
    @BindView(R.id.bind_publicaccount)
    View bindPublicAccount;
    /**
     * Last user data from showUserBind; it stays null until the first successful load, so the
     * account-bind, WeChat and public-account handlers check it before use.
     */
    private UserDataBean userData;

    /**
     * Created on first need in showWechatBoundPopup and reused for every later show, together with
     * popupView.
     */
    private PopupWindow popupWindow;
    private View popupView;
    //防止自动执行接口的
    private boolean isResumed = false;
    /**
     * Created during construction, so the delayed WeChat handling is posted to the looper of the
     * thread that built the activity.
     */
    private Handler handler = new Handler();

    /**
     * Supplies the layout resource id for this screen.
     */
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_account_security;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        AppComponentBuilder.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Applies density scaling and a light status bar on white; the public-account row is hidden
     * only when AppParamsUtils.isYYB returns true.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, this.getApplication());

        Eyes.setStatusBarLightMode(this, Color.WHITE);
        if (AppParamsUtils.isYYB(this)){
            bindPublicAccount.setVisibility(View.GONE);
        }else{
            bindPublicAccount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloading on every resume refreshes all rows after the user returns from any screen opened
     * here, for example after setting a pay password or verifying a real name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        mPresenter.loadUserInfo();
    }

    /**
     * Clearing the flag here and in onStop means a WeChat response handled while another screen is
     * in front is dropped by handleWechatAuth.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResumed = false;
    }

    @Override
    public void b_(@NonNull String message) {
        Preconditions.a(message);
        com.jess.arms.utils.ArmsUtils.a(message);
    }

    /**
     * The account-bind, account-cancel and app-settings paths hand their intents to this method
     * instead of calling startActivity directly.
     */
    public void a(@NonNull Intent intent) {
        Preconditions.a(intent);
        com.jess.arms.utils.ArmsUtils.a(intent);
    }

    /**
     * Dispatches taps by view id; only the ids listed in the annotation reach this method.
     */
    @OnClick({R.id.rl_acc_bind, R.id.ll_sms, R.id.rl_pay_psw, R.id.rl_verified, R.id.rl_privacy_agreement, R.id.rl_third_party_sdk, R.id.tv_cancel_account, R.id.rl_permission_settings, R.id.rl_wechat, R.id.bind_publicaccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_publicaccount:
                // Counts as bound for any non-zero WeChat status; with no user data loaded yet it
                // is false.
                boolean isBind = userData != null && userData.getWechatOAuthStatus()!= 0;

                JSONObject params = new JSONObject();
                TrackParamsUtils.fillTrackParams(AccountSecurityActivity.this, params);
                GrowingIO.getInstance().track("public_account_bind_count", params);
                LogUtils.d("GrowIO", "个人中心-个人资料-绑定公众号-点击数");
                PublicAccountBindActActivity.start(AccountSecurityActivity.this,isBind);

                break;
            case R.id.rl_wechat:
                onWechatAuthClicked(view);
                break;
            case R.id.rl_pay_psw:

                // Pay-password flag 0 means none is set, so the user goes to
                // VerifyPayPswCodeActivity; any other value opens ModifyPayPswActivity. Both get
                // the phone and user id in an "args" bundle, read from AppParamsUtils rather than
                // the userData field.
                if (AppParamsUtils.getUserData().getPaypwd() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                    bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                    Intent intent = new Intent(this, VerifyPayPswCodeActivity.class);
                    intent.putExtra("args", bundle);
                    startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                    bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                    Intent intent = new Intent(this, ModifyPayPswActivity.class);
                    intent.putExtra("args", bundle);
                    startActivity(intent);
                }
                break;

            case R.id.rl_privacy_agreement:
                Intent intent = new Intent(AccountSecurityActivity.this, WebQueActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", AppUrls.PRIVACY_POLICY_URL);
                startActivity(intent);
                break;
            case R.id.rl_third_party_sdk:
                Intent intent1 = new Intent(AccountSecurityActivity.this, WebQueActivity.class);
                intent1.putExtra("title", "第三方SDK列表");
                intent1.putExtra("url", AppUrls.THIRD_PARTY_SDK_URL);
                startActivity(intent1);
                break;
            case R.id.ll_sms:
                if (AppParamsUtils.getUserData() == null) {
                    return;
                }
                // openSms 0 is the state in which showUserBind checks the switch, so tapping it
                // asks for confirmation before sending 1. The popup's onStart branch sets the
                // switch back to checked. Sending 0 from the other state needs no confirmation.
                if (AppParamsUtils.getUserData().getOpenSms() == 0) {
                    ShowNoYesPopUtils.showPopup(AccountSecurityActivity.this, "关闭短信通知", titleLayout, new ActionCallback() {
                        @Override
                        public void onStart() {
                            swSMS.setChecked(true);
                        }

                        @Override
                        public void onFinish() {
                            mPresenter.setSmsOpen(1);
                        }
                    }, "关闭后，您将不再收到除短信验证码外的其他短信通知，是否确认关闭", "取消", "确认");
                } else {
                    mPresenter.setSmsOpen(0);
                }
                break;
            case R.id.rl_acc_bind:

                // Nothing happens until user info has loaded. The tracker gets 1 only for fan
                // state 1; state 2 or any other value is reported as 0.
                if (userData == null) return;

                a(new Intent(AccountSecurityActivity.this, AccBindFanActivity.class));

                int state = userData.getFanUserState();
                GrowIoTracker.trackAccountBindClick(AccountSecurityActivity.this, state == 1 ? 1 : 0);
                break;
            case R.id.rl_verified:
                // Status 0 opens VerifiedActivity with type 0 and status 1 with type 1; status 2,
                // shown without an arrow by showUserBind, opens nothing.
                if (AppParamsUtils.getUserData().getRealnameStatus() == 0) {
                    Intent verifideIntent = new Intent(AccountSecurityActivity.this, VerifiedActivity.class);
                    verifideIntent.putExtra("type", 0);
                    startActivity(verifideIntent);
                } else if (AppParamsUtils.getUserData().getRealnameStatus() == 1) {
                    Intent verifideIntent = new Intent(AccountSecurityActivity.this, VerifiedActivity.class);
                    verifideIntent.putExtra("type", 1);
                    startActivity(verifideIntent);
                }

                break;
            case R.id.tv_cancel_account:
                Intent intent2 = new Intent(AccountSecurityActivity.this, AccountCancelApplyActivity.class);
                a(intent2);
                break;
            case R.id.rl_permission_settings:
                openAppSettings();
                break;
        }
    }

    /**
     * A non-zero result code leaves userData and every view unchanged. The phone text is read back
     * from AppParamsUtils after the session save, not from result directly.
     */
    @Override
    public void showUserBind(UserInfoResult result) {
        if (result.getCode() == 0) {
            UserSession.Companion.saveUserInfo(result);//更新用户信息保存的数据
            userData = result.getData();
            tvAccount.setText(AppParamsUtils.getUserData().getPhone());

            if (userData.getPaypwd() == 0) {
                tvPayPswState.setText("未设置");
            } else {
                tvPayPswState.setText("修改");
            }
            // Fan states other than 1 and 2 leave the previous text and colour in place.
            if (userData.getFanUserState() == 1) {
                tvBindNum.setText("已绑定" + userData.getFanUserNumber() + "个账号");
                tvBindNum.setTextColor(0xff8a8a8f);
            } else if (userData.getFanUserState() == 2) {
                tvBindNum.setText("未绑定");
                tvBindNum.setTextColor(0xff1a8ef1);
            }
            // Status 1 keeps the arrow because the row can still be opened; 2 hides it; any other
            // value shows the unverified text.
            if (result.getData().getRealnameStatus() == 1) {
                ivArrow5.setVisibility(View.VISIBLE);
                tvVerifiedStatus.setText("已实名 可修改一次");
                tvVerifiedStatus.setTextColor(0xff8a8a8f);
            } else if (result.getData().getRealnameStatus() == 2) {
                ivArrow5.setVisibility(View.INVISIBLE);
                tvVerifiedStatus.setText("已实名");
                tvVerifiedStatus.setTextColor(0xff8a8a8f);
            } else {
                ivArrow5.setVisibility(View.VISIBLE);
                tvVerifiedStatus.setText("未实名");
                tvVerifiedStatus.setTextColor(0xff1a8ef1);
            }

            // The switch is checked when openSms is 0 and unchecked when it is 1, matching the
            // branches of the ll_sms tap.
            if (result.getData().getOpenSms() == 1) {
                swSMS.setChecked(false);
            } else {
                swSMS.setChecked(true);
            }
            // Same test as onWechatAuthClicked: 0 offers authorization, any other value offers
            // removing it.
            if (result.getData().getWechatOAuthStatus() == 0) {
                tvWeChatStatus.setText("去授权");
            } else {
                tvWeChatStatus.setText("解除授权");
            }
        }
    }

    @Override
    public void showBindFailure(String error) {
        ToastUtil.showShort(this, error);
    }

    /**
     * Result of bindWechat: code 0 reloads user info so the WeChat row flips, 1028 opens
     * showWechatBoundPopup, and every other code toasts the server message.
     */
    @Override
    public void showWechatInfo(BindWechatRsult baseResult, String appSubject) {
        if (baseResult.getCode() == 0) {
            ToastUtil.showShort(this, "微信授权成功");
            mPresenter.loadUserInfo();
        } else if (baseResult.getCode() == 1028) {
            showWechatBoundPopup(baseResult,appSubject);
        } else {
            ToastUtil.showShort(this, baseResult.getMessage());
        }
    }


    /**
     * With both appSubject and code non-empty this goes on to bindWechat with an empty first
     * argument and that code; otherwise it reports a successful unbind and reloads. A non-zero
     * result code does nothing.
     */
    @Override
    public void showBindCheckDetail(BaseResult baseResult, String appSubject, String code) {
        if (baseResult.getCode() == 0) {
            if (!StringUtil.isEmpty(appSubject) && !StringUtil.isEmpty(code)) {
                mPresenter.bindWechat("", code);
            } else {
                ToastUtil.showShort(this, "微信解除授权成功");
                mPresenter.loadUserInfo();
            }
        }
    }

    /**
     * Reloads user info whatever the result, so the rows show the server state again.
     */
    @Override
    public void showBindCheckAt(BaseResult baseResult, int code) {
        mPresenter.loadUserInfo();
    }

    /**
     * Receives the SendAuth response posted under the "wechat_login" tag on the main thread;
     * handling is posted to run 1 * 1000 ms later.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "wechat_login")
    private void vipPop(SendAuth.Resp resp) {
        LogUtils.d("UserInfoActivity","....微信授权成功 code:" + resp.code);
        handler.postDelayed(() -> {
            handleWechatAuth(resp);
        }, 1 * 1000);

    }

    /**
     * Here the SDK code goes in the first bindWechat argument, whereas showBindCheckDetail passes
     * its code in the second.
     */
    private void handleWechatAuth(SendAuth.Resp resp){
        if(!isResumed) return;//在后台的时候不去执行，防止乱执行

        mPresenter.bindWechat(resp.code,"");
    }


    private void onWechatAuthClicked(View view){

        // type is tracked as 1 for an authorize tap and 2 for an unbind tap. The tracking below
        // runs as soon as the row is tapped, before any popup choice, and is skipped entirely when
        // userData is null.
        int type = 1;

        if(userData == null) return;

        // Starts the WeChat SDK login with the snsapi_userinfo scope; the answer does not come
        // back here but through vipPop.
        if (userData.getWechatOAuthStatus() == 0) {
            //未绑定微信走微信授权页面
            String appId = "YOUR_WECHAT_APP_ID";
            IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            //解绑微信
            type = 2;

            // The onStart branch only records choice 1; onFinish unbinds with empty arguments and
            // records choice 2.
            ShowNoYesPopUtils.showPopup(this, "解除微信授权后您将:", view, new ActionCallback() {
                @Override
                public void onStart() {
                    JSONObject params = new JSONObject();
                    TrackParamsUtils.fillTrackParams(AccountSecurityActivity.this, params);
                    try {
                        params.put("user_info_cancel_authorize_pop_clicks", 1);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    GrowingIO.getInstance().track("user_info_cancel_authorize_pop_clicks", params);
                    LogUtils.d("GrowIO", "个人中心-个人资料-解除微信授权弹窗-点击数");
                }

                @Override
                public void onFinish() {
                    mPresenter.unbindWechat("","");
                    JSONObject params = new JSONObject();
                    TrackParamsUtils.fillTrackParams(AccountSecurityActivity.this, params);
                    try {
                        params.put("user_info_cancel_authorize_pop_clicks", 2);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    GrowingIO.getInstance().track("user_info_cancel_authorize_pop_clicks", params);
                    LogUtils.d("GrowIO", "个人中心-个人资料-解除微信授权弹窗-点击数");
                }
            }, "1、无法使用微信登录当前账号\n2、无法接收公众号消息推送（若已关注）", "取消", "解除授权");
        }

        JSONObject params = new JSONObject();
        TrackParamsUtils.fillTrackParams(this, params);
        try {
            params.put("wechat_authorize_status", type);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        GrowingIO.getInstance().track("wechat_authorize_clicks", params);
        LogUtils.d("GrowIO", "个人中心-个人资料-微信切换授权-点击数");
    }

    /**
     * Reached from showWechatInfo when binding returns code 1028.
     */
    private void showWechatBoundPopup(BindWechatRsult baseResult,String appSubject) {
        JSONObject params = new JSONObject();
        TrackParamsUtils.fillTrackParams(this, params);
        GrowingIO.getInstance().track("user_info_wechat_has_authorize", params);
        LogUtils.d("GrowIO", "个人中心-个人资料-微信已被关联弹窗-浏览数");
        // Built once; later calls reuse the view and window but set the text and listeners again,
        // so the buttons act on this call's baseResult and appSubject.
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.pop_wechat_bind_tip, null);
        }

        if (popupWindow == null) {
            // Width is eight ninths of the window width, e.g. 1080 px gives 960; the final true
            // makes the popup focusable.
            popupWindow = new PopupWindow(popupView, ScreenTools.getWindowsWidth(this) * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }


        // A background drawable is set so that setOutsideTouchable can dismiss the popup on taps
        // outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        TextView tvPhone = popupView.findViewById(R.id.tv_phone);
        TextView tvContent = popupView.findViewById(com.dalsalor.buffbt.R.id.tv_content);
        TextView tvCancel = popupView.findViewById(com.dalsalor.buffbt.R.id.tv_cancel);
        TextView tvConfirm = popupView.findViewById(com.dalsalor.buffbt.R.id.tv_confirm);


        ForegroundColorSpan span = new ForegroundColorSpan(0xFF8A8A8F);
        ForegroundColorSpan span2 = new ForegroundColorSpan(0xFFFF4B4B);
        String originPhone = "如果继续授权，微信将只能用于登录当前账号，无法用微信登录BUFF账号：" + baseResult.getPhone();
        SpannableString spanStr = new SpannableString(originPhone);
        // the first 35 characters are the fixed hint, the rest is the phone number
        spanStr.setSpan(span, 0, 35,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // If the fixed prefix text changes, the 35 offset must change with it, or part of the
        // prefix gets the second colour or part of the phone the first.
        spanStr.setSpan(span2, 35, spanStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPhone.setText(baseResult.getPhone());
        tvContent.setText(spanStr);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject params = new JSONObject();
                TrackParamsUtils.fillTrackParams(AccountSecurityActivity.this, params);
                try {
                    params.put("wechat_has_authorize_go_on", 1);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                GrowingIO.getInstance().track("wechat_has_authorize_pop_clicks", params);
                LogUtils.d("GrowIO","个人中心-个人资料-微信已被关联弹窗-点击数");
                // Cancel records choice 1 and closes without any presenter call.
                popupWindow.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject params = new JSONObject();
                TrackParamsUtils.fillTrackParams(AccountSecurityActivity.this, params);
                try {
                    params.put("wechat_has_authorize_go_on", 2);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                GrowingIO.getInstance().track("wechat_has_authorize_pop_clicks", params);
                LogUtils.d("GrowIO","个人中心-个人资料-微信已被关联弹窗-点击数");
                // Confirm unbinds using this call's appSubject and the openid carried in the 1028
                // result, then closes.
                mPresenter.unbindWechat(appSubject,baseResult.getWechatOAuthOpenid());
                popupWindow.dismiss();
            }
        });

        // Every dismissal, by button or outside tap, restores full window alpha after the 0.5 dim
        // applied just before showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // 在dismiss中恢复透明度
            public void onDismiss() {
                PackageUtils.setWindowAlpha(AccountSecurityActivity.this, 1f);
            }
        });

        PackageUtils.setWindowAlpha(this, 0.5f);

        // Centred over the title layout, which serves only as the anchor for the window token.
        popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);

    }


    /**
     * Builds an app-details settings intent whose data is "package:" followed by this app's
     * package name, and passes it to a(Intent).
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + this.getPackageName());
        intent.setData(uri);
        a(intent);
    }
}

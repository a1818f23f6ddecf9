/*
 * Callback target for the WeChat Open SDK: onCreate registers the app ID and hands the launching
 * intent to the SDK, which calls back into onResp. Share results are forwarded, with the original
 * extras, to SSDKWXEntryActivity. Mini-program results post 0 under the "pay_finish" tag on
 * EventBus. Every other response is sorted by error code: denied or cancelled posts
 * "wechat_auth_fail" with a toast, success posts the SendAuth response under "wechat_login", and
 * anything else just closes. Every branch of onResp calls finish(). onNewIntent feeds later
 * intents through the same api, so onCreate must have run first.
 */
package com.dalsalor.buff.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.dalsalor.common.utils.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    IWXAPI api;
    private boolean finished = false;///是否完成
    /**
     * Millisecond time of the last "wechat_login" post; it starts at 0, so the first success on an
     * instance always posts.
     */
    long lastLoginTime;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        try {
            // handleIntent returns false when the intent carries no SDK callback, and nothing else
            // would close this screen, so it finishes at once; exceptions are only logged.
            if (!api.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent first makes getIntent() in onResp, which copies extras for
        // share forwarding, see the newest intent rather than the first one.
        this.setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendMessageToWX.Resp) {
            Intent intent = new Intent(this, SSDKWXEntryActivity.class);
            // The original intent's extras are copied so the ShareSDK handler can read the raw
            // WeChat response itself.
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
            return;
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;

            LogUtils.d("TAG", "小程序回调");
            EventBus.getDefault().post(0, "pay_finish");
            finish();
        } else {
            // The error code decides the outcome only for responses that are neither share results
            // nor mini-program launches.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED://请求被拒绝
                    EventBus.getDefault().post("", "wechat_auth_fail");//通知用户 微信授权或登录失败
                    Toast.makeText(WXEntryActivity.this, "请求被拒绝", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBus.getDefault().post("", "wechat_auth_fail");//通知用户 微信授权或登录失败
                    Toast.makeText(WXEntryActivity.this, "取消登录", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // A successful response reaching this branch is treated as a login reply; its
                    // openId is only logged.
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String openId = resp.openId;
                    // Drops a repeat success within 2000 ms of the last post. For example, with a
                    // post at t=10000, a second success at t=11500 is skipped, while one at
                    // t=12001 is posted and resets the time.
                    if (System.currentTimeMillis() - lastLoginTime > 2000) {
                        EventBus.getDefault().post(resp, "wechat_login");
                        lastLoginTime = System.currentTimeMillis();
                    }
                    LogUtils.e("onResp", "openId:" + openId);
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        }
    }
}

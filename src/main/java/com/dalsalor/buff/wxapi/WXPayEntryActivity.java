/*
 * Receives WeChat payment results. onCreate and onNewIntent pass intents to the SDK, which calls
 * onResp. Every response first sets BuffApplication.wechatCallbackType to 1. Only responses of
 * type 5 go further: codes 0, -1 and -2 each show a success, failure or cancel toast, finish the
 * activity and post the code under "pay_finish" on EventBus. The payDone flag lets only the first
 * such result through on one activity instance.
 */
package com.dalsalor.buff.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.dalsalor.buff.app.BuffApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    IWXAPI api;
    private boolean payDone = false;
    /**
     * Holds the most recent type-5 error code; this value is what gets posted.
     */
    int errCode;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        try {
            // A false return means the intent was not an SDK callback, so the screen closes
            // instead of staying open empty.
            if (!api.handleIntent(getIntent(), this))
                finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent() calls see this intent rather than the first one.
        this.setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Set before the type check, so it changes even for responses this method otherwise
        // ignores.
        BuffApplication.wechatCallbackType = 1;
        if (baseResp.getType() == 5) {
            errCode = baseResp.errCode;
            switch (baseResp.errCode) {
                case 0:
                    // If a second result reaches the same instance, for example through
                    // onNewIntent, no toast or post follows; the first of 0, -1 or -2 wins.
                    if (!payDone) {
                        payDone = true;
                        Toast.makeText(getApplicationContext(), "支付成功！", Toast.LENGTH_SHORT).show();
                        finish();
                        // finish() only schedules the close, so the post after it still runs in
                        // this call.
                        EventBus.getDefault().post(errCode, "pay_finish");
                    }
                    break;
                case -1:
                    if (!payDone) {
                        payDone = true;
                        Toast.makeText(getApplicationContext(), "支付失败！", Toast.LENGTH_SHORT).show();
                        finish();
                        EventBus.getDefault().post(errCode, "pay_finish");
                    }
                    break;
                case -2:
                    if (!payDone) {
                        payDone = true;
                        Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT).show();
                        finish();
                        EventBus.getDefault().post(errCode, "pay_finish");
                    }

                    // Codes other than 0, -1 and -2 show nothing, post nothing and leave the
                    // activity open.
                    break;
            }
        }
    }
}

/*
 * Receives the messages that WeChat passes back through the ShareSDK handler base class.
 * WXEntryActivity forwards share responses here with their original extras. A message fetched from
 * WeChat relaunches this app, and an app-extend message that WeChat asks to show appears as a
 * short toast of its extInfo text; onReq and onResp do nothing.
 */
package com.dalsalor.buff.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 用于接收微信分享回调处理
 */
public class SSDKWXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    public void onReq(BaseReq req) {
    }

    public void onResp(BaseResp resp) {
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            // The launch intent of this app's own package brings its entry screen forward; a null
            // message leaves the activity untouched.
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            // The instanceof guard above makes this cast safe to perform; extInfo is shown exactly
            // as WeChat supplied it.
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

}

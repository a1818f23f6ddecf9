/*
 * Checks that the JavaScript bridge a WebActivity registers as jsClient answers a loginInfo event
 * with the signed-in user's details. The test signs in, opens the page with a url extra, takes the
 * bridge back out of the WebView through Robolectric's shadow, and parses the JSON string that its
 * event method returns.
 */
package com.dalsalor.buff.areaJ;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.WebActivity;
import com.dalsalor.common.jssdk.WebInterface;

import org.json.JSONObject;
import org.junit.Test;

/** The app's web pages ask the bridge (jsClient) for the signed-in user. */
public class WebBridgeTest extends ScreenCase {

    @Test
    public void loginInfoAnswersTheSignedInUser() throws Exception {
        signIn("'nickname':'小明'");
        WebActivity page = start(WebActivity.class, new Intent().putExtra("url", "https://localhost/page"));
        WebView web = page.findViewById(R.id.webView);
        // The cast needs the object added under jsClient to be a WebInterface, or this line
        // throws.
        WebInterface bridge = (WebInterface) shadowOf(web).getJavascriptInterface("jsClient");

        JSONObject data = new JSONObject(bridge.event("{\"action\":\"loginInfo\"}")).getJSONObject("data");

        // isLogin is read as an int flag and appuserid as a number, but cid is read as a string.
        assertEquals(1, data.getInt("isLogin"));
        assertEquals("小明", data.getString("nickname"));
        assertEquals(7, data.getInt("appuserid"));
        assertEquals("1", data.getString("cid"));
        assertEquals("13812345678", data.getString("phone"));
    }
}

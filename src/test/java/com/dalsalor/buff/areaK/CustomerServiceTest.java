/*
 * Checks that the 联系客服 entry on the recharge screen opens a WebFishActivity at the address from
 * the service list. The main screen fetches that list and caches it in preferences, and the
 * recharge screen is opened only after the cache exists.
 */
package com.dalsalor.buff.areaK;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeActivity;
import com.dalsalor.buff.mvp.ui.activity.WebFishActivity;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The service list the home screen loads tells where 联系客服 leads. */
public class CustomerServiceTest extends ScreenCase {

    @Test
    public void contactOpensTheServicePageTheServerNames() throws Exception {
        signIn();
        ok("getServiceList", "'type':1,'address':'https://localhost/kefu'");
        start(MainActivity.class);
        // The test waits on the preference key instead of the request, so the recharge screen
        // cannot start before the list has been stored.
        waitFor("the cached service list", () -> PreferencesUtils.getString(RuntimeEnvironment.getApplication(),
                Constant.SERVICE_LIST_CACHE) != null);
        RechargeActivity recharge = start(RechargeActivity.class, new Intent());

        click(recharge, R.id.tv_recharge_service);

        Intent service = started(recharge, WebFishActivity.class);
        assertEquals("https://localhost/kefu", service.getStringExtra("url"));
        // The title extra is fixed text and is not part of the served entry.
        assertEquals("联系客服", service.getStringExtra("title"));
    }
}

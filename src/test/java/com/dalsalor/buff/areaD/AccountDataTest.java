/*
 * Checks that the fan accounts found for the phone and the bound bank card show what the server
 * sends, on the binding screen, the VIP page's popup and the identity page. Two accounts are
 * listed by username, seeing more asks for the list again without changing the count, and the card
 * state names a bank from the card list.
 */
package com.dalsalor.buff.areaD;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.mvp.ui.activity.AccBindFanActivity;
import com.dalsalor.buff.mvp.ui.activity.IdentityAuthActivityActivity;
import com.dalsalor.buff.mvp.ui.activity.VipWebActivity;

import org.junit.Before;
import org.junit.Test;

/** The fan accounts found for the phone and the bound bank card show what the server sends. */
public class AccountDataTest extends ScreenCase {

    /**
     * Two fan accounts by username, reused by the binding screen and the VIP page.
     */
    private static final String FANS = "'dataList':[{'username':'fan01'},{'username':'fan02'}]";

    /**
     * Every test here runs signed in.
     */
    @Before
    public void signedIn() {
        signIn();
    }


    @Test
    public void theAccountsFoundAreListedAndSeeingMoreKeepsTheirCount() throws Exception {
        ok("getPopList", FANS);
        ok("getUserInfo", "'data':{'id':7,'fanUserState':1,'fanUserNumber':1}");
        AccBindFanActivity screen = start(AccBindFanActivity.class);
        RecyclerView fans = screen.findViewById(R.id.rv_fans);

        waitForText(screen, R.id.tv_fan_count, "检测到2个可绑定的账号");
        assertEquals("fan01", text(row(fans, 0), R.id.tv_fan_account));
        assertEquals("fan02", text(row(fans, 1), R.id.tv_fan_account));

        click(screen, R.id.tv_more);
        // Seeing more sends a second list request, and the count and row count stay at two because
        // the same two accounts come back.
        awaitRequest("getPopList", 2);
        settle();
        assertEquals("检测到2个可绑定的账号", text(screen, R.id.tv_fan_count));
        assertEquals(2, fans.getAdapter().getItemCount());
    }

    @Test
    public void theVipPageOffersTheAccountsFoundByName() throws Exception {
        // With fanUserState 2 in the profile, the test expects the VIP page to show a popup
        // listing the accounts.
        ok("getUserInfo", "'data':{'id':7,'userid':42,'token':'t','fanUserState':2}");
        ok("getPopList", FANS);
        start(VipWebActivity.class, new Intent().putExtra("url", AppUrls.BASE_URL + "vip"));

        waitFor("the bind offer", () -> popup() != null && popup().isShowing());
        RecyclerView fans = popup().getContentView().findViewById(R.id.rv_list);
        assertEquals("fan01", text(row(fans, 0), R.id.tv_fan_account));
        assertEquals("fan02", text(row(fans, 1), R.id.tv_fan_account));
    }

    @Test
    public void theIdentityPageShowsTheBoundCard() throws Exception {
        ok("getUserInfo", "'data':{'id':7,'realname':'张三丰','idcard':'110101199001011234'}");
        ok("getBankAgreements", "");
        // Two cards come back, and the state text names only the first.
        ok("getappuserbindbankcardlist", "'dataList':[{'bankName':'招商银行','icon':''},{'bankName':'工商银行','icon':''}]");
        IdentityAuthActivityActivity screen = start(IdentityAuthActivityActivity.class);

        waitForText(screen, R.id.tv_bank_state, "已绑定：招商银行");
    }
}

/*
 * Checks that the earnings screen's two tabs format the totals from the count replies. The page
 * helper returns the view of the first fragment of a given type, or null until it exists, and the
 * test waits for both tabs before reading their summary lines.
 */
package com.dalsalor.buff.areaE;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.EarningsActivity;
import com.dalsalor.buff.mvp.ui.fragment.MyEarningsFragment;
import com.dalsalor.buff.mvp.ui.fragment.MyUserFragment;

import org.junit.Test;

/** The earnings tabs show the totals the server sends. */
public class WalletDataTest extends ScreenCase {

    private static View page(EarningsActivity activity, Class<? extends Fragment> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void theEarningsAndUsersTabsShowTheirTotals() throws Exception {
        // isSpread 1 is needed for the users tab to exist at all.
        signIn("\"isSpread\":1");
        ok("getEarningsNotice", "");
        ok("getEarnings", "");
        ok("getUserList", "");
        ok("getEarningsNum", "'data':{'totalProfit':'128.50','todayProfit':'3.20'}");
        ok("getUserNum", "'data':{'totalNum':12,'todayNum':2}");
        EarningsActivity screen = start(EarningsActivity.class);

        waitFor("both tabs", () -> page(screen, MyEarningsFragment.class) != null
                && page(screen, MyUserFragment.class) != null);
        // 128.50 and 3.20 are shown as given, each after a yuan sign, with four spaces between the
        // two figures.
        waitForText(page(screen, MyEarningsFragment.class), R.id.tv_earnings_num, "累计收益：¥128.50    今日收益：¥3.20");
        waitForText(page(screen, MyUserFragment.class), R.id.tv_user_num, "累计用户：12    今日新增：2");
    }
}

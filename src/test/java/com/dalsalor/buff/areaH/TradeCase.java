package com.dalsalor.buff.areaH;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;

import org.junit.Before;

/** The trading screens that ask whether to show the recharge notice, with a signed-in user. */
abstract class TradeCase extends ScreenCase {

    @Before
    public void signInWithoutRechargeNotice() throws Exception {
        // The recharge notice these screens ask for: not needed, unless a test says so.
        serve("getTradeRechargeFlag", "{\"code\":0,\"data\":0}");
        signIn();
    }

    /** The view of the activity's tab (fragment) of this class. */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Does a row's action that the server refuses with this message: the message shows as a toast
     * only, and the tab's status line stays as it was.
     */
    void isRefused(Runnable action, View tab, String message) {
        TextView status = tab.findViewById(R.id.tv_status);
        String before = status.getVisibility() + " " + status.getText();
        action.run();
        waitForToast(message);
        assertEquals(before, status.getVisibility() + " " + status.getText());
    }

    /** Pays at a row's pay button with a pay password the server refuses (支付密码错误). */
    void payIsRefused(View payButton, View tab) {
        isRefused(() -> {
            click(payButton);
            ((TextView) popup().getContentView().findViewById(R.id.et_hint)).setText("000000");
            click(popup().getContentView().findViewById(R.id.tv_confirm));
        }, tab, "支付密码错误");
    }
}

package com.dalsalor.buff.areaH;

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
}

/*
 * Checks that the recharge and voucher screens render server data: the platforms offered after a
 * game search, voucher amounts with their threshold conditions, and the voucher offered for sale.
 * Each test stubs replies, starts one screen, waits for its list or text, and compares the shown
 * strings. VOUCHER_A and VOUCHER_B hold the two threshold cases, shared by the history list and
 * the payment list.
 */
package com.dalsalor.buff.areaI;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.BuyVoucherConfirmActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeGameSearchActivity;
import com.dalsalor.buff.mvp.ui.activity.VoucherHisListActivity;
import com.dalsalor.buff.mvp.ui.activity.VoucherSelectListActivity;
import com.dalsalor.common.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Recharge and voucher screens show what the server sends: platforms, vouchers and their amounts. */
public class RechargeDataTest extends ScreenCase {

    /**
     * A threshold voucher: isThreshold 1 with fullAmount 100, expected as "¥10" and "满100元可用".
     */
    private static final String VOUCHER_A = "'reduceAmout':10,'isThreshold':1,'fullAmount':100,'pfgamename':'仙侠传'";
    /**
     * A voucher with no threshold: isThreshold 0 and no fullAmount, expected as "无门槛" where a
     * condition is read.
     */
    private static final String VOUCHER_B = "'reduceAmout':5,'isThreshold':0,'pfgamename':'武侠传'";

    @Before
    public void signedIn() {
        signIn();
        // The stored search history is emptied before each test, so searches from an earlier test
        // cannot show up here.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "recharge_search_history", "");
    }

    private static RecyclerView awaitRows(Activity activity, int id, int count) {
        // The list is found once, as part of the activity's layout; only its adapter's count is
        // polled.
        RecyclerView list = activity.findViewById(id);
        waitFor(count + " rows", () -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void theRechargeAsksWithThePlatformPickedInTheSearch() throws Exception {
        ok("getLateDownGame", "");
        ok("searchRechargeGame", "");
        ok("getRechargePlatformList", "'dataList':["
                + "{'pfgameId':55,'pfgamename':'仙侠传','platformId':3,'platformname':'官方服','fristDiscount':'9.5'},"
                + "{'pfgameId':56,'pfgamename':'仙侠传','platformId':4,'platformname':'渠道服','fristDiscount':'8.8'}]");
        RechargeActivity recharge = start(RechargeActivity.class);
        // With no game given, RechargeActivity opens the search itself. That same Intent starts
        // the search screen, and it is reused below so the delivered result matches the request.
        Intent request = started(recharge, RechargeGameSearchActivity.class);
        RechargeGameSearchActivity search = start(RechargeGameSearchActivity.class, request);
        type(search, R.id.et_search, "仙侠传");
        click(search, R.id.tv_search);
        // Searching shows the game's platforms in a popup, one row per entry of
        // getRechargePlatformList.
        waitFor("the platforms", () -> popup() != null && popup().isShowing());
        RecyclerView platforms = popup().getContentView().findViewById(R.id.rv_list);
        assertEquals("官方服", text(row(platforms, 0), R.id.tv_option_text));
        assertEquals("渠道服", text(row(platforms, 1), R.id.tv_option_text));

        // Row 1 is platformId 4, pfgameId 56 with discount '8.8'.
        click(row(platforms, 1));
        // The search's result code and Intent are handed to RechargeActivity as if the search had
        // just finished.
        shadowOf(recharge).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        assertEquals("仙侠传", text(recharge, R.id.tv_recharge_game));
        assertEquals("渠道服", text(recharge, R.id.tv_recharge_platform));
        // fristDiscount '8.8' becomes "首充8.8折".
        assertEquals("首充8.8折", text(recharge, R.id.tv_recharge_discount));
        // The game's page is then loaded with the picked platform's ids, not the first platform's.
        waitFor("the game's page", () -> requested("getRechargeInit", "platformId=4", "pfgameId=56"));
    }

    @Test
    public void historyShowsEachVouchersAmount() throws Exception {
        ok("getVoucherHisList", "'dataList':[{" + VOUCHER_A + "},{" + VOUCHER_B + "}]");
        VoucherHisListActivity screen = start(VoucherHisListActivity.class);

        RecyclerView list = awaitRows(screen, R.id.rv_list, 2);
        assertEquals("¥10", text(row(list, 0), R.id.tv_voucher_amount));
        assertEquals("满100元可用", text(row(list, 0), R.id.tv_voucher_condition));
        assertEquals("¥5", text(row(list, 1), R.id.tv_voucher_amount));
        assertEquals("武侠传", text(row(list, 1), R.id.tv_voucher_game));
    }

    @Test
    public void vouchersForAPaymentShowTheirAmounts() throws Exception {
        // dataSuitList fills rv_list1 with the usable vouchers, and dataNoSuitList fills rv_list2
        // with the unusable one.
        ok("getCoupon", "'dataSuitList':[{'couponId':88," + VOUCHER_A + "},{'couponId':89," + VOUCHER_B + "}],"
                + "'dataNoSuitList':[{'reduceAmout':50,'isThreshold':1,'fullAmount':500}]");
        VoucherSelectListActivity screen = start(VoucherSelectListActivity.class,
                new Intent().putExtra("platformId", 3).putExtra("gameId", 55).putExtra("money", 100));

        RecyclerView usable = awaitRows(screen, R.id.rv_list1, 2);
        assertEquals("¥10", text(row(usable, 0), R.id.tv_voucher_amount));
        assertEquals("无门槛", text(row(usable, 1), R.id.tv_voucher_condition));
        RecyclerView unusable = awaitRows(screen, R.id.rv_list2, 1);
        assertEquals("满500元可用", text(row(unusable, 0), R.id.tv_voucher_condition));
    }

    @Test
    public void theVoucherToBuyShowsItsAmountAndPrice() throws Exception {
        // reduceAmount 10 and fullAmount 100 make the second line "¥10  满100元可用", and money '8'
        // becomes "售价：¥8".
        ok("getBuyCouponDetail", "'data':{'couponName':'仙侠传代金券','reduceAmount':10,'isThreshold':1,"
                + "'fullAmount':100,'money':'8'}");
        ok("getCouponSaleStatus", "'data':1");
        BuyVoucherConfirmActivity screen = start(BuyVoucherConfirmActivity.class, new Intent().putExtra("couponId", 7));

        waitForText(screen, R.id.tv_buy_voucher_info, "仙侠传代金券\n¥10  满100元可用\n售价：¥8");
    }
}

/*
 * Drives the trading screens against stubbed server replies and checks the text and navigation
 * they produce. Each test stubs the endpoints it needs with ok, starts one activity with the
 * extras that screen reads, and waits until the reply is rendered. It then checks the shown text,
 * the query sent to the server, or the Intent the screen started. The list tests share the canned
 * pages ACCOUNTS and ORDERS. They find each tab's RecyclerView through its fragment, because a
 * tab's list exists only once that fragment has a view.
 */
package com.dalsalor.buff.areaH;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.AccountRecordActivity;
import com.dalsalor.buff.mvp.ui.activity.ApplyArbitrationActivity;
import com.dalsalor.buff.mvp.ui.activity.ArbitrationDetailActivityActivity;
import com.dalsalor.buff.mvp.ui.activity.BuyAccountActivity;
import com.dalsalor.buff.mvp.ui.activity.BuyRecordDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.GoodsDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.PropTradeConfirmActivity;
import com.dalsalor.buff.mvp.ui.activity.PropTradeDetailsActivity;
import com.dalsalor.buff.mvp.ui.activity.PropTradeListActivity;
import com.dalsalor.buff.mvp.ui.activity.SellRecordDetailActivity;
import com.dalsalor.buff.mvp.ui.fragment.AccountBuyRecourdFragment;
import com.dalsalor.buff.mvp.ui.fragment.AccountSellRecordFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListAllFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListArbitrationFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListFinishFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitDeliveryFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitPayFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitReceiveFragment;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The trading screens show what the server sends: details, record tabs and arbitration reasons. */
public class TradeDataTest extends ScreenCase {

    /**
     * Two account rows with ids 21 and 22, served as the paged result of both account record
     * endpoints. The buy tab expects row 1 to open detail id 22, and its info to read "傲剑  ¥5.0":
     * the game name, two spaces, then the price.
     */
    private static final String ACCOUNTS = "'dataPage':{'result':["
            + "{'id':21,'saletradetitle':'满级号','pfgamename':'仙侠','salemoney':99.0,'statusMsg':'交易完成'},"
            + "{'id':22,'saletradetitle':'小号','pfgamename':'傲剑','salemoney':5.0,'statusMsg':'待付款'}]}";
    /**
     * Two prop orders, P1 and P2, whose money is a string. Every order tab is served this page, so
     * each tab should end up with exactly two rows.
     */
    private static final String ORDERS = "'dataPage':{'result':["
            + "{'orderId':'P1','goodsName':'金币','classifygameName':'仙侠','money':'6','statusMsg':'待付款'},"
            + "{'orderId':'P2','goodsName':'宝石','classifygameName':'傲剑','money':'8','statusMsg':'已完成'}]}";

    @Before
    public void signedIn() throws Exception {
        // Runs before every test, so each screen starts with a signed-in user.
        signIn();
        // getTradeRechargeFlag is answered with data 0 for every test, whichever screen asks for
        // it.
        ok("getTradeRechargeFlag", "'data':0");
    }

    /** The list of the tab of this class, once its fragment is there. */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> tab) {
        // Takes the first fragment of the given class that already has a view. A null result means
        // the tab is not built yet, which awaitRows treats as not ready rather than as a failure.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv_list);
            }
        }
        return null;
    }

    private static RecyclerView awaitRows(FragmentActivity activity, Class<? extends Fragment> tab) {
        // Polls until the tab's list exists and holds two rows, the size of both canned pages. The
        // list is looked up again on each poll because the fragment may gain its view only after
        // the first check.
        waitFor("two rows in " + tab.getSimpleName(),
                () -> list(activity, tab) != null && rows(list(activity, tab)) == 2);
        return list(activity, tab);
    }


    @Test
    public void goodsDetailShowsTheGoods() throws Exception {
        // The server list ['一区','二区'] is expected joined with "、", and salesPrice 6.0 is shown as
        // "¥6.0".
        ok("getGoodsDetail", "'data':{'goodsName':'金币 x100','classifygameName':'仙侠',"
                + "'serverNameList':['一区','二区'],'salesPrice':6.0}");
        GoodsDetailActivity screen = start(GoodsDetailActivity.class, new Intent().putExtra("goodsId", 31));
        waitForText(screen, R.id.tv_detail, "金币 x100\n游戏：仙侠\n区服：一区、二区\n价格：¥6.0");
        // The int extra 31 reaches the server as the query value "31".
        assertEquals("31", request("getGoodsDetail").get("goodsId"));
    }

    @Test
    public void accountOnSaleShowsTheAccount() throws Exception {
        ok("getTransactionDetails", "'data':{'saletradetitle':'满级号','pfgamename':'仙侠',"
                + "'accountzone':'一区','salemoney':99.0}");
        BuyAccountActivity screen = start(BuyAccountActivity.class, new Intent().putExtra("id", 12));
        waitForText(screen, R.id.tv_detail, "满级号\n游戏：仙侠\n区服：一区\n价格：¥99.0");
    }

    @Test
    public void buyRecordDetailShowsThePurchaseAndTheAccountBought() throws Exception {
        // The bought account's sub-account and password from the reply are expected as the last
        // two lines of the detail.
        ok("getBuyRecordDetail", "'data':{'saletradetitle':'满级号','pfgamename':'仙侠','accountzone':'一区',"
                + "'salemoney':99.0,'statusMsg':'交易完成','salesubaccount':'fan01','salesubpassword':'pw1'}");
        BuyRecordDetailActivity screen = start(BuyRecordDetailActivity.class, new Intent().putExtra("id", 21));
        waitForText(screen, R.id.tv_detail,
                "满级号\n游戏：仙侠\n区服：一区\n价格：¥99.0\n状态：交易完成\n账号：fan01\n密码：pw1");
    }

    @Test
    public void sellRecordDetailShowsTheSale() throws Exception {
        ok("getSellRecordDetail", "'data':{'saletradetitle':'小号','pfgamename':'傲剑','accountzone':'二区',"
                + "'salemoney':5.0,'statusMsg':'出售中'}");
        SellRecordDetailActivity screen = start(SellRecordDetailActivity.class, new Intent().putExtra("id", 40));
        waitForText(screen, R.id.tv_detail, "小号\n游戏：傲剑\n区服：二区\n价格：¥5.0\n状态：出售中");
    }

    @Test
    public void propOrderDetailShowsTheOrder() throws Exception {
        // num 2 is shown after the goods name as "金币 x2". The order id in the last line comes from
        // the Intent extra, since the reply has none.
        ok("getPropTradeDetails", "'data':{'goodsName':'金币','num':2,'classifygameName':'仙侠','serverName':'一区',"
                + "'roleName':'小明','money':'12','statusMsg':'待发货'}");
        PropTradeDetailsActivity screen = start(PropTradeDetailsActivity.class, new Intent().putExtra("orderId", "P7"));
        waitForText(screen, R.id.tv_detail, "金币 x2\n游戏：仙侠\n收货：一区 小明\n金额：¥12\n状态：待发货\n订单号：P7");
    }

    @Test
    public void arbitrationDetailShowsTheArbitration() throws Exception {
        // As with the prop order, the reply carries no order id; "订单号：P7" can only come from the
        // orderId extra.
        ok("getArbitrationDetail", "'data':{'statusMsg':'处理中','reason':'未发货','description':'三天未到'}");
        ArbitrationDetailActivityActivity screen = start(ArbitrationDetailActivityActivity.class,
                new Intent().putExtra("orderId", "P7"));
        waitForText(screen, R.id.tv_detail, "状态：处理中\n原因：未发货\n说明：三天未到\n订单号：P7");
    }

    @Test
    public void buyingAPropShowsTheGoodsAndPaysTheCreatedOrder() throws Exception {
        ok("getSeeProp", "'data':{'goodsName':'金币','classifygameName':'仙侠','salesPrice':6.0}");
        // getPropLatelySerRole answers with no data, so the server and role are typed in before
        // submitting.
        ok("getPropLatelySerRole", "");
        ok("createPropOrder", "'data':{'orderId':'P9','money':'6','appUserBalance':10.0}");
        ok("payPropOrder", "'data':{'orderId':'P9'}");
        PropTradeConfirmActivity screen = start(PropTradeConfirmActivity.class, new Intent().putExtra("goodsId", 31));
        waitForText(screen, R.id.tv_prop, "金币\n游戏：仙侠\n价格：¥6.0");
        type(screen, R.id.et_server, "一区");
        type(screen, R.id.et_role, "小明");
        click(screen, R.id.tv_submit);
        // Submitting creates order P9, and ll_pay becomes visible only after that reply. The
        // password is typed only once the panel is shown.
        waitFor("the pay panel", () -> screen.findViewById(R.id.ll_pay).getVisibility() == View.VISIBLE);

        type(screen, R.id.et_pay_pwd, "123456");
        click(screen, R.id.tv_pay);

        // Paying sends the order id from the createPropOrder reply and then opens that order's
        // detail with the same id.
        assertEquals("P9", request("payPropOrder").get("orderId"));
        assertEquals("P9", started(screen, PropTradeDetailsActivity.class).getStringExtra("orderId"));
    }

    @Test
    public void accountRecordTabsListPurchasesAndSalesWhichOpenTheirDetail() throws Exception {
        ok("getAccountBuyRecord", ACCOUNTS);
        // The sell tab gets the same page with the first id changed to 40, so its row 0 must open
        // sell detail id 40.
        ok("getAccountSellRecord", ACCOUNTS.replace("'id':21", "'id':40"));
        AccountRecordActivity screen = start(AccountRecordActivity.class);

        RecyclerView bought = awaitRows(screen, AccountBuyRecourdFragment.class);
        assertEquals("满级号", text(row(bought, 0), R.id.tv_title));
        assertEquals("傲剑  ¥5.0", text(row(bought, 1), R.id.tv_info));
        assertEquals("待付款", text(row(bought, 1), R.id.tv_state));
        clickRow(bought, 1);
        // The default of 0 makes a missing id fail the equality check instead of passing
        // unnoticed.
        assertEquals(22, started(screen, BuyRecordDetailActivity.class).getIntExtra("id", 0));

        // tv_my_user switches to the sell tab, whose fragment and list are awaited afresh.
        click(screen, R.id.tv_my_user);
        RecyclerView sold = awaitRows(screen, AccountSellRecordFragment.class);
        clickRow(sold, 0);
        assertEquals(40, started(screen, SellRecordDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void everyPropOrderTabListsItsOrdersWhichOpenTheirDetail() throws Exception {
        ok("getPropRedNum", "");
        // Five order tabs load from getPropTradeList and the arbitration tab loads from
        // getArbitrationList. Both get ORDERS, so awaiting two rows in each of the six tabs shows
        // that every tab has loaded.
        ok("getPropTradeList", ORDERS);
        ok("getArbitrationList", ORDERS);
        PropTradeListActivity screen = start(PropTradeListActivity.class);

        RecyclerView all = awaitRows(screen, PropTradeListAllFragment.class);
        awaitRows(screen, PropTradeListWaitPayFragment.class);
        awaitRows(screen, PropTradeListWaitDeliveryFragment.class);
        awaitRows(screen, PropTradeListWaitReceiveFragment.class);
        awaitRows(screen, PropTradeListFinishFragment.class);
        RecyclerView arbitrations = awaitRows(screen, PropTradeListArbitrationFragment.class);
        assertEquals("宝石", text(row(all, 1), R.id.tv_title));
        // money '6' is shown as "¥6", while the double prices of the detail screens keep their
        // ".0".
        assertEquals("仙侠  ¥6", text(row(all, 0), R.id.tv_info));

        clickRow(all, 1);
        assertEquals("P2", started(screen, PropTradeDetailsActivity.class).getStringExtra("orderId"));
        // Rows of the arbitration tab open the arbitration detail rather than the order detail;
        // row 0 there is P1.
        clickRow(arbitrations, 0);
        assertEquals("P1", started(screen, ArbitrationDetailActivityActivity.class).getStringExtra("orderId"));
    }

    /** On a phone's screen, which the reasons pass: the last one is shown at the page's end. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void arbitrationIsAppliedForWithAReasonTheServerOffers() throws Exception {
        // Twenty reasons: '未发货' first, eighteen '其他', then '数量不符' last (1 + 18 + 1). Only the
        // first and last texts are unique, so the submitted reason shows which row was tapped.
        ok("getArbitrationTypes", "'dataList':['未发货'," + String.join(",", Collections.nCopies(18, "'其他'")) + ",'数量不符']");
        ok("submitArbitration", "");
        ApplyArbitrationActivity screen = start(ApplyArbitrationActivity.class, new Intent().putExtra("orderId", "P7"));
        RecyclerView reasons = screen.findViewById(R.id.rv_reason);
        waitFor("twenty reasons", () -> rows(reasons) == 20);
        // The returned view is the last reason's row, tapped below. Row 0 is still checked to be
        // the first reason the server sent.
        View last = scrollPageToEnd(reasons);
        assertEquals("未发货", text(row(reasons, 0), R.id.tv_reason));

        click(last);
        click(screen, R.id.tv_submit);

        // The reason sent is the text of the tapped row.
        assertEquals("数量不符", request("submitArbitration").get("reason"));
    }
}

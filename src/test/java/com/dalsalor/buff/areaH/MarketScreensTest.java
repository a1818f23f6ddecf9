/*
 * Covers the prop market's paging and filters, the role market's category search, and a goods
 * detail's purchase check, each against served JSON. PROPS is a one-page template of two props
 * with the total page count filled in per test, so one test can stop the list after one page and
 * another after two. The filter tests read the query parameters of successive list requests to see
 * that each filter is added and kept. The refusal tests check that a non-zero code shows the
 * server's message and opens nothing.
 */
package com.dalsalor.buff.areaH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.GoodsDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.MarketActivity;
import com.dalsalor.buff.mvp.ui.activity.PropTradeConfirmActivity;
import com.dalsalor.buff.mvp.ui.activity.RoleMarketActivity;

import java.util.Map;

import org.junit.Test;

/** The prop market, the role market and a goods' detail with its purchase check. */
public class MarketScreensTest extends ScreenCase {

    /**
     * %d becomes totalPages; every page holds the same two props, so two pages show four rows.
     */
    private static final String PROPS = "{\"code\":0,\"dataPage\":{\"totalPages\":%d,\"result\":["
            + "{\"goodsName\":\"金币\",\"goodsDevice\":1,\"salesPrice\":6.0},"
            + "{\"goodsName\":\"宝石\",\"goodsDevice\":2,\"salesPrice\":8.0}]}}";

    private static int shown(MarketActivity activity) {
        return rows(activity.findViewById(R.id.rv_list));
    }

    @Test
    public void marketListsThePropsAndFiltersThemBySystemAndServer() throws Exception {
        serve("getMarketPropList", String.format(PROPS, 1));
        serve("getMarketServerList", "{\"code\":0,\"dataPage\":{\"totalPages\":1,\"result\":["
                + "{\"serverid\":5,\"serverName\":\"一区\"}]}}");
        MarketActivity activity = start(MarketActivity.class, new Intent());
        waitFor("the props", () -> shown(activity) == 2);
        Map<String, String> first = params(awaitRequest("getMarketPropList", 1));
        assertEquals("1", first.get("pageNo"));
        // The first load sends no filter at all: serverId and goodsDevice are left out of the
        // request, not sent empty.
        assertFalse(first.containsKey("serverId") || first.containsKey("goodsDevice"));

        click(activity, R.id.tv_os_filter);
        // The OS filter opens a popup; picking Android reloads the list with goodsDevice 1 and
        // relabels the filter.
        click(popup().getContentView().findViewById(R.id.tv_android));
        assertEquals("1", params(awaitRequest("getMarketPropList", 2)).get("goodsDevice"));
        assertEquals("安卓", text(activity, R.id.tv_os_filter));

        click(activity, R.id.tv_server_filter);
        // The server list is fetched only when its filter is tapped, and the popup shows once that
        // reply arrives, hence the wait.
        awaitRequest("getMarketServerList", 1);
        waitFor("the server filter", () -> popup().isShowing());
        PopupWindow servers = popup();
        // Row 1 holds the one served server, 一区, whose serverid is 5.
        clickRow(servers.getContentView().findViewById(R.id.rv_list), 1);
        Map<String, String> filtered = params(awaitRequest("getMarketPropList", 3));
        assertEquals("5", filtered.get("serverId"));
        // goodsDevice 1 from the OS filter is still sent alongside serverId, so the two filters
        // combine.
        assertEquals("1", filtered.get("goodsDevice"));
        assertEquals("一区", text(activity, R.id.tv_server_filter));
    }

    @Test
    public void marketAsksForTheNextPageUntilTheLastOne() throws Exception {
        serve("getMarketPropList", String.format(PROPS, 2));
        MarketActivity activity = start(MarketActivity.class, new Intent());

        // With totalPages 2, the screen fetches page 2 by itself after page 1.
        assertEquals("2", params(awaitRequest("getMarketPropList", 2)).get("pageNo"));
        waitFor("both pages", () -> shown(activity) == 4);
        // Idling after both pages brings no third request, so paging stops at totalPages.
        idle();
        assertEquals(2, requests("getMarketPropList").size());
    }

    @Test
    public void aRefusedMarketListShowsTheServersMessage() throws Exception {
        serve("getMarketPropList", "{\"code\":3,\"message\":\"市场维护中\"}");
        MarketActivity activity = start(MarketActivity.class, new Intent());

        // A non-zero code puts the server's message in the status line rather than in a toast.
        waitFor("the message", () -> "市场维护中".equals(text(activity, R.id.tv_status)));
    }

    @Test
    public void roleMarketListsTheRolesOnSaleInTheTypedOrTappedCategory() throws Exception {
        serve("getRoleClassifyCategory", "{'code':0,'dataList':[{'categoryName':'仙侠'},{'categoryName':'武侠'}]}");
        serve("getRoleSaleList", "{\"code\":0,\"dataPage\":{\"result\":[{\"pfgamename\":\"仙侠\","
                + "\"saletradetitle\":\"满级号\",\"salemoney\":99.0}]}}");
        RoleMarketActivity activity = start(RoleMarketActivity.class, new Intent());
        LinearLayout categories = activity.findViewById(R.id.ll_categories);
        // Each served category becomes one TextView child of ll_categories, in the served order.
        waitFor("the categories", () -> categories.getChildCount() == 2);
        assertEquals("仙侠", ((TextView) categories.getChildAt(0)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor("the roles", () -> rows(list) == 1);
        // The first load asks for roles without a category parameter.
        assertFalse(params(awaitRequest("getRoleSaleList", 1)).containsKey("category"));

        type(activity, R.id.et_category, "仙侠");
        click(activity, R.id.tv_search);

        // A page shorter than 10 was the last: the next request is the search, from page 1.
        Map<String, String> search = params(awaitRequest("getRoleSaleList", 2));
        assertEquals("仙侠", search.get("category"));
        assertEquals("1", search.get("pageNo"));

        // Tapping a category's view searches by it without typing, here the second category, 武侠.
        click(categories.getChildAt(1));
        assertEquals("武侠", params(awaitRequest("getRoleSaleList", 3)).get("category"));
    }

    @Test
    public void goodsDetailShowsTheGoodsAndBuyingOpensTheConfirmation() throws Exception {
        answer("getGoodsDetail", 0, "618 限时道具", "");
        answer("checkGoodsPurchase", 0, "", "");
        // goodsId goes in as an int extra and is sent as the query parameter "31".
        GoodsDetailActivity activity = start(GoodsDetailActivity.class, new Intent().putExtra("goodsId", 31));
        waitFor("the goods", () -> "618 限时道具".equals(text(activity, R.id.tv_detail)));
        assertEquals("31", params(awaitRequest("getGoodsDetail", 1)).get("goodsId"));

        click(activity, R.id.tv_buy);

        assertEquals("31", params(awaitRequest("checkGoodsPurchase", 1)).get("goodsId"));
        Intent confirm = started(activity, PropTradeConfirmActivity.class);
        // The confirmation screen receives the same goodsId as an int extra, and it is opened only
        // after the check succeeds.
        assertEquals(31, confirm.getIntExtra("goodsId", 0));
    }

    @Test
    public void aRefusedPurchaseSaysWhyAndOpensNothing() throws Exception {
        answer("getGoodsDetail", 0, "", "");
        serve("checkGoodsPurchase", "{\"code\":2,\"message\":\"不能购买自己的商品\"}");
        GoodsDetailActivity activity = start(GoodsDetailActivity.class, new Intent().putExtra("goodsId", 31));
        // With an empty detail text, the screen shows the goods number instead, which marks the
        // load.
        waitFor("the goods", () -> "商品编号 31".equals(text(activity, R.id.tv_detail)));

        click(activity, R.id.tv_buy);

        waitForToast("不能购买自己的商品");
        // No activity was started after the refused check.
        assertNull(next(activity));
    }
}

/*
 * Walks the app's screens from MainActivity by taps alone, checking which activity each tap starts
 * and what id it passes. opens and rowOpens tap a view and return the intent of the expected
 * class, and a caller passes that intent to start when it must go one screen deeper. startMain
 * serves a home card linking to game 88 along with that game's detail, so tests can reach
 * GameInfoActivity through gameDetail. assertTab checks the tab index and that exactly one visible
 * fragment of the expected class is shown.
 */
package com.dalsalor.buff.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.AccountRecordActivity;
import com.dalsalor.buff.mvp.ui.activity.AccountSellActivity;
import com.dalsalor.buff.mvp.ui.activity.ActiveListActivity;
import com.dalsalor.buff.mvp.ui.activity.BuyAccountActivity;
import com.dalsalor.buff.mvp.ui.activity.ClassifyWholeActivity;
import com.dalsalor.buff.mvp.ui.activity.GameCollectionTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.GameOpenServerActivity;
import com.dalsalor.buff.mvp.ui.activity.GiftDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.GoodsDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.InfoTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.MarketActivity;
import com.dalsalor.buff.mvp.ui.activity.MonthCardDetailsActivity;
import com.dalsalor.buff.mvp.ui.activity.MonthCardValidPeriodActivity;
import com.dalsalor.buff.mvp.ui.activity.MyGiftActivity;
import com.dalsalor.buff.mvp.ui.activity.NewGetBlanceActActivity;
import com.dalsalor.buff.mvp.ui.activity.NewInfoGifActActivity;
import com.dalsalor.buff.mvp.ui.activity.PropTradeListActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeBalanceActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeQQCoinActivity;
import com.dalsalor.buff.mvp.ui.activity.RoleMarketActivity;
import com.dalsalor.buff.mvp.ui.activity.SearchActivity;
import com.dalsalor.buff.mvp.ui.activity.SelectGameActivity;
import com.dalsalor.buff.mvp.ui.activity.SelectRoleGameActivity;
import com.dalsalor.buff.mvp.ui.activity.SingleInfoTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.TopicListActivity;
import com.dalsalor.buff.mvp.ui.activity.UserActivity;
import com.dalsalor.buff.mvp.ui.activity.UserCommentActivity;
import com.dalsalor.buff.mvp.ui.activity.UserRebateActivity;
import com.dalsalor.buff.mvp.ui.fragment.AccountSellRecordFragment;
import com.dalsalor.buff.mvp.ui.fragment.HomeClassificationFragment;
import com.dalsalor.buff.mvp.ui.fragment.IncomeCenterFragmentFragment;
import com.dalsalor.buff.mvp.ui.fragment.MyGameFragment;
import com.dalsalor.buff.mvp.ui.fragment.RecommendParentFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The screens reached from the main screen by taps alone: the four tabs, the user
 * centre, the list rows that open their detail, and the entries to the screens that had none.
 */
public class WaysInTest extends ScreenCase {

    /**
     * startMain sets this field, so each test calls startMain before any helper taps from the main
     * screen.
     */
    private MainActivity main;

    /** Taps the view and takes the screen it starts, of this class. */
    private static Intent opens(Activity from, int id, Class<? extends Activity> target) {
        click(from, id);
        // The returned intent is only the request, so a caller passes it to start when it needs
        // the screen itself.
        return started(from, target);
    }

    /** Waits for the list's rows, taps the one at this position and takes the screen it starts. */
    private static Intent rowOpens(Activity from, int listId, int row, Class<? extends Activity> target) {
        RecyclerView list = from.findViewById(listId);
        // For a BaseQuickAdapter the count comes from rows(list), because that adapter's
        // getItemCount can include header and footer views. The list must have more rows than the
        // position: row 1 needs at least 2.
        waitFor("row " + row + " of " + from.getClass().getSimpleName(), () -> list.getAdapter() != null
                && (list.getAdapter() instanceof BaseQuickAdapter ? rows(list) : list.getAdapter().getItemCount()) > row);
        clickRow(list, row);
        return started(from, target);
    }

    /** The main screen, with a home card that links to game 88 and that game's detail. */
    private void startMain(Intent intent) throws Exception {
        // The card's jumpurl '88' becomes the gameId that the month-card intents are later checked
        // for.
        ok("getRecommendList", "'dataPage':{'totalPages':1,'result':[{'title':'剑侠','linkType':2,'jumpurl':'88'}]}");
        ok("getNewGameDetail", "'data':{'name':'剑侠'}");
        main = start(MainActivity.class, intent);
        idle();
    }

    /** The game detail reached from the home card. */
    private GameInfoActivity gameDetail() {
        // The card is row 0 of the home list, and waiting for the game name makes sure the detail
        // has loaded before its views are tapped.
        GameInfoActivity game = start(GameInfoActivity.class, rowOpens(main, R.id.rv_recommend_list, 0, GameInfoActivity.class));
        waitForText(game, R.id.tv_game_name, "剑侠");
        return game;
    }

    /**
     * Collects the fragments that are added and not hidden, so a tab switch that leaves the
     * previous fragment visible fails just as a wrong index does.
     */
    private void assertTab(int position, Class<? extends Fragment> hosted) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                shown.add(f);
            }
        }
        assertEquals(position, main.getCurrentTabIndex());
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) + " for tab " + position, hosted.isInstance(shown.get(0)));
    }

    @Test
    public void theBottomBarHasTheFourTabsAndTabPositionPicksOne() throws Exception {
        signIn();
        ok("getUserInfo", "'data':{'id':7,'income':12.5,'balance':'3.00'}");
        // TabPosition 2 opens the income tab directly, and income 12.5 shows as 收益：12.50, with two
        // decimals.
        startMain(new Intent().putExtra("TabPosition", 2));
        assertTab(2, IncomeCenterFragmentFragment.class);
        waitForText(main, R.id.tv_income, "收益：12.50");

        // The view ids and fragment classes are in tab order, so entry i of each belongs to tab
        // index i.
        int[] tabs = {R.id.tv_main_tab_home, R.id.tv_main_tab_game, R.id.tv_main_tab_income, R.id.tv_main_tab_classify};
        List<Class<? extends Fragment>> hosted = new ArrayList<>();
        hosted.add(RecommendParentFragment.class);
        hosted.add(MyGameFragment.class);
        hosted.add(IncomeCenterFragmentFragment.class);
        hosted.add(HomeClassificationFragment.class);
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertTab(i, hosted.get(i));
        }
    }

    @Test
    public void theHomeHeaderOpensTheUserCentreOrTheSignInTheSearchAndATopic() throws Exception {
        ok("getRecomTop", "'subjectList':[{'id':71,'subjectType':1},{'id':73,'subjectType':3}]");
        startMain(null);
        // Nobody is signed in yet, so the avatar leads to sign-in; after signIn below, the
        // nickname leads to the user centre.
        opens(main, R.id.iv_recommend_avatar, LoginActivity.class);
        opens(main, R.id.tv_recommend_search, SearchActivity.class);

        RecyclerView home = main.findViewById(R.id.rv_recommend_list);
        // The list has two items: row 0 holds the topic tiles as a nested RecyclerView, and row 1
        // holds the card.
        waitFor("the topic tiles over the card", () -> home.getAdapter().getItemCount() == 2);
        RecyclerView tiles = (RecyclerView) row(home, 0);
        // Scrolling first lays out the second tile before it is tapped; that tile is subjectType
        // 3, which should open the collection with id "73".
        tiles.scrollToPosition(1);
        clickRow(tiles, 1);
        assertEquals("73", started(main, GameCollectionTopicActivity.class).getStringExtra("id"));

        signIn();
        opens(main, R.id.tv_recommend_nickname, UserActivity.class);
    }

    @Test
    public void listRowsOpenTheirDetailWithTheRowsId() throws Exception {
        // Each list has two rows, so a tap on row 1 shows that the second row's id is passed, not
        // the first's.
        ok("getMarketPropList", "'dataPage':{'totalPages':1,'result':[{'goodsId':31},{'goodsId':32}]}");
        ok("getRoleSaleList", "'dataPage':{'result':[{'id':41},{'id':42}]}");
        ok("getGameGiftList", "'dataList':[{'id':51,'number':9,'status':1},{'id':52,'number':9,'status':1}]");
        ok("getTopicList", "'dataPage':{'result':[{'id':61,'subjectType':1},{'id':62,'subjectType':2},"
                + "{'id':63,'subjectType':3},{'id':64,'subjectType':4}]}");
        startMain(null);

        Activity market = start(MarketActivity.class, opens(main, R.id.tv_recommend_market, MarketActivity.class));
        // The id extra has a different name on each screen: goodsId here, id for roles, giftId for
        // gifts.
        assertEquals(32, rowOpens(market, R.id.rv_list, 1, GoodsDetailActivity.class).getIntExtra("goodsId", 0));
        Activity roles = start(RoleMarketActivity.class, opens(main, R.id.tv_recommend_role_market, RoleMarketActivity.class));
        assertEquals(42, rowOpens(roles, R.id.rv_list, 1, BuyAccountActivity.class).getIntExtra("id", 0));

        GameInfoActivity game = gameDetail();
        assertEquals(52, rowOpens(game, R.id.rv_gift, 1, GiftDetailActivity.class).getIntExtra("giftId", 0));
        // The gift list screen shows the same gifts, so its row 0 gives 51.
        Activity gifts = start(NewInfoGifActActivity.class, opens(game, R.id.new_info_card_sub_3, NewInfoGifActActivity.class));
        assertEquals(51, rowOpens(gifts, R.id.rv_gift, 0, GiftDetailActivity.class).getIntExtra("giftId", 0));

        Activity topics = start(TopicListActivity.class, opens(main, R.id.tv_recommend_topic, TopicListActivity.class));
        // Entry i is the screen expected for subjectType i+1, so types 2 and 4 both open
        // InfoTopicActivity. Each id is built as "6" plus row+1; row 2 gives "63".
        List<Class<? extends Activity>> byType = new ArrayList<>();
        byType.add(SingleInfoTopicActivity.class);
        byType.add(InfoTopicActivity.class);
        byType.add(GameCollectionTopicActivity.class);
        byType.add(InfoTopicActivity.class);
        for (int row = 0; row < byType.size(); row++) {
            assertEquals("6" + (row + 1), rowOpens(topics, R.id.rv_list, row, byType.get(row)).getStringExtra("id"));
        }
    }

    @Test
    public void screensWithoutAWayInOpenFromWhereTheirDataLeads() throws Exception {
        // The user is signed in first, so the avatar opens the user centre and the account screens
        // can be reached.
        signIn();
        ok("getTopicList", "'dataPage':{'result':[{'id':63,'subjectType':3}]}");
        startMain(null);
        opens(main, R.id.tv_recommend_open_server, GameOpenServerActivity.class);
        // These entries sit inside tab fragments, so their tab is selected before their views are
        // tapped through main.
        click(main, R.id.tv_main_tab_classify);
        opens(main, R.id.tv_home_classify_whole, ClassifyWholeActivity.class);
        click(main, R.id.tv_main_tab_income);
        opens(main, R.id.tv_my_balance, NewGetBlanceActActivity.class);
        opens(main, R.id.tv_recharge_balance, RechargeBalanceActivity.class);
        opens(main, R.id.tv_recharge_qq, RechargeQQCoinActivity.class);
        // The test returns to home because the avatar and the market entries live in the home tab.
        click(main, R.id.tv_main_tab_home);

        Activity user = start(UserActivity.class, opens(main, R.id.iv_recommend_avatar, UserActivity.class));
        opens(user, R.id.rl_my_gift, MyGiftActivity.class);
        opens(user, R.id.rl_my_comment, UserCommentActivity.class);
        opens(user, R.id.rl_my_rebate, UserRebateActivity.class);
        AccountRecordActivity records = start(AccountRecordActivity.class,
                opens(user, R.id.rl_account_record, AccountRecordActivity.class));
        // tv_my_user picks the sell-record tab, and tv_action in that fragment's view is expected
        // to start the account sale screen.
        click(records, R.id.tv_my_user);
        for (Fragment tab : records.getSupportFragmentManager().getFragments()) {
            if (tab instanceof AccountSellRecordFragment) {
                click(tab.getView().findViewById(R.id.tv_action));
            }
        }
        Activity sale = start(AccountSellActivity.class, started(records, AccountSellActivity.class));
        opens(sale, R.id.tv_game, SelectGameActivity.class);
        // The role market is opened again from main to reach its own game picker, which is a
        // different screen from the sale page's picker.
        Activity roles = start(RoleMarketActivity.class, opens(main, R.id.tv_recommend_role_market, RoleMarketActivity.class));
        opens(roles, R.id.tv_game, SelectRoleGameActivity.class);
        opens(user, R.id.rl_prop_trade, PropTradeListActivity.class);

        // gameId 88 travels from the home card through the month-card details screen to its
        // valid-period screen.
        Intent orders = opens(gameDetail(), R.id.new_info_card_sub_4, MonthCardDetailsActivity.class);
        assertEquals(88, orders.getIntExtra("gameId", 0));
        Activity cards = start(MonthCardDetailsActivity.class, orders);
        assertEquals(88, opens(cards, R.id.tv_title_right, MonthCardValidPeriodActivity.class).getIntExtra("gameId", 0));

        Activity topics = start(TopicListActivity.class, opens(main, R.id.tv_recommend_topic, TopicListActivity.class));
        // The topic list holds one subjectType 3 row, whose id travels as a string; the active
        // list then receives collection id 63 as an int.
        Activity collection = start(GameCollectionTopicActivity.class,
                rowOpens(topics, R.id.rv_list, 0, GameCollectionTopicActivity.class));
        assertEquals(63, opens(collection, R.id.tv_topic_active, ActiveListActivity.class).getIntExtra("collectionId", 0));
    }
}

/*
 * Tests the two game pickers as they are launched by the account sale screen and by the role
 * market. pickSecond carries out the round trip by hand: it takes the intent the caller fired,
 * starts the picker with it, picks the second row, and feeds the picker's result back to the
 * caller through receiveResult. Each test then checks that the field shows the picked game's name
 * and that the next request carries that game's classify id.
 */
package com.dalsalor.buff.areaH;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.AccountSellActivity;
import com.dalsalor.buff.mvp.ui.activity.RoleMarketActivity;
import com.dalsalor.buff.mvp.ui.activity.SelectGameActivity;
import com.dalsalor.buff.mvp.ui.activity.SelectRoleGameActivity;

import org.junit.Before;
import org.junit.Test;

/**
 * The game pickers open from the field they fill, show the games by name and hand the picked one
 * back to that field's screen, which then asks with its id.
 */
public class GamePickerTest extends ScreenCase {

    @Before
    public void signedIn() {
        // Both screens under test are started with a signed-in user.
        signIn();
    }

    /** Opens the picker the caller started, waits for its two games, picks the second and hands it back. */
    private void pickSecond(Activity caller, Class<? extends Activity> pickerType, String first, String second) {
        // receiveResult later matches this same intent to the request code the caller used, so the
        // intent the caller fired is reused rather than rebuilt.
        Intent request = started(caller, pickerType);
        Activity picker = start(pickerType, request);
        ListView games = picker.findViewById(R.id.lv_list);
        // The list fills asynchronously; 2 is the number of games each test serves.
        waitFor("two games", () -> games.getCount() == 2);
        // Rows read as the letter, two spaces, then the name, sorted by letter. X 仙侠 is served
        // before A 傲剑, yet A shows first.
        assertEquals(first, games.getItemAtPosition(0));
        assertEquals(second, games.getItemAtPosition(1));
        // Position 1 with id 1 picks the second row; no row view is passed.
        games.performItemClick(null, 1, 1);
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void theSaleAsksForTheAccountsOfThePickedGame() throws Exception {
        refuse("checkRoleTradePopup", "");
        ok("getSelectGameList", "'dataList':[{'letter':'X','classifygameId':3,'pfgameId':9,'pfgamename':'仙侠'},"
                + "{'letter':'A','classifygameId':4,'pfgameId':11,'pfgamename':'傲剑'}]");
        ok("getFanInfo", "");
        AccountSellActivity sale = start(AccountSellActivity.class);

        click(sale, R.id.tv_game);
        // After sorting, the second row is X 仙侠, so the account request must carry its
        // classifygameId 3, not its pfgameId 9.
        pickSecond(sale, SelectGameActivity.class, "A  傲剑", "X  仙侠");

        assertEquals("仙侠", text(sale, R.id.tv_game));
        type(sale, R.id.et_phone, "13800000000");
        type(sale, R.id.et_code, "2468");
        click(sale, R.id.tv_get_account);
        assertEquals("3", request("getFanInfo").get("classifygameid"));
    }

    @Test
    public void theRoleMarketListsTheRolesOfThePickedGame() throws Exception {
        ok("getRoleClassifyCategory", "");
        ok("getRoleSaleList", "");
        ok("getRoleGameTags", "");
        ok("getSelectRoleGameList", "'dataList':[{'letter':'J','classifygameId':5,'classifygameName':'剑侠'},"
                + "{'letter':'T','classifygameId':6,'classifygameName':'天刀'}]");
        RoleMarketActivity market = start(RoleMarketActivity.class);

        click(market, R.id.tv_game);
        pickSecond(market, SelectRoleGameActivity.class, "J  剑侠", "T  天刀");

        assertEquals("天刀", text(market, R.id.tv_game));
        // Picking the game makes the market ask for roles again with classifygameid 6, the id of
        // the second game served.
        waitFor("the roles of the picked game", () -> requested("getRoleSaleList", "classifygameid=6"));
    }
}

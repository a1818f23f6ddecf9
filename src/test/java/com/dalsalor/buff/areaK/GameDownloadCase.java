package com.dalsalor.buff.areaK;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.dalsalor.buff.R;
import com.dalsalor.buff.ScreenCase;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in user with storage permission on game 88's detail page, whose one download platform
 * (platform 3, platform game 31) links to {@code link}.
 */
abstract class GameDownloadCase extends ScreenCase {

    static final int PLATFORM = 3;
    static final int PF_GAME = 31;

    GameInfoActivity game;

    @Before
    public void signInWithStorage() {
        signIn("'nickname':'小明'");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    void openGame(String link) throws Exception {
        serve("getNewGameDetail", "{'code':0,'data':{'name':'星际远征'}}");
        serve("getGameDownloadList", "{'code':0,'dataList':[{'pfgameId':" + PF_GAME + ",'platformId':" + PLATFORM
                + ",'pfgamename':'官方服','gamename':'星际远征','gameDownUrl':'" + link + "'}]}");
        game = start(GameInfoActivity.class, new Intent().putExtra("gameId", 88));
        waitForText(game, R.id.tv_game_name, "星际远征");
    }

    /** Taps the page's download button and returns the download button of the popup's platform row. */
    View platformButton() {
        PopupWindow shown = popup();
        click(game, R.id.btn_download);
        waitFor("a new platform popup", () -> popup() != shown && popup().isShowing());
        RecyclerView rows = popup().getContentView().findViewById(R.id.rcv_popup);
        return row(rows, 0).findViewById(R.id.btn_download);
    }
}

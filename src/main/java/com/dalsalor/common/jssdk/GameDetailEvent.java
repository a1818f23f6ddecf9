/*
 * Opens the game detail screen for the id a page sends; gameId is the only value read from the
 * page's JSON.
 */
package com.dalsalor.common.jssdk;

import android.content.Intent;

import org.json.JSONObject;

/**
 * "gameDetail": opens the game data.gameId.
 */
public class GameDetailEvent extends Event {

    @Override
    public String execute(String parameters) {
        JSONObject data = data(parameters);
        Intent intent = new Intent();
        // A missing gameId is sent as 0.
        intent.putExtra("gameId", data.optInt("gameId"));
        return open("com.dalsalor.buff.mvp.ui.activity.GameInfoActivity", intent);
    }
}

package com.dalsalor.common.jssdk;

import android.content.Intent;

import org.json.JSONObject;

/**
 * "charge": opens the recharge page, for the game in data (platformId, pfgameId, gamename, gameicon, platformname) or, without one, with the game search first.
 */
public class ChargeEvent extends Event {

    @Override
    public String execute(String parameters) {
        JSONObject data = data(parameters);
        Intent intent = new Intent();
        if (data.optInt("pfgameId", 0) != 0) {
            RechargeInfoEntity info = new RechargeInfoEntity();
            info.setPlatformId(data.optInt("platformId"));
            info.setPfgameId(data.optInt("pfgameId"));
            info.setGamename(data.optString("gamename"));
            info.setGameicon(data.optString("gameicon"));
            info.setPlatformname(data.optString("platformname"));
            info.setFristDiscount((float) data.optDouble("fristDiscount", 10));
            info.setRefillDiscount((float) data.optDouble("refillDiscount", 10));
            intent.putExtra("recharge_info", info);
        }
        return open("com.dalsalor.buff.mvp.ui.activity.RechargeActivity", intent);
    }
}

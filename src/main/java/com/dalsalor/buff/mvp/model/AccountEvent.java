package com.dalsalor.buff.mvp.model;

/**
 * Posted under the tag "download_get_account" when a download starts for a game whose platform
 * hands out an account: the page on top asks the server for that account.
 */
public class AccountEvent {

    private int pfGameId;
    private int platformId;
    private String gamename;

    public AccountEvent(int pfGameId, int platformId, String gamename) {
        this.pfGameId = pfGameId;
        this.platformId = platformId;
        this.gamename = gamename;
    }

    public int getPlatformId() {
        return platformId;
    }

    /** The platform game id (pfgameId) of the download. */
    public int getGameId() {
        return pfGameId;
    }
}

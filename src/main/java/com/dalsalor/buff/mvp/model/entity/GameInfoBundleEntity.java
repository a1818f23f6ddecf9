package com.dalsalor.buff.mvp.model.entity;

/**
 * What a game detail page hands to its tabs: the loaded detail, its icon and its name.
 */
public class GameInfoBundleEntity {
    private NewGameDetailRes.DataBean dataBean;
    private String gameIcon;
    private String gameName;

    public NewGameDetailRes.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(NewGameDetailRes.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}

package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.DownloadTask;

import java.util.List;

/**
 * The platforms a game can be downloaded from.
 */
public class GameDownloadListResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * A platform the game can be downloaded from. It is a DownloadTask, so its platform id, game
     * name and platform game name come from there.
     */
    public static class DataListBean extends DownloadTask {
        private int pfgameId;
        private String gameDownUrl;

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public void setGameDownUrl(String gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }
    }
}

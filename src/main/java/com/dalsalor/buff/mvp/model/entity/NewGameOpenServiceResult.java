/*
 * Holds a game's open-server list: a flat list of rows, each pairing a server name with an opening
 * time kept as a long. Nothing here sorts, filters or converts the rows.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Open-server list of a game: each server's name and opening time.
 */
public class NewGameOpenServiceResult extends BaseResult {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private String serverName;
        /**
         * Opening time in seconds.
         */
        private long openTime;

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        /**
         * Returns the stored seconds unchanged; a millisecond-based time API needs the value
         * multiplied by 1000 first, so 60 becomes 60000.
         */
        public long getOpenTime() {
            return openTime;
        }

        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }
    }
}

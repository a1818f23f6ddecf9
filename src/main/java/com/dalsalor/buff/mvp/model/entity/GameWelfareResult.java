/*
 * Lists the welfare activities of a game, each a DataListBean with the activity, its content, the
 * platform game it belongs to and two int flags for automatic sending and joining. Values are
 * stored as given, and nothing converts pfgameId to a number.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * The welfare activities of a game.
 */
public class GameWelfareResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        /**
         * An int id, unlike the text pfgameId below.
         */
        private int welfareId;
        private String activityName;
        private String welfareContent;

        /**
         * 1 when the welfare is sent automatically.
         */
        private int autoSend;

        /**
         * 1 when the user has already joined.
         */
        private int join;

        private String gamename;

        /**
         * A number sent as text.
         */
        private String pfgameId;

        private String pfgamename;
        /**
         * An int, while pfgameId in the same record is text.
         */
        private int platformId;

        public int getWelfareId() {
            return welfareId;
        }

        public void setWelfareId(int welfareId) {
            this.welfareId = welfareId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getWelfareContent() {
            return welfareContent;
        }

        public void setWelfareContent(String welfareContent) {
            this.welfareContent = welfareContent;
        }

        /**
         * Any value but 1 counts as not sent automatically, including the 0 of an unset field.
         */
        public int getAutoSend() {
            return autoSend;
        }

        public void setAutoSend(int autoSend) {
            this.autoSend = autoSend;
        }

        /**
         * Reads 0 when unset, so a record without this value counts as not joined.
         */
        public int getJoin() {
            return join;
        }

        public void setJoin(int join) {
            this.join = join;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        /**
         * Returns the text unchanged; Integer.parseInt turns "42" into 42 and throws
         * NumberFormatException on null or non-digit text.
         */
        public String getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(String pfgameId) {
            this.pfgameId = pfgameId;
        }

        public String getPfgamename() {
            return pfgamename;
        }

        public void setPfgamename(String pfgamename) {
            this.pfgamename = pfgamename;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }
    }
}

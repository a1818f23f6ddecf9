/*
 * Describes one rebate activity for the application page in a nested DataBean. It holds the game
 * and title text, a platform id, the activity kind with its time rules, and int flags that say
 * which inputs the form needs: a screenshot, a remark or an open-server date. Dates are kept as
 * text and flags as ints. The page decides what to show by comparing these codes, and nothing here
 * checks them.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * Rebate activity shown on the application page: its kind, dates and which inputs it asks for.
 */
public class RebateInfoResult extends BaseResult {

    /**
     * Null until setData is called; every rule the page uses is read through this reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The int fields read 0 when never set. For activityTimeType and openserverType, 0 is the
     * open-ended case and the no-date case. An unset activityType of 0 matches none of the listed
     * kinds 1 to 5.
     */
    public static class DataBean {

        private String title;
        private String gameName;
        /**
         * Icon text stored as received; nothing here checks it before the page loads it.
         */
        private String gameIcon;
        /**
         * 6 is the Fan platform.
         */
        private int platformid;
        /**
         * 1 and 5 let the user pick the date; 2, 3 and 4 show the activity period.
         */
        private int activityType;
        /**
         * 0 open-ended, 1 with an end date.
         */
        private int activityTimeType;
        /**
         * Dates are "yyyy-MM-dd" text.
         */
        private String activityTime;
        /**
         * Uses the same date text as activityTime and matters only when activityTimeType is 1. The
         * format is fixed-width with the year first, so String.compareTo on two such values orders
         * them by date; for example, month 09 sorts before 10 because both months have two digits.
         */
        private String activityEndTime;
        /**
         * 1 marks an automatically granted rebate.
         */
        private int autoSend;
        /**
         * 1 when a screenshot must be uploaded.
         */
        private int screenshot;
        /**
         * 1 when a remark must be entered.
         */
        private int playerRemark;
        /**
         * 0 needs no open-server date; 1 asks for one.
         */
        private int openserverType;
        /**
         * Text stored beside openserverType; nothing here links the two, so the message can be set
         * whatever the type is.
         */
        private String openserverMsg;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public int getPlatformid() {
            return platformid;
        }

        public void setPlatformid(int platformid) {
            this.platformid = platformid;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getActivityTimeType() {
            return activityTimeType;
        }

        public void setActivityTimeType(int activityTimeType) {
            this.activityTimeType = activityTimeType;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public int getAutoSend() {
            return autoSend;
        }

        public void setAutoSend(int autoSend) {
            this.autoSend = autoSend;
        }

        public int getScreenshot() {
            return screenshot;
        }

        public void setScreenshot(int screenshot) {
            this.screenshot = screenshot;
        }

        public int getPlayerRemark() {
            return playerRemark;
        }

        public void setPlayerRemark(int playerRemark) {
            this.playerRemark = playerRemark;
        }

        public int getOpenserverType() {
            return openserverType;
        }

        public void setOpenserverType(int openserverType) {
            this.openserverType = openserverType;
        }

        public String getOpenserverMsg() {
            return openserverMsg;
        }

        /**
         * Like every setter here, it stores the value unchanged with no check against the related
         * flag.
         */
        public void setOpenserverMsg(String openserverMsg) {
            this.openserverMsg = openserverMsg;
        }
    }
}

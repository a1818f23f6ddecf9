/*
 * Holds one page of rebate applications, reached through getDataPage().getResult(). Each row
 * combines the application's ids (order, two game ids, welfare and application), its display text,
 * the handling state with its own text, and the same activity time and remark fields that
 * RebateInfoResult holds for a single activity. Every field has a getter and setter that store and
 * return the value unchanged. Any mapping of handleStatus or activityType to behaviour therefore
 * lives in the screens that read the page.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * One page of rebate applications; the list, detail, search, filter, record and rank screens all
 * read this type.
 */
public class RebateListResult extends BaseResult {

    /**
     * Null until setDataPage is called, so a screen must handle a response that has no page.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        /**
         * Stored by reference as passed to setResult; it reads null, not empty, until set.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * The int fields read 0 when never set. For handleStatus that is outside the 1 to 9 range,
         * so a reader cannot assume it holds a valid state.
         */
        public static class ResultBean {

            private String orderId;
            private String title;
            private String description;
            private String gameName;
            private String gameIcon;
            private String account;
            /**
             * Two separate int game ids are kept side by side here; nothing in the row relates
             * them to each other.
             */
            private int pfgameid;
            private int classifyGameId;
            private int welfareId;
            private int applyResultId;
            /**
             * Handling state 1 to 9; 5 is rejected and may be applied for again.
             */
            private int handleStatus;
            /**
             * Display text for handleStatus, stored separately. Nothing keeps the two in step, so
             * changing handleStatus does not change this text.
             */
            private String hStatusText;
            /**
             * True when the row offers to continue recharging.
             */
            private boolean showRecharge;
            private int autoSend;
            private int activityType;
            private int activityTimeType;
            /**
             * Text as received; nothing here parses it, so a format problem shows up only where a
             * screen parses the value.
             */
            private String activityTime;
            private String activityEndTime;
            /**
             * An int flag that reads 0 when never set; the row does not tie it to any remark text.
             */
            private int playerRemark;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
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

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public int getPfgameid() {
                return pfgameid;
            }

            public void setPfgameid(int pfgameid) {
                this.pfgameid = pfgameid;
            }

            public int getClassifyGameId() {
                return classifyGameId;
            }

            public void setClassifyGameId(int classifyGameId) {
                this.classifyGameId = classifyGameId;
            }

            public int getWelfareId() {
                return welfareId;
            }

            public void setWelfareId(int welfareId) {
                this.welfareId = welfareId;
            }

            public int getApplyResultId() {
                return applyResultId;
            }

            public void setApplyResultId(int applyResultId) {
                this.applyResultId = applyResultId;
            }

            public int getHandleStatus() {
                return handleStatus;
            }

            public void setHandleStatus(int handleStatus) {
                this.handleStatus = handleStatus;
            }

            /**
             * Because the name after "get" starts with two capitals, java.beans introspection
             * keeps the property name as "HStatusText" rather than lowercasing it to
             * "hStatusText". Code that looks up this property by name must use that form.
             */
            public String getHStatusText() {
                return hStatusText;
            }

            public void setHStatusText(String hStatusText) {
                this.hStatusText = hStatusText;
            }

            public boolean isShowRecharge() {
                return showRecharge;
            }

            public void setShowRecharge(boolean showRecharge) {
                this.showRecharge = showRecharge;
            }

            public int getAutoSend() {
                return autoSend;
            }

            public void setAutoSend(int autoSend) {
                this.autoSend = autoSend;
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

            public int getPlayerRemark() {
                return playerRemark;
            }

            public void setPlayerRemark(int playerRemark) {
                this.playerRemark = playerRemark;
            }
        }
    }
}

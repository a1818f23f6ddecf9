/*
 * Lists the sub accounts for a gift claim, each with its fan account, game, two money amounts and
 * a claim status, through plain getters and setters.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * The sub accounts that can claim a gift.
 */
public class GameSubAccountListResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        private String fanAccount;
        /**
         * A String here, so compare ids with equals rather than ==.
         */
        private String gameId;
        private String gameName;
        /**
         * chargeMoney and money are doubles, so amounts such as 0.1 are held only approximately;
         * compare them with a tolerance or round them for display.
         */
        private double chargeMoney;
        private double money;

        /**
         * 0 not reached yet, 1 claimed, 2 can be claimed.
         */
        private int status;

        public String getFanAccount() {
            return fanAccount;
        }

        public void setFanAccount(String fanAccount) {
            this.fanAccount = fanAccount;
        }

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public double getChargeMoney() {
            return chargeMoney;
        }

        public void setChargeMoney(double chargeMoney) {
            this.chargeMoney = chargeMoney;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        /**
         * An unset status reads 0, which by the rule on the field means not reached yet; 2, not 1,
         * is the state that can still be claimed.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

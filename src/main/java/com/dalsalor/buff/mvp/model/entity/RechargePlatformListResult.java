/*
 * Holds the recharge platforms of a game as a plain list of DataListBean entries, read and written
 * through getters and setters with no logic of its own. Each entry pairs one game with the
 * platform it is recharged on and carries two float rates. The list stays null until setDataList
 * is called, and every field keeps whatever value was last set.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Platforms a game can be recharged on.
 */
public class RechargePlatformListResult extends BaseResult {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * A platform the game is recharged on, named as GameRechargeListResult's.
     */
    public static class DataListBean {
        /**
         * Ids and names come in pairs: pfgameId goes with pfgamename and platformId with
         * platformname. The bean keeps them side by side without linking or checking them against
         * each other.
         */
        private int pfgameId;
        private String pfgamename;
        private int platformId;
        private String platformname;
        private String platformicon;
        /**
         * fristDiscount and refillDiscont are floats that read 0 when never set. A float holds
         * about seven significant digits, so a rate such as 0.85 is stored only to that precision.
         */
        private float fristDiscount;
        private float refillDiscont;

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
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

        public String getPlatformname() {
            return platformname;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public String getPlatformicon() {
            return platformicon;
        }

        public void setPlatformicon(String platformicon) {
            this.platformicon = platformicon;
        }

        public float getFristDiscount() {
            return fristDiscount;
        }

        public void setFristDiscount(float fristDiscount) {
            this.fristDiscount = fristDiscount;
        }

        public float getRefillDiscont() {
            return refillDiscont;
        }

        public void setRefillDiscont(float refillDiscont) {
            this.refillDiscont = refillDiscont;
        }
    }
}

/*
 * Lists the platforms on which a game can be recharged, one DataListBean per platform, with its
 * names, icon, several int flags and two discount values kept as text. The class stores whatever
 * it is given: nothing checks the flags against each other or parses the discounts, and every int
 * reads 0 when unset.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * The platforms a game can be recharged on, with their discounts.
 */
public class GameRechargeListResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One platform's recharge offer for the game, identified by pfgameId and platformId.
     */
    public static class DataListBean {
        private int pfgameId;
        private String pfgamename;
        private int platformId;
        private String platformname;
        private String platformicon;
        /**
         * An int flag whose values this class does not define.
         */
        private int platformpush;
        /**
         * Null when unset; each entry is one line of text.
         */
        private List<String> explains;
        /**
         * isVipDis, isLad and isVirtualDis are ints, not booleans, so they can carry more than two
         * values, and callers compare them with specific numbers.
         */
        private int isVipDis;
        private int isLad;
        /**
         * Plain text stored on its own; setting it does not change isLad, nor the other way round.
         */
        private String ladText;
        private int isVirtualDis;
        /**
         * Both discounts are Strings, so arithmetic needs parsing first: Double.parseDouble("0.8")
         * gives 0.8, and null or non-numeric text makes that call throw.
         */
        private String fristDiscount;
        private String refillDiscont;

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

        public int getPlatformpush() {
            return platformpush;
        }

        public void setPlatformpush(int platformpush) {
            this.platformpush = platformpush;
        }

        public List<String> getExplains() {
            return explains;
        }

        public void setExplains(List<String> explains) {
            this.explains = explains;
        }

        public int getIsVipDis() {
            return isVipDis;
        }

        public void setIsVipDis(int isVipDis) {
            this.isVipDis = isVipDis;
        }

        public int getIsLad() {
            return isLad;
        }

        public void setIsLad(int isLad) {
            this.isLad = isLad;
        }

        public String getLadText() {
            return ladText;
        }

        public void setLadText(String ladText) {
            this.ladText = ladText;
        }

        public int getIsVirtualDis() {
            return isVirtualDis;
        }

        public void setIsVirtualDis(int isVirtualDis) {
            this.isVirtualDis = isVirtualDis;
        }

        public String getFristDiscount() {
            return fristDiscount;
        }

        public void setFristDiscount(String fristDiscount) {
            this.fristDiscount = fristDiscount;
        }

        public String getRefillDiscont() {
            return refillDiscont;
        }

        public void setRefillDiscont(String refillDiscont) {
            this.refillDiscont = refillDiscont;
        }
    }
}

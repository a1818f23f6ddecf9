/*
 * Lists the gifts of a game as DataListBean records. Besides response data, each record has
 * showTop, a layout flag marking where a new gift type begins, so whoever fills the list must set
 * it in list order. Int flags read 0 when unset.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * The gifts of a game.
 */
public class GameGiftListResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {
        private int id;
        private String name;
        private String content;
        private String vipRemark;

        /**
         * 1 marks a VIP gift.
         */
        private int isvipGift;

        /**
         * Gifts left; 0 means none are left.
         */
        private int number;

        /**
         * 1 means the gift can still be claimed.
         */
        private int status;

        /**
         * giftType and giftTypeString sit side by side with nothing keeping them in step; setting
         * one leaves the other as it was.
         */
        private int giftType;
        private String giftTypeString;

        /**
         * True for the first gift of its type, which shows the type's title above it.
         */
        private boolean showTop;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVipRemark() {
            return vipRemark;
        }

        public void setVipRemark(String vipRemark) {
            this.vipRemark = vipRemark;
        }

        /**
         * Any value other than 1 counts as not a VIP gift, including the 0 of an unset field.
         */
        public int getIsvipGift() {
            return isvipGift;
        }

        public void setIsvipGift(int isvipGift) {
            this.isvipGift = isvipGift;
        }

        /**
         * An unset number reads 0, which by the rule on the field means none are left.
         */
        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * An unset status reads 0, not 1, so such a gift counts as not claimable.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getGiftType() {
            return giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public String getGiftTypeString() {
            return giftTypeString;
        }

        public void setGiftTypeString(String giftTypeString) {
            this.giftTypeString = giftTypeString;
        }

        public boolean isShowTop() {
            return showTop;
        }

        /**
         * Set true only on the first record of each giftType in list order: for types 1, 1, 2, 1
         * the flags are true, false, true, false.
         */
        public void setShowTop(boolean showTop) {
            this.showTop = showTop;
        }
    }
}

/*
 * Holds a response's list of coupons, each a DataListBean record whose getters return the stored
 * values and references as they were set. Nothing checks or converts fields against each other,
 * and the class adds only this list to what BaseResult holds.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * The coupons of a game.
 */
public class CouponListResult extends BaseResult {
    /**
     * Stays null until setDataList is called, and the getter returns that same list, so a caller
     * that iterates it must allow for null.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One coupon. Every numeric field is a primitive, so a value that was never set reads as 0
     * rather than as missing.
     */
    public static class DataListBean {
        private int couponId;
        private String couponName;
        private int couponType;
        /**
         * reduceAmount and fullAmount are ints, so they hold whole numbers only; a value such as
         * 9.5 cannot be stored here.
         */
        private int reduceAmount;
        private int fullAmount;
        /**
         * An int rather than a boolean, so it can carry more than two values; when unset it reads
         * 0.
         */
        private int isThreshold;
        private String platformname;
        private String platformicon;
        private int termType;
        private int termDay;
        /**
         * A long, unlike the int fields, so it can hold values past the int limit of about 2.1
         * billion.
         */
        private long endTime;
        private String rechargeExplainBt;
        private int status;

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getReduceAmount() {
            return reduceAmount;
        }

        public void setReduceAmount(int reduceAmount) {
            this.reduceAmount = reduceAmount;
        }

        public int getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(int fullAmount) {
            this.fullAmount = fullAmount;
        }

        public int getIsThreshold() {
            return isThreshold;
        }

        public void setIsThreshold(int isThreshold) {
            this.isThreshold = isThreshold;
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

        public int getTermType() {
            return termType;
        }

        public void setTermType(int termType) {
            this.termType = termType;
        }

        public int getTermDay() {
            return termDay;
        }

        public void setTermDay(int termDay) {
            this.termDay = termDay;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getRechargeExplainBt() {
            return rechargeExplainBt;
        }

        public void setRechargeExplainBt(String rechargeExplainBt) {
            this.rechargeExplainBt = rechargeExplainBt;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

/*
 * Plain response holder for a voucher list, read and written only through its accessors. It adds
 * one list of DataListBean entries to whatever BaseResult carries. Each entry is a flat record of
 * ints and strings with a getter and setter per field. No method checks, converts or relates any
 * value. Fields never set stay at Java defaults: 0 for ints and null for strings and the list.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

public class VoucherListResult extends BaseResult {

    /**
     * Stays null until setDataList is called, so callers must handle a missing list as well as an
     * empty one.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show through
     * getDataList; null is accepted.
     */
    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested entry type, so it can be built without an outer VoucherListResult. Its
     * accessors are listed in a different order from the fields, and none of them has side
     * effects.
     */
    public static class DataListBean {

        private int appSourceType;

        private String useRange;

        private int id;
        private String pfgamename;
        private int type;
        private int platformId;
        private int pfgameId;
        private int classifygameId;
        private String period;
        private int status;
        private String couponDetails;
        private int couponType;


        /**
         * fullAmount and reduceAmout are independent ints; nothing here makes one bound the other
         * or rejects negatives, so any such rule belongs to the code that reads them.
         */
        private int fullAmount;


        private int reduceAmout;


        /**
         * isThreshold and aboutExpire are ints, not booleans, so any int value can be stored, not
         * only 0 or 1.
         */
        private int isThreshold;


        private String rechargeExplainBt;


        private int aboutExpire;

        public int getAppSourceType() {
            return appSourceType;
        }

        public void setAppSourceType(int appSourceType) {
            this.appSourceType = appSourceType;
        }

        public String getUseRange() {
            return useRange;
        }

        public void setUseRange(String useRange) {
            this.useRange = useRange;
        }

        public String getPfgamename() {
            return pfgamename;
        }

        public void setPfgamename(String pfgamename) {
            this.pfgamename = pfgamename;
        }

        public String getRechargeExplainBt() {
            return rechargeExplainBt;
        }

        public void setRechargeExplainBt(String rechargeExplainBt) {
            this.rechargeExplainBt = rechargeExplainBt;
        }

        public int getAboutExpire() {
            return aboutExpire;
        }

        public void setAboutExpire(int aboutExpire) {
            this.aboutExpire = aboutExpire;
        }

        public int getIsThreshold() {
            return isThreshold;
        }

        public void setIsThreshold(int isThreshold) {
            this.isThreshold = isThreshold;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public String getCouponDetails() {
            return couponDetails;
        }

        public void setCouponDetails(String couponDetails) {
            this.couponDetails = couponDetails;
        }

        public int getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(int fullAmount) {
            this.fullAmount = fullAmount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        /**
         * The accessor pair keeps the field's own spelling, reduceAmout, so any code that refers
         * to it by name must use that spelling too.
         */
        public int getReduceAmout() {
            return reduceAmout;
        }

        public void setReduceAmout(int reduceAmout) {
            this.reduceAmout = reduceAmout;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }
    }
}

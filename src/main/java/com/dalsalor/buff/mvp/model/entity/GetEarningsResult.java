/*
 * Holds one page of earnings records under data.result, each row one income event with its profit,
 * its creation time and the accounts, game, role and order tied to it. Nothing here computes or
 * checks a value: every field keeps its Java default (null for references, 0 for type and
 * creattime) until a setter fills it, so a reader treats data, result and each text field as
 * possibly null.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * A page of earnings records.
 */
public class GetEarningsResult extends BaseResult {
    /**
     * Null until set; getData returns it with no default, so callers check it before reading
     * result.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps only the row list and has no paging fields, so the end of the list cannot be read from
     * this object.
     */
    public static class DataBean {
        /**
         * Not created in a constructor, so it stays null when absent; a null list and an empty
         * list are separate cases for a caller.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One earnings record. All the account fields sit side by side and the class enforces no
         * combination of them, whatever the type.
         */
        public static class ResultBean {
            /**
             * 1 pay rebate, 2 account sale, 3 order from an invited user, 4 to 6 other incomes
             * described by copywriting.
             */
            private int type;

            /**
             * profit and paymoney are held as text, not numbers, so they can be shown as received
             * but must be parsed before any arithmetic.
             */
            private String profit;
            /**
             * A whole-number time value in a long; 0 when not supplied, and this class fixes no
             * unit.
             */
            private long creattime;
            /**
             * A label supplied alongside type; nothing here derives it from type or checks that
             * the two agree.
             */
            private String typeName;
            private String paymoney;
            private String gameaccount;
            private String buffaccount;
            private String platform;
            private String gamename;
            private String saleaccount;
            private String rolename;
            private String buyaccount;
            private String orderid;
            private String copywriting;

            public int getType() {
                return type;
            }

            /**
             * No range check: a value outside 1 to 6 is stored as given, and an unset type reads
             * as 0.
             */
            public void setType(int type) {
                this.type = type;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public long getCreattime() {
                return creattime;
            }

            public void setCreattime(long creattime) {
                this.creattime = creattime;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getPaymoney() {
                return paymoney;
            }

            public void setPaymoney(String paymoney) {
                this.paymoney = paymoney;
            }

            public String getGameaccount() {
                return gameaccount;
            }

            public void setGameaccount(String gameaccount) {
                this.gameaccount = gameaccount;
            }

            public String getBuffaccount() {
                return buffaccount;
            }

            public void setBuffaccount(String buffaccount) {
                this.buffaccount = buffaccount;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getSaleaccount() {
                return saleaccount;
            }

            public void setSaleaccount(String saleaccount) {
                this.saleaccount = saleaccount;
            }

            public String getRolename() {
                return rolename;
            }

            public void setRolename(String rolename) {
                this.rolename = rolename;
            }

            public String getBuyaccount() {
                return buyaccount;
            }

            public void setBuyaccount(String buyaccount) {
                this.buyaccount = buyaccount;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getCopywriting() {
                return copywriting;
            }

            public void setCopywriting(String copywriting) {
                this.copywriting = copywriting;
            }
        }
    }
}

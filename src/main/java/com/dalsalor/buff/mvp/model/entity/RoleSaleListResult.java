/*
 * Wraps one page of roles on sale. The result holds a DataPageBean whose result list holds one
 * ResultBean per listing. Each listing gives the game icon and name, a title, the zone, when it
 * was listed, its price and the amount already spent on the account. Unlike RechargeRecordResult's
 * page, this one carries no totalPages, and every field is plain get and set.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * One page of game roles on sale.
 */
public class RoleSaleListResult extends BaseResult {

    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * Listing id as an int; it reads 0 when never set.
             */
            private int id;
            private String gameicon;
            private String pfgamename;
            private String saletradetitle;
            /**
             * The zone of the account as text, stored as given.
             */
            private String accountzone;
            /**
             * Listing time in seconds.
             */
            private long checktime;
            /**
             * Price as a double, so sums can show binary rounding: 0.1 plus 0.2 gives
             * 0.30000000000000004. Round when showing or adding up prices.
             */
            private double salemoney;
            /**
             * Amount already spent on the account; 0 hides it.
             */
            private double accountamount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGameicon() {
                return gameicon;
            }

            public void setGameicon(String gameicon) {
                this.gameicon = gameicon;
            }

            public String getPfgamename() {
                return pfgamename;
            }

            public void setPfgamename(String pfgamename) {
                this.pfgamename = pfgamename;
            }

            public String getSaletradetitle() {
                return saletradetitle;
            }

            public void setSaletradetitle(String saletradetitle) {
                this.saletradetitle = saletradetitle;
            }

            public String getAccountzone() {
                return accountzone;
            }

            public void setAccountzone(String accountzone) {
                this.accountzone = accountzone;
            }

            /**
             * The value is in seconds, not milliseconds. A value of 1,600,000,000 must be
             * multiplied by 1000 before it goes into java.util.Date, whose long argument counts
             * milliseconds. Being a long, the product does not overflow.
             */
            public long getChecktime() {
                return checktime;
            }

            public void setChecktime(long checktime) {
                this.checktime = checktime;
            }

            public double getSalemoney() {
                return salemoney;
            }

            public void setSalemoney(double salemoney) {
                this.salemoney = salemoney;
            }

            /**
             * Any value above 0 is shown. Exactly 0.0, which is also the default when the field is
             * never set, keeps it hidden.
             */
            public double getAccountamount() {
                return accountamount;
            }

            public void setAccountamount(double accountamount) {
                this.accountamount = accountamount;
            }
        }
    }
}

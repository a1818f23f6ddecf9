/*
 * Holds the counts for a game's detail page, nested as result, then DataBean, then
 * CouponDetailVoBean. The data bean holds five int counts plus a coupon summary, and the coupon
 * bean holds a count, a detail text and a minimum amount. The beans only store these values;
 * nothing here computes, totals or checks a count.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * Counts shown on the game detail page: coupons, welfare, gifts and the tab badges.
 */
public class NewGameInfoNum extends BaseResult {

    /**
     * Null until set; every count is reached through getData().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A count that is absent and a count that is truly zero both read 0, so the counts alone
     * cannot tell them apart.
     */
    public static class DataBean {

        /**
         * The only object field in DataBean, so it can read null while the int counts beside it
         * read 0 when never set.
         */
        private CouponDetailVoBean couponDetailVo;
        private int welfareNum;
        private int giftNum;
        private int vipNum;
        private int tradeNum;
        private int goodsNum;

        public CouponDetailVoBean getCouponDetailVo() {
            return couponDetailVo;
        }

        public void setCouponDetailVo(CouponDetailVoBean couponDetailVo) {
            this.couponDetailVo = couponDetailVo;
        }

        public int getWelfareNum() {
            return welfareNum;
        }

        public void setWelfareNum(int welfareNum) {
            this.welfareNum = welfareNum;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public int getVipNum() {
            return vipNum;
        }

        public void setVipNum(int vipNum) {
            this.vipNum = vipNum;
        }

        public int getTradeNum() {
            return tradeNum;
        }

        public void setTradeNum(int tradeNum) {
            this.tradeNum = tradeNum;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public static class CouponDetailVoBean {

            private int num;
            private String detail;
            /**
             * Held as an int, so it can hold only whole amounts; it reads 0 when never set.
             */
            private int minMoney;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getMinMoney() {
                return minMoney;
            }

            public void setMinMoney(int minMoney) {
                this.minMoney = minMoney;
            }
        }
    }
}

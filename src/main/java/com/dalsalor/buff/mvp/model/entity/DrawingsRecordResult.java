/*
 * Carries withdrawal records as a list nested in DataBean. The outer object and the list can each
 * be null when unset, so a reader walks data, then result, checking each step. No page count comes
 * with it.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * A page of withdrawal records.
 */
public class DrawingsRecordResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One withdrawal, with plain fields and their getters and setters.
         */
        public static class ResultBean {
            /**
             * 1 processing, 2 credited, 3 failed and refunded to the balance.
             */
            private int type;

            /**
             * The account name the withdrawal went to, as text.
             */
            private String alipayUsername;
            /**
             * A long whose unit this class does not define.
             */
            private long createtime;
            /**
             * The amount as a String, kept as the text that was set; parse it before doing
             * arithmetic.
             */
            private String money;

            /**
             * Returns 0 when type was never set, which matches none of the three defined states.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getAlipayUsername() {
                return alipayUsername;
            }

            public void setAlipayUsername(String alipayUsername) {
                this.alipayUsername = alipayUsername;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}

/*
 * One page of the user's gifts, nested two levels deep. The result's dataPage holds a list of
 * rows, and each row carries an id, a gift name, a game name and a gift code. A row is reached
 * through getDataPage().getResult(), and either step can read null until it is set.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * One page of the user's gifts.
 */
public class MyGiftListResult extends BaseResult {

    /**
     * Null until setDataPage is called, so a response without a page gives no list to iterate.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        /**
         * setResult stores the reference it is given, so later changes made through the caller's
         * list show up here too; the list reads null, not empty, until set.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * The claimed gift; MyGiftDetailActivity opens it by this id.
             */
            private int id;
            private String name;
            private String gameName;
            private String giftCode;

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

            public String getGameName() {
                return gameName;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public String getGiftCode() {
                return giftCode;
            }

            public void setGiftCode(String giftCode) {
                this.giftCode = giftCode;
            }
        }
    }
}

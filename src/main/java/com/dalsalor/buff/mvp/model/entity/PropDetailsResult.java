/*
 * Holds the detail of one prop order in a single nested DataBean: the goods and game names, the
 * server and role the order goes to, a quantity, a money amount and a status message. The amount
 * and the status are kept as text, so callers show them as given rather than computing anything
 * from them.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * Detail of one prop order: the goods, where it goes, the amount and the state.
 */
public class PropDetailsResult extends BaseResult {
    /**
     * Null until setData is called; every order value sits behind this reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String goodsName;
        private String classifygameName;
        private String serverName;
        private String roleName;
        /**
         * The quantity as an int; it reads 0 when never set.
         */
        private int num;
        /**
         * Kept as a String, so any arithmetic needs parsing first. That parsing must handle a null
         * value or a value that is not a number.
         */
        private String money;
        /**
         * Display text stored as received; the bean holds no numeric state code alongside it.
         */
        private String statusMsg;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getClassifygameName() {
            return classifygameName;
        }

        public void setClassifygameName(String classifygameName) {
            this.classifygameName = classifygameName;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }
    }
}

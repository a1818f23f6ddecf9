/*
 * Gathers the consultation data in one DataBean: the user's own details, the downloaded games, a
 * detail string, the latest recharge and welfare orders, and the service groups. RechargeVoBean
 * and WelfareVoBean have the same two fields but are separate types, so one can't stand in for the
 * other without conversion. Everything is plain getters and setters with no logic, and unset
 * fields stay null or 0.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * What the customer-service pages send along with a consultation: the user, the latest orders and
 * the service groups.
 */
public class ConsultationDetailResult extends BaseResult {
    /**
     * Null until set, so readers check it before reaching any nested field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String nickName;
        private String phone;

        /**
         * 1 when the user has been contacted before, 0 otherwise.
         */
        private int contact;

        /**
         * Plain strings, null until set and returned as is.
         */
        private List<String> downGames;
        /**
         * Keeps the detail list as one string, so a reader must parse it to get separate entries.
         */
        private String customerDetailsList_string;
        /**
         * rechargeVo and welfareVo are each null until set, so readers check them before taking
         * orderId or account.
         */
        private RechargeVoBean rechargeVo;
        private WelfareVoBean welfareVo;
        /**
         * Each ListBean pairs a type with a customerId. Finding the group for an entry type means
         * scanning this list, since nothing here indexes it; the list is null until set.
         */
        private List<ListBean> recList;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getContact() {
            return contact;
        }

        public void setContact(int contact) {
            this.contact = contact;
        }

        public List<String> getDownGames() {
            return downGames;
        }

        public void setDownGames(List<String> downGames) {
            this.downGames = downGames;
        }

        public String getCustomerDetailsList_string() {
            return customerDetailsList_string;
        }

        public void setCustomerDetailsList_string(String customerDetailsList_string) {
            this.customerDetailsList_string = customerDetailsList_string;
        }

        public RechargeVoBean getRechargeVo() {
            return rechargeVo;
        }

        public void setRechargeVo(RechargeVoBean rechargeVo) {
            this.rechargeVo = rechargeVo;
        }

        public WelfareVoBean getWelfareVo() {
            return welfareVo;
        }

        public void setWelfareVo(WelfareVoBean welfareVo) {
            this.welfareVo = welfareVo;
        }

        public List<ListBean> getRecList() {
            return recList;
        }

        public void setRecList(List<ListBean> recList) {
            this.recList = recList;
        }

        /**
         * The latest recharge order.
         */
        public static class RechargeVoBean {
            /**
             * orderId and account are text, null until set.
             */
            private String orderId;
            private String account;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }
        }

        /**
         * The latest welfare application.
         */
        public static class WelfareVoBean {
            /**
             * Same fields as RechargeVoBean's, both null until set.
             */
            private String orderId;
            private String account;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }
        }

        public static class ListBean {
            /**
             * The customer-service entry type this group serves.
             */
            private int type;

            /**
             * 0 when never set, so 0 can't be told apart from a missing id.
             */
            private int customerId;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }
        }
    }
}

/*
 * Holds several link strings, a token, a type and an address, three lists of ListBean items and a
 * list of detail strings, all stored and returned unchanged. setType and setAddress return this so
 * they can be chained, as in new ServiceListResult().setType(1).setAddress(a). Every other setter
 * returns void and ends a chain. The three lists share the ListBean item type, so one routine can
 * handle items from any of them.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

public class ServiceListResult extends BaseResult {

    private String workOrderToken;

    /**
     * Separate from ListBean.type; setting one does not touch the other.
     */
    private int type;
    private String address;
    /**
     * vipList, excList and recList are independent: each may be null, empty or filled, and none is
     * derived from another.
     */
    private List<ListBean> vipList;
    private List<ListBean> excList;
    private List<ListBean> recList;
    private String workOrderUrl;
    private String h5FishUrl;
    private List<String> customerDetailsList;

    /**
     * workWelfareUrk, workBuffUrk, workRecMinsUrk and workConsultationUrk are text held as given;
     * nothing checks their form.
     */
    private String workWelfareUrk;

    private String workBuffUrk;

    private String workRecMinsUrk;

    private String workConsultationUrk;

    public List<String> getCustomerDetailsList() {
        return customerDetailsList;
    }

    public void setCustomerDetailsList(List<String> customerDetailsList) {
        this.customerDetailsList = customerDetailsList;
    }

    public String getWorkConsultationUrk() {
        return workConsultationUrk;
    }

    public void setWorkConsultationUrk(String workConsultationUrk) {
        this.workConsultationUrk = workConsultationUrk;
    }

    public String getWorkRecMinsUrk() {
        return workRecMinsUrk;
    }

    public void setWorkRecMinsUrk(String workRecMinsUrk) {
        this.workRecMinsUrk = workRecMinsUrk;
    }

    public String getWorkBuffUrk() {
        return workBuffUrk;
    }

    public void setWorkBuffUrk(String workBuffUrk) {
        this.workBuffUrk = workBuffUrk;
    }

    public String getWorkWelfareUrk() {
        return workWelfareUrk;
    }

    public void setWorkWelfareUrk(String workWelfareUrk) {
        this.workWelfareUrk = workWelfareUrk;
    }

    public String getWorkOrderUrl() {
        return workOrderUrl;
    }

    public void setWorkOrderUrl(String workOrderUrl) {
        this.workOrderUrl = workOrderUrl;
    }

    public String getH5FishUrl() {
        return h5FishUrl;
    }

    public void setH5FishUrl(String h5FishUrl) {
        this.h5FishUrl = h5FishUrl;
    }

    public String getWorkOrderToken() {
        return workOrderToken;
    }

    public void setWorkOrderToken(String workOrderToken) {
        this.workOrderToken = workOrderToken;
    }

    public List<ListBean> getVipList() {
        return vipList;
    }

    public void setVipList(List<ListBean> vipList) {
        this.vipList = vipList;
    }

    public List<ListBean> getExcList() {
        return excList;
    }

    public void setExcList(List<ListBean> excList) {
        this.excList = excList;
    }

    public List<ListBean> getRecList() {
        return recList;
    }

    public void setRecList(List<ListBean> recList) {
        this.recList = recList;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns this, unlike most setters here, so a chain can continue with setAddress.
     */
    public ServiceListResult setType(int type) {
        this.type = type;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public ServiceListResult setAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * The single item type shared by vipList, excList and recList.
     */
    public static class ListBean {

        private int customerId;
        /**
         * An Integer, not an int like the other numeric fields, so it can be null; unboxing a null
         * getVipType() into an int throws NullPointerException.
         */
        private Integer vipType;

        private String name;
        /**
         * Held as one String; nothing here splits or parses it into separate values.
         */
        private String params;
        private int type;

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public Integer getVipType() {
            return vipType;
        }

        public void setVipType(Integer vipType) {
            this.vipType = vipType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}

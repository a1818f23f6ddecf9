/*
 * Holds a list of VipDiscountGameBean items with one discount and one image string for the whole
 * list. The list-level discount is separate from each item's discount; nothing here copies one
 * into the other.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

public class VipGameListResult extends BaseResult {

    private double discount;
    private String vipGameImg;
    private List<VipDiscountGameBean> dataList;

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getVipGameImg() {
        return vipGameImg;
    }

    public void setVipGameImg(String vipGameImg) {
        this.vipGameImg = vipGameImg;
    }

    public List<VipDiscountGameBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<VipDiscountGameBean> dataList) {
        this.dataList = dataList;
    }
}

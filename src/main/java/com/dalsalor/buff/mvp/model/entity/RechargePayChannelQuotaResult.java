package com.dalsalor.buff.mvp.model.entity;

/**
 * WeChat pay limits, shown as text in the pay popups.
 */
public class RechargePayChannelQuotaResult extends BaseResult {

    /**
     * Limit of a single payment.
     */
    private String wxMoney;
    /**
     * Limit per day.
     */
    private String wxDayMoney;

    public String getWxMoney() {
        return wxMoney;
    }

    public void setWxMoney(String wxMoney) {
        this.wxMoney = wxMoney;
    }

    public String getWxDayMoney() {
        return wxDayMoney;
    }

    public void setWxDayMoney(String wxDayMoney) {
        this.wxDayMoney = wxDayMoney;
    }
}

package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to binding a WeChat account. When the WeChat account is already bound (code 1028) it
 * names the phone of that account and the WeChat openid.
 */
public class BindWechatRsult extends BaseResult {
    private String phone;
    private String wechatOAuthOpenid;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechatOAuthOpenid() {
        return wechatOAuthOpenid;
    }

    public void setWechatOAuthOpenid(String wechatOAuthOpenid) {
        this.wechatOAuthOpenid = wechatOAuthOpenid;
    }
}

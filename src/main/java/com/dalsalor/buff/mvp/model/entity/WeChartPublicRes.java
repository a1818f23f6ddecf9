package com.dalsalor.buff.mvp.model.entity;

/**
 * Whether the user follows the WeChat public account.
 */
public class WeChartPublicRes extends BaseResult {

    private int bindState;

    public int getBindState() {
        return bindState;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }
}

/*
 * Wraps the claimed gift in getGiftVo, whose class has no fields, so this adds nothing beyond
 * BaseResult but an empty object.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * Response to claiming a gift.
 */
public class GameGetGiftResult extends BaseResult {
    private GetGiftVoBean getGiftVo;

    public GetGiftVoBean getGetGiftVo() {
        return getGiftVo;
    }

    public void setGetGiftVo(GetGiftVoBean getGiftVo) {
        this.getGiftVo = getGiftVo;
    }

    public static class GetGiftVoBean {
    }
}

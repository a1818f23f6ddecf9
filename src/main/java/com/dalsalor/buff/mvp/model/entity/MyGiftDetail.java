/*
 * Holds the result of one gift detail request: the inherited result fields plus one nested bean
 * with the gift's name, its game's name, its content text and its code. Callers reach every gift
 * value through getGiftDetailVo, and the bean only stores values without checking or converting
 * them.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * Response of the gift detail request: one of the user's claimed gifts.
 */
public class MyGiftDetail extends BaseResult {

    /**
     * Null until setGiftDetailVo is called, so code reading a gift's code or content must allow
     * for a missing bean first.
     */
    private GiftDetailVoBean giftDetailVo;

    public GiftDetailVoBean getGiftDetailVo() {
        return giftDetailVo;
    }

    public void setGiftDetailVo(GiftDetailVoBean giftDetailVo) {
        this.giftDetailVo = giftDetailVo;
    }

    /**
     * All four fields are Strings that read null until set; nothing here fills in defaults.
     */
    public static class GiftDetailVoBean {

        private String name;
        private String gameName;
        private String content;
        private String giftCode;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getGiftCode() {
            return giftCode;
        }

        public void setGiftCode(String giftCode) {
            this.giftCode = giftCode;
        }
    }
}

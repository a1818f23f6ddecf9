/*
 * Carries one gift's detail under giftDetailVo rather than under data as most of its sibling
 * results do: an int id, the id of its game, a name and a charge type. The int fields read as 0
 * and the name as null when the response leaves them out, so a 0 id means no gift was filled in.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * The detail of a gift.
 */
public class GiftDetailResult extends BaseResult {
    private GiftDetailVoBean giftDetailVo;

    public GiftDetailVoBean getGiftDetailVo() {
        return giftDetailVo;
    }

    public void setGiftDetailVo(GiftDetailVoBean giftDetailVo) {
        this.giftDetailVo = giftDetailVo;
    }

    public static class GiftDetailVoBean {
        private int id;
        /**
         * Id of the game the gift belongs to; 0 when not set.
         */
        private int classifygameid;
        private String name;
        /**
         * An int code that this class stores without interpreting or range-checking it.
         */
        private int chargeType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getClassifygameid() {
            return classifygameid;
        }

        public void setClassifygameid(int classifygameid) {
            this.classifygameid = classifygameid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getChargeType() {
            return chargeType;
        }

        public void setChargeType(int chargeType) {
            this.chargeType = chargeType;
        }
    }
}

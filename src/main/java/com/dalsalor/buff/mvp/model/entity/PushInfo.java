package com.dalsalor.buff.mvp.model.entity;

/**
 * Content of a Mi push message, parsed from its JSON. actionType picks the screen a tap opens and
 * args carries that screen's input.
 */
public class PushInfo {

    /**
     * Boxed so a message without an action type reads null.
     */
    private Integer actionType;
    private ArgsBean args;

    public Integer getActionType() {
        return actionType;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    public static class ArgsBean {

        /**
         * Game id for the game detail page (codes 10 to 19).
         */
        private int classifygameid;
        /**
         * Page for codes 1 and 2.
         */
        private String url;
        /**
         * Topic kind for code 4.
         */
        private int type;
        private int id;
        /**
         * Trade order for code 30.
         */
        private String orderid;
        /**
         * Rebate application for code 24.
         */
        private int applyResultId;
        /**
         * Reply result for code 50.
         */
        private PushMessageResult content;

        public int getClassifygameid() {
            return classifygameid;
        }

        public void setClassifygameid(int classifygameid) {
            this.classifygameid = classifygameid;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getApplyResultId() {
            return applyResultId;
        }

        public void setApplyResultId(int applyResultId) {
            this.applyResultId = applyResultId;
        }

        public PushMessageResult getContent() {
            return content;
        }

        public void setContent(PushMessageResult content) {
            this.content = content;
        }
    }
}

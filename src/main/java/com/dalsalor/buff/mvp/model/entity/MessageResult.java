/*
 * Carries one page of the user's messages under dataPage.result, each with a title, body text, a
 * creation time and a game icon. Unlike GetServerListResult and MarketPropListResult there is no
 * total page count, so the end of the list cannot be read from this object. Every field, the page
 * and the list included, is null until set.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * One page of the user's messages.
 */
public class MessageResult extends BaseResult {

    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String msgTitle;
            private String msgContent;
            /**
             * Held as text, not as a long as in GetUserResult, so it is shown or parsed as
             * received.
             */
            private String createTime;
            /**
             * Icon reference as text; null when a message has none.
             */
            private String gameIcon;

            public String getMsgTitle() {
                return msgTitle;
            }

            public void setMsgTitle(String msgTitle) {
                this.msgTitle = msgTitle;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }
        }
    }
}

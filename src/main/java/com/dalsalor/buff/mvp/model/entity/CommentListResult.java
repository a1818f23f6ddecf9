/*
 * Holds a page of comments: the result wraps a DataPageBean whose result list holds ResultBean
 * rows. Each row carries its id, the author nickname, the text and the topic. Unlike the other
 * page results here, DataPageBean carries no page count, so a caller can't learn from it how many
 * pages remain.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Response to a page of comments.
 */
public class CommentListResult extends BaseResult {

    /**
     * Null until set.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        /**
         * Null until set and returned as is.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * id is an int while topicId is a String, so the two can't be compared directly; id is
             * 0 when never set.
             */
            private int id;
            private String nickname;
            private String content;
            /**
             * The topic commented on, and its title; the user's own comment pages show them.
             */
            private String topicId;
            private String title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTopicId() {
                return topicId;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}

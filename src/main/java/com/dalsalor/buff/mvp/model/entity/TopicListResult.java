/*
 * Wraps one page of topics. The result holds a DataPageBean whose result list holds one ResultBean
 * per topic. Each topic carries its id, title, cover image, like and comment counts, a liked flag
 * and its subjectType. There is no page count here, and every field is plain get and set.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * One page of topics.
 */
public class TopicListResult extends BaseResult {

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

            /**
             * Topic id; it reads 0 when never set.
             */
            private int id;
            private String title;
            /**
             * Cover image.
             */
            private String url;
            /**
             * likeShow and commentNum are ints that read 0 when never set, the same as a topic
             * with no likes or comments.
             */
            private int likeShow;
            private int commentNum;
            /**
             * 0 when the user has not liked the topic.
             */
            private int type;
            /**
             * Uses the same field name as subjectType on RecomTopResult's banners and topic cards.
             */
            private int subjectType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getLikeShow() {
                return likeShow;
            }

            public void setLikeShow(int likeShow) {
                this.likeShow = likeShow;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            /**
             * Because 0 is also the int default, a row whose type was never set reads as not
             * liked.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getSubjectType() {
                return subjectType;
            }

            public void setSubjectType(int subjectType) {
                this.subjectType = subjectType;
            }
        }
    }
}

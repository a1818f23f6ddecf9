/*
 * Holds one topic in data: its title, its HTML content and, when the topic is a game collection, a
 * list of games that reuses SubjectResult's game bean. Each field stays null until set.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * A topic of the comment pages: its title and content, and for a game collection its games.
 */
public class XjhuiSubjectResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * The topic's text, HTML.
         */
        private String content;
        /**
         * Reuses SubjectResult's game bean type; null until set, which a topic without games may
         * leave it.
         */
        private List<SubjectResult.SubjectRelGameVoListBean> subjectRelGameVoList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<SubjectResult.SubjectRelGameVoListBean> getSubjectRelGameVoList() {
            return subjectRelGameVoList;
        }

        public void setSubjectRelGameVoList(List<SubjectResult.SubjectRelGameVoListBean> subjectRelGameVoList) {
            this.subjectRelGameVoList = subjectRelGameVoList;
        }
    }
}

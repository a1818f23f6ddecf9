/*
 * Wraps one problem in a DataBean whose only field is content. data is null until set, so readers
 * check it before reading the answer.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * A common problem.
 */
public class CommonProblemResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The answer, HTML.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

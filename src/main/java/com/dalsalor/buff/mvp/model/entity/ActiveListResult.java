/*
 * Carries an activity list as data, which wraps a list of related entries that each hold only a
 * pic string.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Activity list response. Each related entry carries a picture.
 */
public class ActiveListResult extends BaseResult {
    /**
     * Null until setData runs, so a chain like getData().getRelationList() needs a null check at
     * each step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<RelationListBean> relationList;

        public List<RelationListBean> getRelationList() {
            return relationList;
        }

        public void setRelationList(List<RelationListBean> relationList) {
            this.relationList = relationList;
        }

        public static class RelationListBean {
            /**
             * Stored as given, and null when never set.
             */
            private String pic;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}

/*
 * Carries the list of games in a game topic. Each SubjectRelGameVoListBean extends DownloadTask,
 * so an entry can be passed wherever a DownloadTask is expected. On top of that it adds the
 * download data in the classify lists' shape, plus discount, open-server, short text and tag
 * fields.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.DownloadTask;

import java.util.List;

/**
 * A game topic and the games it lists.
 */
public class SubjectResult extends BaseResult {

    /**
     * Stays null until setSubjectRelGameVoList runs, and keeps the games in the order they were
     * set.
     */
    private List<SubjectRelGameVoListBean> subjectRelGameVoList;

    public List<SubjectRelGameVoListBean> getSubjectRelGameVoList() {
        return subjectRelGameVoList;
    }

    public void setSubjectRelGameVoList(List<SubjectRelGameVoListBean> subjectRelGameVoList) {
        this.subjectRelGameVoList = subjectRelGameVoList;
    }

    /**
     * A game of the topic. It is a DownloadTask (whose classifygameId opens the game), so its row
     * fills in its download fields from gameDownObj.
     */
    public static class SubjectRelGameVoListBean extends DownloadTask {

        /**
         * Reuses ClassifyXjhuiListFragmentResult's nested GameDownObjBean, so any change to that
         * nested class also changes the shape of this entry.
         */
        private ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean.GameDownObjBean gameDownObj;
        /**
         * A fraction; 0 and 1 mean no discount.
         */
        private float discount;
        /**
         * openServerFirst is an int flag and openServerTimeStr is ready text that is never parsed
         * here.
         */
        private int openServerFirst;
        private String openServerTimeStr;
        private String shortdesc;
        /**
         * tagList holds plain strings while activityTagList holds ActivityTag objects, so the two
         * kinds of tag stay in separate lists.
         */
        private List<String> tagList;
        private List<ActivityTag> activityTagList;

        public ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean.GameDownObjBean getGameDownObj() {
            return gameDownObj;
        }

        public float getDiscount() {
            return discount;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public int getOpenServerFirst() {
            return openServerFirst;
        }

        public void setOpenServerFirst(int openServerFirst) {
            this.openServerFirst = openServerFirst;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public List<ActivityTag> getActivityTagList() {
            return activityTagList;
        }

        public void setActivityTagList(List<ActivityTag> activityTagList) {
            this.activityTagList = activityTagList;
        }
    }
}

package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * A game topic and the games it lists.
 */
public class SubjectResult extends BaseResult {

    private List<SubjectRelGameVoListBean> subjectRelGameVoList;

    public List<SubjectRelGameVoListBean> getSubjectRelGameVoList() {
        return subjectRelGameVoList;
    }

    public void setSubjectRelGameVoList(List<SubjectRelGameVoListBean> subjectRelGameVoList) {
        this.subjectRelGameVoList = subjectRelGameVoList;
    }

    public static class SubjectRelGameVoListBean {

        /**
         * The game; GameInfoActivity opens it by this id.
         */
        private int classifygameId;
        private String gamename;
        /**
         * A fraction; 0 and 1 mean no discount.
         */
        private float discount;
        private int openServerFirst;
        private String openServerTimeStr;
        private String shortdesc;
        private List<String> tagList;
        private List<ActivityTag> activityTagList;

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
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

/*
 * Carries the top of the recommend page as two independent lists, banners and topic cards, each a
 * list of plain beans. A BannerListBean is either a game banner filled by its game fields and
 * activity tags, or another type filled by its desc; its type field picks which set applies. A
 * SubjectListBean holds a topic card's id, subjectType, title, text and image. Both lists stay
 * null until their setters run, and no field is checked or derived here.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Top of the recommend page: the banners and the topic cards.
 */
public class RecomTopResult extends BaseResult {

    /**
     * Banners and topic cards are separate lists with no link between their entries, so their
     * lengths may differ.
     */
    private List<BannerListBean> bannerList;
    private List<SubjectListBean> subjectList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<SubjectListBean> subjectList) {
        this.subjectList = subjectList;
    }

    public static class BannerListBean {

        private int id;
        private String title;
        /**
         * 1 shows the title over the image.
         */
        private int showTitle;
        /**
         * images is a single String, not a list, so each banner carries one image value.
         */
        private String images;
        /**
         * 0 is a game banner with the game fields below; other types show desc.
         */
        private int type;
        /**
         * linkType, jumpUrl and subjectType are each kept as given. The bean does not tie one to
         * another, so a banner can hold a jumpUrl whatever its linkType is.
         */
        private int linkType;
        private String jumpUrl;
        private int subjectType;
        private String desc;
        /**
         * gamename, gameicon and shortdesc belong to the game banner case, where type is 0; on
         * other banners they stay null unless set.
         */
        private String gamename;
        private String gameicon;
        private String shortdesc;
        /**
         * A fraction; 0 and 1 mean no discount.
         */
        private double discount;
        /**
         * openServerFirst is an int flag and openServerTimeStr is already text, so the open-server
         * time is shown as given and never parsed here.
         */
        private int openServerFirst;
        private String openServerTimeStr;
        /**
         * Each activity tag holds only its name. A banner without tags keeps a null list rather
         * than an empty one.
         */
        private List<ActivityTagListBean> activityTagList;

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

        public int getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(int showTitle) {
            this.showTitle = showTitle;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getGameicon() {
            return gameicon;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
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

        public List<ActivityTagListBean> getActivityTagList() {
            return activityTagList;
        }

        public void setActivityTagList(List<ActivityTagListBean> activityTagList) {
            this.activityTagList = activityTagList;
        }

        public static class ActivityTagListBean {

            private String activityTagName;

            public String getActivityTagName() {
                return activityTagName;
            }

            public void setActivityTagName(String activityTagName) {
                this.activityTagName = activityTagName;
            }
        }
    }

    /**
     * A topic card. Its text is in describe, where a banner uses desc, and its subjectType uses
     * the same field name as on banners.
     */
    public static class SubjectListBean {

        private int id;
        private int subjectType;
        private String title;
        private String describe;
        /**
         * images is a single String here too, one image per card.
         */
        private String images;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }
    }
}

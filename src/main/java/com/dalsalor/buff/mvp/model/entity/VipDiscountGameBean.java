/*
 * Holds one discounted game as a DownloadTask, so it carries that base class's state along with
 * its own display fields. It reuses CardGameListBean.GameDownObjBean and
 * CardGameListBean.ActivityTagListBean from RecommendListResult. Values built for card-game items
 * can therefore be shared here without conversion, but the SingleGameVoBean versions of those
 * types cannot. Every accessor only stores or returns its field; no value is derived from another
 * and nothing is checked.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.DownloadTask;

import java.util.List;

/**
 * Not a subclass of CardGameListBean, though many fields match, so code that takes a
 * CardGameListBean cannot take this class.
 */
public class VipDiscountGameBean extends DownloadTask {

    private String categoryName;
    /**
     * A double, like CardGameListBean.discount. VipGameListResult has its own discount, and
     * nothing here links the two values.
     */
    private double discount;
    /**
     * Kept as text, so it is never summed or compared as a number here.
     */
    private String filesize;
    private RecommendListResult.DataPageBean.ResultBean.CardGameListBean.GameDownObjBean gameDownObj;
    private String gameicon;
    private int isBtGame;
    private int onlineStatus;
    /**
     * onlineInfo is text while onlineStatus is an int; they are set separately, and nothing keeps
     * them consistent.
     */
    private String onlineInfo;
    /**
     * openServer, isFirstServer, openServerFirst, openServerTimeStr and openServerRecommend are
     * five separate fields; setting one never updates another, so callers must fill each one they
     * read.
     */
    private String openServer;
    private int isFirstServer;
    private String shortdesc;
    private String video;
    private String videoPicture;
    private List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean.ActivityTagListBean> activityTagList;
    /**
     * Plain strings, while activityTagList items pair a name with an int type.
     */
    private List<String> tagList;
    private int openServerFirst;
    private String openServerTimeStr;
    private int openServerRecommend;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public RecommendListResult.DataPageBean.ResultBean.CardGameListBean.GameDownObjBean getGameDownObj() {
        return gameDownObj;
    }

    public void setGameDownObj(RecommendListResult.DataPageBean.ResultBean.CardGameListBean.GameDownObjBean gameDownObj) {
        this.gameDownObj = gameDownObj;
    }

    public String getGameicon() {
        return gameicon;
    }

    public void setGameicon(String gameicon) {
        this.gameicon = gameicon;
    }

    public int getIsBtGame() {
        return isBtGame;
    }

    public void setIsBtGame(int isBtGame) {
        this.isBtGame = isBtGame;
    }

    public int getIsFirstServer() {
        return isFirstServer;
    }

    public void setIsFirstServer(int isFirstServer) {
        this.isFirstServer = isFirstServer;
    }

    public String getOnlineInfo() {
        return onlineInfo;
    }

    public void setOnlineInfo(String onlineInfo) {
        this.onlineInfo = onlineInfo;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getOpenServer() {
        return openServer;
    }

    public void setOpenServer(String openServer) {
        this.openServer = openServer;
    }

    public String getShortdesc() {
        return shortdesc;
    }

    public void setShortdesc(String shortdesc) {
        this.shortdesc = shortdesc;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoPicture() {
        return videoPicture;
    }

    public void setVideoPicture(String videoPicture) {
        this.videoPicture = videoPicture;
    }

    public List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean.ActivityTagListBean> getActivityTagList() {
        return activityTagList;
    }

    public void setActivityTagList(List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean.ActivityTagListBean> activityTagList) {
        this.activityTagList = activityTagList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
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

    public int getOpenServerRecommend() {
        return openServerRecommend;
    }

    public void setOpenServerRecommend(int openServerRecommend) {
        this.openServerRecommend = openServerRecommend;
    }
}

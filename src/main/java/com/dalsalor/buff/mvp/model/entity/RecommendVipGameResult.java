/*
 * Holds a titled group of card-game items along with header text and text for a more link. It
 * reuses RecommendListResult's CardGameListBean, so the same item type serves both results. Fields
 * are stored and returned as given, with no checks.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

public class RecommendVipGameResult extends BaseResult {

    private String title;
    private String detail;
    private String moreTitle;
    /**
     * An int rather than a boolean; any value can be stored, and nothing here maps it to yes or
     * no.
     */
    private int isMore;
    private int vipgameGroupid;
    /**
     * Null until set; the setter keeps the caller's list reference, so the caller and this object
     * share one list.
     */
    private List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean> dataList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getMoreTitle() {
        return moreTitle;
    }

    public void setMoreTitle(String moreTitle) {
        this.moreTitle = moreTitle;
    }

    public int getIsMore() {
        return isMore;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }

    public int getVipgameGroupid() {
        return vipgameGroupid;
    }

    public void setVipgameGroupid(int vipgameGroupid) {
        this.vipgameGroupid = vipgameGroupid;
    }

    public List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean> dataList) {
        this.dataList = dataList;
    }
}

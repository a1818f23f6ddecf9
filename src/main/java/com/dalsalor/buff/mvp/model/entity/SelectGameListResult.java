package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Games to pick from, grouped by initial letter.
 */
public class SelectGameListResult extends BaseResult {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        /**
         * Initial letter; LetterComparator puts "@" first and "#" last.
         */
        private String letter;

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }
    }
}

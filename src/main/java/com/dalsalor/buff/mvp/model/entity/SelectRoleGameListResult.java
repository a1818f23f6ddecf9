/*
 * Lists games with roles to pick from; each entry carries an initial letter, a classifygameId and
 * the classifygameName. Unlike SelectGameListResult's entries, these have no pfgameId, so a pick
 * here yields only classifygameId.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;

/**
 * Games with roles to pick from, grouped by initial letter.
 */
public class SelectRoleGameListResult extends BaseResult {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        /**
         * Initial letter; LetterRoleComparator puts "@" first and "#" last.
         */
        private String letter;
        /**
         * Reads 0 when never set, so a missing id and an id of 0 look the same.
         */
        private int classifygameId;
        private String classifygameName;

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public String getClassifygameName() {
            return classifygameName;
        }

        public void setClassifygameName(String classifygameName) {
            this.classifygameName = classifygameName;
        }
    }
}

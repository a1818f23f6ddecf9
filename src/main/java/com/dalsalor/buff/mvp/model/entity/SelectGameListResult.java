/*
 * Lists games to pick from; each entry carries an initial letter, two game ids and the game name.
 * The class keeps entries in the order they were set and sorts or groups nothing itself.
 */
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
        /**
         * Both ids are kept on every entry and are not checked against each other. An id that was
         * never set reads as 0.
         */
        private int classifygameId;
        private int pfgameId;
        private String pfgamename;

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

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public String getPfgamename() {
            return pfgamename;
        }

        public void setPfgamename(String pfgamename) {
            this.pfgamename = pfgamename;
        }
    }
}

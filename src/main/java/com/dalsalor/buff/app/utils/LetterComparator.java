/*
 * Orders game list entries by their letter field: "@" sorts first, "#" sorts last, and any other
 * letters compare as plain strings. The raw compare only casts its arguments and delegates to
 * compareLetters.
 */
package com.dalsalor.buff.app.utils;

import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;

import java.util.Comparator;

/**
 * 排序类
 */

public class LetterComparator implements Comparator {

    @Override
    public int compare(Object o, Object t1) {
        // As a raw Comparator, any element that is not a SelectGameListResult.DataListBean throws
        // ClassCastException here.
        SelectGameListResult.DataListBean game1 = (SelectGameListResult.DataListBean) o;
        SelectGameListResult.DataListBean game2 = (SelectGameListResult.DataListBean) t1;
        return compareLetters(game1,game2);
    }
    // 自定义排序比较方法
    public int compareLetters(SelectGameListResult.DataListBean game1, SelectGameListResult.DataListBean game2) {
        // Equal letters (two "@" or two "#" too) compare as equal, as sorting requires.
        if (game1.getLetter().equals(game2.getLetter())) {
            return 0;
        }
        // "@"排在最前，"#"排在最后
        if (game1.getLetter().equals("@")
                || game2.getLetter().equals("#")) {
            return -1;
        } else if (game1.getLetter().equals("#")
                || game2.getLetter().equals("@")) {
            return 1;
        } else {
            // String.compareTo uses char codes, so "A" before "B" gives a negative value, and
            // uppercase letters sort before lowercase ones.
            return game1.getLetter().compareTo(game2.getLetter());
        }
    }
}

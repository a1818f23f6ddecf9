/*
 * Orders role-game list entries by their letter field: "@" sorts first, "#" sorts last, and any
 * other letters compare as plain strings. The raw compare only casts its arguments and delegates
 * to compareLetters.
 */
package com.dalsalor.buff.app.utils;

import com.dalsalor.buff.mvp.model.entity.SelectRoleGameListResult;

import java.util.Comparator;

/**
 * 排序类（角色）
 */

public class LetterRoleComparator implements Comparator {

    @Override
    public int compare(Object o, Object t1) {
        // As a raw Comparator, any element that is not a SelectRoleGameListResult.DataListBean
        // throws ClassCastException here.
        SelectRoleGameListResult.DataListBean roles1 = (SelectRoleGameListResult.DataListBean) o;
        SelectRoleGameListResult.DataListBean roles2 = (SelectRoleGameListResult.DataListBean) t1;
        return compareLetters(roles1,roles2);
    }
    // 自定义排序比较方法
    public int compareLetters(SelectRoleGameListResult.DataListBean roles1, SelectRoleGameListResult.DataListBean roles2) {
        // Equal letters (two "@" or two "#" too) compare as equal, as sorting requires.
        if (roles1.getLetter().equals(roles2.getLetter())) {
            return 0;
        }
        // "@"排在最前，"#"排在最后
        if (roles1.getLetter().equals("@")
                || roles2.getLetter().equals("#")) {
            return -1;
        } else if (roles1.getLetter().equals("#")
                || roles2.getLetter().equals("@")) {
            return 1;
        } else {
            // String.compareTo uses char codes, so "A" before "B" gives a negative value, and
            // uppercase letters sort before lowercase ones.
            return roles1.getLetter().compareTo(roles2.getLetter());
        }
    }
}

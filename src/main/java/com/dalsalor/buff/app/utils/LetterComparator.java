package com.dalsalor.buff.app.utils;

import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;

import java.util.Comparator;

/**
 * 排序类
 */

public class LetterComparator implements Comparator {

    @Override
    public int compare(Object o, Object t1) {
        // The comparator is raw, so an element that is not a DataListBean throws
        // ClassCastException.
        SelectGameListResult.DataListBean student1 = (SelectGameListResult.DataListBean) o;
        SelectGameListResult.DataListBean student2 = (SelectGameListResult.DataListBean) t1;
        return compareLetters(student1,student2);
    }
    // 自定义排序比较方法
    public int compareLetters(SelectGameListResult.DataListBean student1, SelectGameListResult.DataListBean student2) {
        // Equal letters (two "@" or two "#" too) compare as equal, as sorting requires.
        if (student1.getLetter().equals(student2.getLetter())) {
            return 0;
        }
        // "@"排在最前，"#"排在最后
        if (student1.getLetter().equals("@")
                || student2.getLetter().equals("#")) {
            return -1;
        } else if (student1.getLetter().equals("#")
                || student2.getLetter().equals("@")) {
            return 1;
        } else {
            // String.compareTo orders by UTF-16 code units and is case-sensitive, so "B" sorts
            // before "a".
            return student1.getLetter().compareTo(student2.getLetter());
        }
    }
}

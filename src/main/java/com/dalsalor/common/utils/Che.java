package com.dalsalor.common.utils;

import java.util.List;

/**
 * 列表下标检查：Che.ck(list, index).OK() 表示 list 不为 null 且 index 在范围内，
 * NK() 与之相反。
 */
public class Che {

    private final boolean inside;

    private Che(boolean inside) {
        this.inside = inside;
    }

    public static Che ck(List<?> list, int index) {
        return new Che(list != null && index >= 0 && index < list.size());
    }

    /** 下标在列表范围内 */
    public boolean OK() {
        return inside;
    }

    /** 列表为 null 或下标越界 */
    public boolean NK() {
        return !inside;
    }
}

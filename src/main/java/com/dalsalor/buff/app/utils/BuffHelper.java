package com.dalsalor.buff.app.utils;

/**
 * 交给限时折扣列表（LimitDiscountAdapter）的页面帮助对象。列表只保存它，目前不调用其中任何方法。
 */
public class BuffHelper {
}

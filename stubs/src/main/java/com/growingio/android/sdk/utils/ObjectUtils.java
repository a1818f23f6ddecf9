// Stand-in for the GrowingIO analytics SDK's helper (com.growingio.android.sdk.utils.ObjectUtils):
// null-safe equality.
package com.growingio.android.sdk.utils;

public class ObjectUtils {

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}

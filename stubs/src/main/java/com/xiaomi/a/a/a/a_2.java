// Stand-in for the Xiaomi push SDK's logger interface (shrunk name com.xiaomi.a.a.a.a_2), which
// the app implements and hands to com.xiaomi.mipush.sdk.g.
package com.xiaomi.a.a.a;

public interface a_2 {

    void a(String content, Throwable t);

    void a(String content);
}

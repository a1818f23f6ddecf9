/*
 * Forwards both `a` callbacks to LogUtils.d under the "Buff-MI_PUSH" tag, appending the
 * throwable's string form to the message when one is given.
 */
package com.dalsalor.buff.app.utils.init

import com.dalsalor.common.utils.LogUtils

class PushLogger : com.xiaomi.a.a.a.a_2 {
    override fun a(content: String, t: Throwable) {
        LogUtils.d("Buff-MI_PUSH", content + t)
    }

    override fun a(content: String) {
        LogUtils.d("Buff-MI_PUSH", content)
    }
}

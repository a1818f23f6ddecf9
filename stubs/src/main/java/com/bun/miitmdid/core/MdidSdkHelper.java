// Stand-in for the MSA device id SDK (com.bun.miitmdid.core.MdidSdkHelper): no device ids here,
// so it answers at once that ids are unsupported, with no supplier.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return 0;
    }
}

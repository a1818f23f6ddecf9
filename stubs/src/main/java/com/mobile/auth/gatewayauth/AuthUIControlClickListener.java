// Stand-in for the one-key sign-in SDK's sign-in page click callback
// (com.mobile.auth.gatewayauth), which the app passes as a lambda.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonObj);
}

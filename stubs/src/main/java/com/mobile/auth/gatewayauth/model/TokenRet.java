// Stand-in for the one-key sign-in SDK's result (com.mobile.auth.gatewayauth.model.TokenRet),
// read from the callback's JSON with Gson.
package com.mobile.auth.gatewayauth.model;

public class TokenRet {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}

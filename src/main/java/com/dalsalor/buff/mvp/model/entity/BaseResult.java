package com.dalsalor.buff.mvp.model.entity;

import java.io.Serializable;

/**
 * The part every server response shares: a status code, 0 on success, and a message.
 */
public class BaseResult implements Serializable {

    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

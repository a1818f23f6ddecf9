package com.dalsalor.common.jssdk;

/**
 * The answer to an action the app does not know.
 */
public class UndefineEvent extends Event {

    @Override
    public String execute(String parameters) {
        return answer(-1, "未定义的事件", null);
    }
}

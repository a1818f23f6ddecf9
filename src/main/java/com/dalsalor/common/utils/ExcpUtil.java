package com.dalsalor.common.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常转文字，用于上报失败原因
 */
public class ExcpUtil {

    private ExcpUtil() {
    }

    /**
     * 异常的完整堆栈（含 cause）
     */
    public static String buildErrorMessage(Throwable e) {
        if (e == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }
}

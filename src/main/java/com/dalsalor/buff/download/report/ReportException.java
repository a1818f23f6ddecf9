package com.dalsalor.buff.download.report;

/**
 * A download status report that kept failing; posted to Bugly once ReportCenter gives up. The
 * message carries the failure, the task key and the status.
 */
public class ReportException extends Exception {
    public ReportException(String msg) {
        super(msg);
    }
}

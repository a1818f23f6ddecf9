package com.dalsalor.buff.app.config;

/**
 * The addresses of the app's server: the API base URL and the web pages the app opens in its
 * WebViews. Every address is built on {@link #BASE_URL}, the one setting, read here only: the Java
 * system property {@code buff.api.baseUrl}, by default the stand-in server on this machine.
 */
public final class AppUrls {

    /** The system property that names the API base URL. */
    private static final String BASE_URL_PROPERTY = "buff.api.baseUrl";

    /** The stand-in server on this machine (stubs/server). */
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765/";

    /** The API base URL; always ends with '/', so Retrofit's relative paths go under it. */
    public static final String BASE_URL = readBaseUrl();

    /** 服务协议 (one-key login page). */
    public static final String SERVICE_AGREEMENT_URL = BASE_URL + "h5/serviceAgreement";

    /** 隐私协议 (one-key login page). */
    public static final String PRIVACY_AGREEMENT_URL = BASE_URL + "h5/privacyAgreement";

    /** 隐私政策 (account security screen); the same page as the privacy agreement. */
    public static final String PRIVACY_POLICY_URL = PRIVACY_AGREEMENT_URL;

    /** 第三方SDK列表 (account security screen). */
    public static final String THIRD_PARTY_SDK_URL = BASE_URL + "h5/thirdPartySdk";

    /** 账号注销须知 (account cancel screen). */
    public static final String ACCOUNT_CANCEL_NOTICE = BASE_URL + "h5/accountCancelNotice";

    /** 举报 page; ReportDialog appends the reported user and source as query parameters. */
    public static final String REPORT_URL = BASE_URL + "h5/report";

    /** The VIP page VipWebActivity loads when no "url" extra is given. */
    public static final String VIP_URL = BASE_URL + "h5/vip";

    private AppUrls() {
    }

    private static String readBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}

// Stand-in for the Qiyu customer-service chat SDK's options (com.qiyukf.unicorn.api.YSFOptions).
package com.qiyukf.unicorn.api;

public class YSFOptions {

    public StatusBarNotificationConfig statusBarNotificationConfig;
}

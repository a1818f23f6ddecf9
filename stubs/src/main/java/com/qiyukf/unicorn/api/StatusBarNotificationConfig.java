// Stand-in for the Qiyu customer-service chat SDK's notification settings
// (com.qiyukf.unicorn.api.StatusBarNotificationConfig).
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
}

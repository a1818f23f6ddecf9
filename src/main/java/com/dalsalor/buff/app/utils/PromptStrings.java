/*
 * Holds the user-facing Chinese messages as public static String fields, grouped by flow. The
 * fields are not final, so any code can replace a message at runtime and every later reader sees
 * the new text.
 */
package com.dalsalor.buff.app.utils;

/**
 * Description：提示语句配置
 *
 */
public class PromptStrings {

    /**
     * Progress and result messages for verifying, modifying, family code input, login, phone
     * binding, copying, update checks and network errors.
     */
    public static String msgVerifying = "正在验证...";
    public static String msgModifying = "正在修改...";
    public static String msgFamilyCodeEmpty = "家族码不能为空，请重新输入";
    public static String msgFamilyCodeWrong = "家族码填写有误";
    public static String msgLoggedIn = "已登录";
    public static String msgPhoneOrCodeWrong = "手机号或验证码填写有误";
    public static String msgAppNotInstalled = "未安装该app";
    public static String msgPhoneBoundOther = "该手机已绑定该平台的其他账号";
    public static String msgLoginOk = "登录成功";
    public static String msgPasswordMismatch = "密码不一致，请重新输入";
    public static String msgSecurityPasswordUpdated = "安全密码已更新";
    public static String msgSecurityPasswordFailed = "安全密码修改失败，请重试";
    public static String msgCopied = "已复制";
    public static String msgCheckingUpdate = "正在检查更新";
    public static String msgNetworkError = "网络异常，请确认网络是否正常";

    /**
     * Messages for sending and checking SMS codes and for placing a call; msgCodeSentCheckInboxAlt
     * holds the same text as msgCodeSentCheckInbox.
     */
    public static String msgSendingCode = "正在发送验证码...";
    public static String msgCodeEmpty = "验证码不能为空，请重新输入";
    public static String msgEnterFullCode = "请输入完整的验证码";
    public static String msgCodeWrong = "验证码错误，请重新输入";
    public static String msgCodeFormatWrong = "验证码填写有误";
    public static String msgCodeSendFailed = "验证码发送失败，请确认网络是否正常";
    public static String msgCodeSentCheckInbox = "验证码发送成功，请查收";
    public static String msgCalling = "正在拨打，请稍后...";
    public static String msgCodeSentCheckInboxAlt = "验证码发送成功，请查收";

    /**
     * Results of setting or resetting a password, and the two-entry mismatch prompt.
     */
    public static String msgPasswordTwiceMismatch = "两次输入的密码不一致，请重新输入";
    public static String msgPasswordSet = "设置密码成功";
    public static String msgPasswordReset = "重置密码成功";
    public static String msgPasswordSetFailed = "设置密码失败";

    /**
     * Phone number empty and wrong prompts.
     */
    public static String msgPhoneEmpty = "手机号不能为空，请重新输入";
    public static String msgPhoneWrong = "手机号错误，请重新输入";

    /**
     * Account and password prompts, including the six-character minimum for passwords.
     */
    public static String msgAccountEmpty = "账号不能为空，请重新输入";
    public static String msgPasswordEmpty = "密码不能为空，请重新输入";
    public static String msgPasswordIncorrect = "密码不正确，请重新输入";
    public static String msgPasswordMinLength = "密码最少输入6位";

    public static String msgAccountOrPasswordWrong = "账号不存在或密码不正确";

    /**
     * Email empty and wrong prompts.
     */
    public static String msgEmailEmpty = "邮箱不能为空，请重新输入";
    public static String msgEmailWrong = "邮箱错误，请重新输入";

    /**
     * Account authentication failure and success.
     */
    public static String msgAuthFailed = "账号认证失败！请输入重新输入";
    public static String msgAuthOk = "账号认证成功";

    public static String msgSubmitting = "正在提交...";
}

/*
 * Collects the string tags that name app events in one interface. Every field is implicitly public
 * static final and, being a literal, is inlined wherever it is used, so the text value rather than
 * the field name is what sender and receiver share. Names and values can disagree:
 * CHARGE_PAY_PSW_FINISH holds "change_pay_psw_finish" and GET_GAEM_GIFT holds "get_game_gift", so
 * trace an event by its value.
 */
package com.dalsalor.common.utils;

/**
 * EventBus的tag管理，所有的tag都定义在这里
 */
public interface EventBusTags {
    /**
     * h5游戏分享
     */
    String H5_SHARE = "h5_share";
    /**
     * 获取h5游戏地址
     */
    String GET_H5_GAME_URL = "get_h5_game_url";
    /**
     * 退出登录
     */
    String LOGIN_OUT = "login_out";

    String HOME_SINGLE_ORDER = "home_single_order";

    String HOME_CHILD_GAME_LIST_ORDER = "home_child_game_list_order";

    String TOPIC_GAME_LIST_ORDER = "topic_game_list_order";

    String LOGIN_FINISH = "login_finish";

    String SCAN_FINISH = "scan_finish";

    String IN_ROCKET = "in_rocket";

    String OUT_ROCKET = "out_rocket";

    String SET_ROCKET = "set_rocket";


    String PAY_FINISH = "pay_finish";




    /**
     * SENDBINDBANK and SENDBINDBANK2 are the only all-capital values here; matching is on exact
     * text, so their case must be kept.
     */
    String SENDBINDBANK = "SENDBINDBANK";
    String SENDBINDBANK2 = "SENDBINDBANK2";
    String NETWORK_CLOSE_DIALOG = "network_close_dialog";
    String WIFI_STATE_CHANGE = "wifi_state_change";

    /**
     * 微信登录 刷新去登陆界面
     */
    String WECHAT_LOGIN = "wechat_login";

    /**
     * 显示业务端的加载
     */
    String SHOW_GAME_LOADING = "show_game_loading";
    /*
     * 预约游戏成功
     */
    String ORDER_GAME_SUCCESS = "order_game_success";
    /**
     * Its text differs from ORDER_GAME_SUCCESS, so this is a separate tag and not an alias of that
     * one.
     */
    String ORDER_GAME_SUCCESS2 = "order_game_success2";
    String REFRESH_DOWNLOAD = "refresh_download";


    /**安装后删除apk**/
    String DELETE_AFTER_INSTALL="delete_after_install";

    /*
     * 保存游戏下载记录
     */
    String SAVE_GAME_DOWN_RECORD = "save_game_down_record";
    /*
     * 弹窗提示
     */
    String SHOW_SERVICE_POP = "show_service_pop";
    /*
     * 会员中心eventbus
     */
    String VIP_POP_SHOW = "vip_pop_show";

    /**
     * 更新下载状态
     */
    String UPDATE_DOWNLOAD_STATUS = "update_download_status";
    String UPDATE_DOWNLOAD_STATUS_INSTALL = "update_download_status_install";
    //在应用安装成功的时候检查状态
    String DOWNLOAD_TASK_INSTALL = "download_task_install";

    String HOME_TO_MY_GAME = "home_to_mygame";
    String HOME_TO_NEW_CLASS = "home_to_new_class";
    String CLICK_RECOMMEND_BTN = "click_recommend_btn";

    String UPDATE_VERSION_REPORT = "update_version_report";
    String JUMP_WX_BIND_GZX = "jump_wx_bind_gzx";

    String FRESH_PROP_WAIT_PAY = "fresh_prop_wait_pay";
    String FRESH_PROP_WAIT_RECE = "fresh_prop_wait_rece";

    /**
     * The six numbered login result tags and LOGIN_RESULT_DATA are all distinct strings, so each
     * result type has its own tag.
     */
    String LOGIN_RESULT_TYPE1 = "login_result_type1";
    String LOGIN_RESULT_TYPE2 = "login_result_type2";
    String LOGIN_RESULT_TYPE3 = "login_result_type3";
    String LOGIN_RESULT_TYPE4 = "login_result_type4";
    String LOGIN_RESULT_TYPE5 = "login_result_type5";
    String LOGIN_RESULT_TYPE6 = "login_result_type6";
    String LOGIN_RESULT_DATA = "login_result_data";
    String MY_GAME_SELECT = "my_game_select";
    String ONRESUME_MY_GAME_DOWNLOAD = "onresume_my_game_download";

    String ISSHOW_INCOME_DETAIL = "isshow_income_detail";

    String ISSUE_DETAIL_ACTIVITY = "issue_detail_activity";

    String HOME_TO_SORT = "home_to_sort";
    String HOME_BOTTOM_TO_SORT = "home_bottom_to_sort";

    String BBS_LOGIN_RESULT = "bbs_login_result";
    /**
     * The BBS_ISSUE_ values drop the bbs prefix that their field names carry, as in
     * "issue_delete".
     */
    String BBS_ISSUE_DELETE = "issue_delete";
    String BBS_ISSUE_PUBLISHED = "issue_published";
    String BBS_ISSUE_EDIT_SUCCESS = "issue_edit_success";
    String HOME_NEW_GAME_ORDER = "home_new_game_order";
    /**
     * Same text as Constant.COUPON_RED, so that key and this tag are equal strings.
     */
    String COUPON_RED = "coupon_red";
    String FRESH_RED = "fresh_red";
    /**
     * FRESH_RED_GAME holds the same "fresh_red" as FRESH_RED, so the two are one tag, since
     * nothing but the text distinguishes them.
     */
    String FRESH_RED_GAME = "fresh_red";
    String FRESH_RED_GAME_REBATE = "fresh_red_rebate";
    String FRESH_RED_PROP = "fresh_red_prop";
    String FRESH_RED_BUFF = "fresh_red_buff";

    String DOWNLOAD_PAUSE = "download_pause";


    String REAL_NAME_VERIFIED_SUCCESS="real_name_verified_success";

    String GAME_GET_GIFT_NUM = "game_get_gift_num";

    /**
     * 我的收益变更
     */
    String CHANGE_MY_EARNING = "change_my_earning";

    String CHARGE_PAY_PSW_FINISH = "change_pay_psw_finish";

    /**
     * 充值完成
     */
    String CHARGE_FINISH = "charge_finish";

    /**
     * The only camelCase value in the file; tags match on exact text, so "update_user_data" would
     * be a different tag.
     */
    String UPDATE_USER_DATA = "updateUserData";

    String TO_BALANCE_FINISH = "to_balance_finish";

    String DOWNLOAD_GET_ACCOUNT = "download_get_account";

    String TO_DOWNLOAD_ACTIVITY = "to_download_activity";

    String POST_ALL_DOWNLOAD_RECORD = "post_all_download_record";

    String POST_DOWNLOAD_RECORD = "post_download_record";


    String UPLOAD_INSTALL_GAMES = "upload_install_games";

    /**
     * 获取分包
     */
    String GET_SUBPACKAGE = "get_subpackage";

    String GET_GAEM_GIFT = "get_game_gift";

    String SHOWNOMAINTHREADTOAST = "shownomainthreadtoast";

    String RECHARGE_FLOAT_REPORT = "recharge_float_report";


    String PUSH_REPLY_RESULT = "push_reply_result";

    String WECHART_AUTH = "wechart_auth";
    /**
     * WECHART_AUTH keeps the spelling "wechart" in its value while this failure tag uses "wechat",
     * so the two values do not share a prefix.
     */
    String WECHAT_AUTH_FAIL = "wechat_auth_fail";

}

/*
 * Gathers the app's shared constants in one class: stored key names, parameter key names, route
 * paths, status codes kept as strings or ints, activity and permission request codes, tab indices,
 * and download state numbers that repeat those in DownloadStatus. Most fields are static final
 * literals, which Java inlines into each caller at compile time, so changing one means rebuilding
 * whatever reads it. A smaller set of non-final static fields (guest ids, token, version info,
 * Wi-Fi flags) are process-wide mutable state that any code can read or overwrite. The two storage
 * paths are computed once, when the class is first initialized.
 */
package com.dalsalor.common.utils;

import android.os.Environment;

public class Constant {
    public static final String ONE_KEY_LOGIN_SWITCH = "one_key_login_switch";
    public static final String COUPON_RED = "coupon_red";
    /**
     * KEY_BUY_ACCOUNT_ID, KEY_TOPIC_ID and KEY_GIFT_DETAIL_ID all hold "id", so a map or bundle
     * that carries more than one of them keeps only the last value put under that key.
     */
    public static final String KEY_BUY_ACCOUNT_ID = "id";
    public static final String KEY_GOODS_DETAIL_NO = "goodsNo";
    public static final String KEY_GAME_PLATFORM = "platformType";
    public static final String KEY_PATH = "path";
    public static final String KEY_RECHARGE_TENCENT_FITST = "recharge_tencent_first";
    public static final String KEY_TOPIC_ID = "id";
    public static final String KEY_TOPIC_TYPE = "topicType";
    public static final String KEY_FIRST_ATTENTION = "first_attention";
    public static final String KEY_ENABLE_INCOME_CENTER = "key_enable_income_center";
    public static final String KEY_GAME_ID = "gameId";
    public static final String KEY_CLASSIFY_GAME_ID = "classifygameId";
    public static final String KEY_WELFARE_ID = "welfareId";
    /**
     * Differs from KEY_GAME_ID only by the capital G; string keys are case-sensitive, so "GameId"
     * and "gameId" are separate entries.
     */
    public static final String KEY_GAME_ID_YXF = "GameId";
    public static final String KEY_GIFT_DETAIL_ID = "id";
    public static final String KEY_REBATE_SERVER = "server";
    public static final String KEY_REBATE_ACCOUNT = "account";
    public static final String KEY_REBATE_ROLE = "role";
    public static final String PATH_BUY_ACCOUNT = "/buyAccount";
    public static final String PATH_COMMIT_REBATE = "/commitRebate";
    public static final String PATH_GOODS_DETAIL = "/goodsDetail";
    public static final String PATH_GAME_TOPIC = "/gametopic";
    public static final String PATH_GAME_INFO = "/gameinfo";
    public static final String PATH_GIFT_DETAIL = "/giftDetail";
    public static final String PATH_REBATE_INFO = "/rebateInfo";
    public static final String NOT_SHOW_RECHARGE_PAY = "2";
    public static final String SHOW_RECHARGE_PAY = "1";
    public static final String SHOW_RECHARGE = "3";
    public static final String BBS_LOGIB_DATA = "bbs_login_data";
    public static final String BBS_ISLOGIN = "bbs_logined";
    public static final String LOGIB_DATA = "login_data";
    public static final String IS_FIRST_SHOW_CHARGE_TIPS = "is_first_show_charge";
    public static final String LOGIBED = "logined";
    public static final String LAST_VERSION = "last_version";
    public static final String IS_ZIP_FILE = "is_zip_file";
    /**
     * CACHE_GUEST_ID, GUEST_ID and ICON_DEFAULT read like fixed constants but are not final, so
     * any code can reassign them at runtime and every later reader sees the new value.
     */
    public static String CACHE_GUEST_ID = "cache_guest_id";
    public static String GUEST_ID = "guest_id";
    public static final String INVITE_CODE = "invite_code";
    public static String ICON_DEFAULT = "http://sdk.example/upfiles/image/1.jpg";


    // 主页页签下标
    public static final int GAME_PAGER = 1;
    /**
     * Tab indices run 0 to 3, with HOME_PAGER at 0 and GAME_PAGER at 1, so a list of tab pages
     * must keep this order for an index to land on the intended page.
     */
    public static final int HOME_PAGER = 0;
    public static final int INCOME_CENTER = 2;
    public static final int CLASSIFY_PAGER = 3;

    /**
     * Evaluated once at class initialization rather than on each read, so it keeps the storage
     * root found when Constant is first loaded; unlike FILE_PATH it ends with a slash, so a file
     * name can be appended directly.
     */
    public static final String PICTURE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pictures/";
    public static final String FIRST_OPEN = "first_open";
    public static final String FIRST_GAME_RECHARGE = "first_game_recharge";
    public static final String FIRST_OPNE_HOME = "first_open_home";
    public static final String FIRST_OPNE_MY_DOWNLOAD = "first_open_my_download";
    public static final String FIRST_WEIXIN_PAY = "first_weixin_pay";
    public static final String FIRST_DISCOUNT = "first_discount";
    public static final String DISCOUNT_NOT_SATISFIED = "discount_not_satisfied";

    public static final String FIRST_DOWNLOAD = "first_download";
    public static final String FIRST_GAME_INFO = "first_game_info";
    public static final String SPREAD_FIRST_GAME_INFO = "spread_first_game_info";

    public static final String HISTORY_SERVICE = "历史开服";
    public static final String TODAY_SERVICE = "今日开服";
    public static final String TOMORROW_SERVICE = "即将开服";
    public static final String OTHER_SERVICE = "不限开服";

    public static int PAGE_SIZE = 10;

    // 向微信请求授权后,得到回调bage
    public static final int WECHAT_OAUTH_STATUS_UNAUTH = 0;
    /**
     * The authorized status and a successful bind share the value 1, so only the field being
     * compared tells them apart; unauthorized is 0.
     */
    public static final int WECHAT_OAUTH_STATUS_AUTH = 1;
    public static final int BIND_WECHAT_STATUS_SUCCESS = 1;

    public static final String SEARCH_GAMEROLE_HIS = "search_gamerole_his";
    public static final String SEARCH_HIS = "search_his";

    public static final int OPEN_INCOME_SHOW_OPEN_STATUS = 1;
    public static final int REQUEST_CODE_RECORD_AUDIO = 56;
    /**
     * Income display status uses 1 for open and 2 for close, not 0 and 1, so an int left at its
     * default of 0 matches neither.
     */
    public static final int OPEN_INCOME_SHOW_CLOSE_STATUS = 2;

    // 文件下载 type区分不同的下载渠道 下载页下载(android游戏) , 默认是其中某项 ,常规下载(h5游戏)
    public static final int isAndroidGames = 1;
    /**
     * isDownload and isH5Games both equal 3, so a type value of 3 cannot tell them apart;
     * isAndroidGames is 1 and isGoodsH5Games is 5.
     */
    public static final int isDownload = 3;
    public static final int isGoodsH5Games = 5;
    public static final int isH5Games = 3;

    // 发布返回状态
    public static final int ISSUE_NEED_AUDIT = 201;
    public static final int ISSUE_CONTAIN_FORBIDDEN = 202;
    public static final boolean ISSUE_TAG_AVALIABLE = true;

    // 发布 后台返回的是否是横向图片
    public static final int APP_TOPIC_SCREENSHOT_HORIZONTAL = 0;
    public static final int APP_TOPIC_SCREENSHOT_VERTICAL = 1;
    public static final int APP_TOPIC_SCREENSHOT_ILLEGAL = 2;

    /**
     * WAITING, PAUSE and FAILED copy the DownloadStatus values 6, 7 and 5, as do NORMAL through
     * DELETE further down, so a status from either class compares equal; change both classes
     * together.
     */
    public static final int WAITING = 6;//排队中（sdk状态）
    public static final int PAUSE = 7;//暂停
    public static final int FAILED = 5;//失败

    public static final String LOGIN_INIT = "LOGIN_INIT";//登录初始化事件tag
    public static final String PLUGIN_INIT = "PLUGIN_INIT";//插件初始化事件tag

    // 事件状态：隐藏 / 显示
    public static final String EVENTBUS_STATUS_DISMISS = "0";
    /**
     * Event visibility is carried as the strings "0" and "1", so compare with equals, not against
     * ints.
     */
    public static final String EVENTBUS_STATUS_SHOW = "1";

    public static final String BUFF_STORE_AGREEMENT = "http://share.example/#/storeAgreement";
    public static final String BUFF_PING_AN_PAY_PROTOCOL = "https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/jzbxy.html";
    public static final String BUFF_PING_AN_SERVER_PROTOCOL = "https://auth.orangebank.com.cn/#/m/cDealOne ";
    public static final String GET_OAID = "get_oaid";
    public static final String PHOTE = "PHOTO";
    public static final String LOCATION = "LOCATION";


    public static final int EDIT_APP = 1;//编辑APP
    /**
     * EDIT_APP and EDIT_HYBRID both equal 1, so a mode of 1 passes a check against either;
     * EDIT_NORMAL is 0.
     */
    public static final int EDIT_HYBRID = 1;//混合编辑
    public static final int EDIT_NORMAL = 0;//普通编辑


    public static final String LIMIT_TIME = "/limit_time";

    // 游戏详情页签标题
    public static final String GAME_DETAIL_DETAIL = "详情";
    public static final String GAME_DETAIL_FRAGMENT = "推荐";
    public static final String GAME_STRATEGY_FRAGMENT = "攻略";
    public static final String GAME_GIFT_FRAGMENT = "礼包";
    public static final String GAME_KAIFU_FRAGMENT = "开服";
    public static final String GAME_VIP_FRAGMENT = "VIP";
    public static final String GAME_WELFARE_FRAGMENT = "福利";
    public static final String GAME_COMMENT_FRAGMENT = "评论";
    public static final String GAME_ACOUNT_TEANSCATION = "角色交易";
    public static final String GAME_PROP_TEANSCATION = "道具交易";

    // 渠道类型
    public static final String YOUXIFAN = "6";
    public static final String KUAIYONG = "3";
    public static final String KUAIYONGS = "4";
    public static final String GUOPAN = "5";

    public static final String GoodsPid = "100";
    public static final String CUSTOM_Pid = "200";

    // 自定义,折扣
    public static final String GoodsType_ZDY = "3";
    // 自定义,直充
    public static final String GoodsType_ZF = "2";
    // 平台,直充
    public static final String GoodsType_ZB = "1";

    public static final String asjdkfjkls = "asjdkfjkls";

    // 默认支付密码标志 1有 2无
    public static final String DEFAULT_ACCOUNT = "1";
    public static final String IS_PAYPWD = "1";

    // 支付方式类型
    public static int WECHAT_TYPE = 2;
    /**
     * These payment type ids, 1 and 2, are non-final, so they are not inlined into callers and can
     * be reassigned at runtime.
     */
    public static int ALIPAY_TYPE = 1;

    public static final String FIRST_OPEN_PRIVATE = "first_open_private_1";

    public static final String TT = "14";

    public static final String FORMAT_TIME_YYYY_MM_DD = "yyyy.MM.dd";
    public static final String FORMAT_TIME_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";


    public static final String FAN_COUPON_SUCCESS_ACCOUNT = "fan_coupon_success_account";
    public static final String HOME_RECOM_TOP_CACHE = "homerecom_top_cache";
    public static final String HOME_RECOM_LIST_CACHE = "homerecom_list_cache";

    public static final String SERVICE_LIST_CACHE = "service_list_cache";

    //定义用户充值等级
    public static final String USER_GRADE_VIP0="VIP0";
    public static final String USER_GRADE_VIP1="VIP1";
    public static final String USER_GRADE_VIP2="VIP2";
    public static final String USER_GRADE_VIP3="VIP3";
    public static final String USER_GRADE_VIP4="VIP4";
    public static final String USER_GRADE_VIP5="VIP5";
    public static final String USER_GRADE_VIP6="VIP6";

    public static final String VIP = "/vip";


    public static final String ORDER_TYPE = "order_type";


    public static final String TENCENT_TIP_SHOW = "tencent_tip_show";

    //用户充值实名认证提示
    public static final String RECHARGE_VERIFIED_TIP="recharge_verified_tip";

    public static final int OS = 1;
    /**
     * The value is four literal segments joined with "\n", so it holds a newline after each of the
     * first three segments and none at the end; code reading it must accept or strip those breaks.
     */
    public static final String key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC7GGmgz24QRMK57kPFVAesUNOQ\n" +
            "JTIfyUlZ5rTsxbL/iUiCTqP40hUEQY+zhOPTrDvsgLiw8ivdUrq22fu6rDp/CP3s\n" +
            "biH9/WbHtSWHx2i4vK2XsvPgI3ovdli9WD0ah1VKWQitkdsw+JeyLYLOtHl40e46\n" +
            "Su2yBAHy4lV+AkeuXQIDAQAB";

    /**
     * Session fields start as -1 for both ids and an empty token until code assigns them; every
     * reader shares these single copies, so values persist for the life of the process and nothing
     * in this class resets them.
     */
    public static int userId = -1;
    public static int subChannelId = -1;
    public static String token = "";

    public static final int INSTALL_APP = 1001;
    public static final int INSTALL_RESULT_CODE = 3001;
    public static boolean HAS_REQUEST_NOTICE = false;

    public static String imei = "";

    public static boolean IS_SHOW_HOME = true;
    // 首页推荐视频url
    public static String videoUrl = "";
    //是否需要更新版本和内容
    public static String NEED_UPDATE_VERSION = "";
    //zip包路径
    public static String DOWNLOAD_PATH = "";
    public static String APPCOIN = "";
    /**
     * CAMERA_REQUEST_CODE shares 1001 with INSTALL_APP, so a screen that starts both must tell
     * their results apart by more than the request code; gallery and crop follow at 1002 and 1003.
     */
    public static final int CAMERA_REQUEST_CODE = 1001;
    public static final int GALLERY_REQUEST_CODE = 1002;
    public static final int CROP_REQUEST_CODE = 1003;

    public static final String DANGLE = "9";

    /**
     * Permission request codes are distinct multiples of 8 (8, 16, 24, 32, 40, 48, 64, with
     * REQUEST_CODE_RECORD_AUDIO taking 56), so a new code should avoid these to keep each result
     * matched to its request.
     */
    public static final int REQUEST_CODE_ACCESS_FINE_LOCATION = 40;
    public static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 32;
    public static final int REQUEST_CODE_READ_PHONE_STATE = 24;
    public static final int REQUEST_CODE_CAMERA = 16;
    public static final int REQUEST_CODE_ALL = 8;
    public static final int REQUEST_CODE_READ_CONTACTS = 48;
    public static final int REQUEST_CODE_RECEIVE_SMS = 64;

    public static final int MONTH_CARD_STATE_BUY = 1;//已买
    public static final int MONTH_CARD_STATE_UNBUY = 0;//未买
    public static final int MONTH_CARD_STATE_PASS = 2;//过期

    public static final String TAG = "Buff_SharedPreference";


    //下载是否记录日志
    public static final boolean DOWNLOAD_NEED_LOG = false;

    /**
     * DEBUG_MODE and DOWNLOAD_NEED_LOG are final boolean constants, so flipping one takes effect
     * only after recompiling every class that tests it.
     */
    public static final boolean DEBUG_MODE = true;

    public static String versionName = "1.0.0";
    /**
     * versionName starts as "1.0.0" and versionCode as -1; both are mutable, so code that reads
     * them before they are assigned gets these starting values.
     */
    public static int versionCode= -1;

    public static final int DELETE = 4;
    public static final int INSTANLLED = 3;
    public static final int FINISH = 2;
    public static final int DOWNLOADING = 1;//正在下载
    public static final int NORMAL = 0; //做普通状态

    //下载
    public static final int DOWNLOAD_FORM_TYPE_0 = 0;
    public static final int DOWNLOAD_FORM_TYPE_1 = 1;
    public static final int DOWNLOAD_FORM_TYPE_2 = 2;
    public static final int DOWNLOAD_FORM_TYPE_3 = 3;

    /**
     * Like PICTURE_DIR it is fixed at class initialization, but it has no trailing slash, so a
     * separator must go before a file name, as in FILE_PATH + "/a.apk".
     */
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";


    /**
     * Both Wi-Fi flags start false and are not final, so any code can set them and every later
     * reader sees the change.
     */
    public static boolean isWifiEnableToPause = false;

    public static boolean isWifiEnableToStart = false;

}

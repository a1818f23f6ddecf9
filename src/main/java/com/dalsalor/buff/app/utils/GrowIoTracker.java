/*
 * Reports user actions to the GrowingIO analytics SDK as named events with JSON properties, and
 * echoes each report to the debug or error log. Most methods share one shape: take the SDK
 * singleton, create a fresh JSONObject, let TrackParamsUtils.fillTrackParams add the common
 * properties, put the event's own properties, then call track with a fixed event-name literal. The
 * class has no fields, so calls share no state and can come in any order. The generic trackEvent
 * and trackEventSimple send whatever they are given. trackOneClickLoadTime turns a millisecond
 * duration into a range label before handing it to trackEvent.
 */
package com.dalsalor.buff.app.utils;

import android.content.Context;

import com.dalsalor.common.utils.LogUtils;
import com.growingio.android.sdk.collection.GrowingIO;

import org.json.JSONObject;

/**
 * GrowIO事件跟踪工具类
 * 
 */
public class GrowIoTracker {


    /**
     * 分类页-TAB栏-点击数
     *
     * @param context
     */
    public static void trackClassTabClick(Context context, int click_type) {
        // The singleton is fetched and the common properties are filled before the try block
        // opens. Any exception from fillTrackParams therefore reaches the caller. Failures from
        // put, track or the log call are caught, printed, and the event is dropped without the
        // caller being told.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            // click_type is stored as a JSON number. The same int is appended directly to the log
            // text, so 2 logs the text immediately followed by 2, with no separator.
            obj.put("new_tab_click_type", click_type);
            // The string literal is the event identifier, so analytics groups events by this exact
            // spelling. Changing it starts a separate event rather than continuing this one.
            growingIO.track("new_class_tab_class_click", obj);
            LogUtils.d("GrowIO", "分类页-TAB栏-点击数"+click_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-分类TAB-浏览数
     *
     * @param context
     */
    public static void trackClassTabView(Context context) {
        // Carries no event-specific properties. The payload is only what fillTrackParams put into
        // obj.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            // Nothing is put inside this try, so it only guards track and the log call. Any
            // runtime exception from those two is printed and swallowed.
            growingIO.track("new_class_tab_class_view_count", obj);
            LogUtils.d("GrowIO", "分类页-分类TAB-浏览数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-分类TAB-热门排行榜-点击数
     *
     * @param context
     */
    public static void trackClassHotRankClick(Context context) {
        // Same property-free shape as trackClassTabView. Only the event name and the log text tell
        // the two apart.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            // A caught failure here loses this one click and nothing else, because each call
            // builds its own JSONObject.
            growingIO.track("new_class_tab_class_hotranke_click", obj);
            LogUtils.d("GrowIO", "分类页-分类TAB-热门排行榜-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-分类TAB-热门排行榜-进入游戏详情页-点击数
     *
     * @param context
     */
    public static void trackClassHotToGameInfo(Context context, int classified_id, String classified_name, int game_rank) {
        // Reports a tap from the hot ranking list into a game's detail page. It carries the
        // classification id and name plus the game's rank.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_classified_id", classified_id);
            // JSONObject.put with a null String value removes the key instead of storing null. A
            // null classified_name therefore leaves the name key out of the payload rather than
            // sending an empty value.
            obj.put("Buff_classifed_name", classified_name);
            // game_rank is stored exactly as the caller supplies it. No bounds or zero check
            // happens here, so 0 or a negative rank is sent as is.
            obj.put("buff_newclass_game_rank", game_rank);
            growingIO.track("new_class_tab_class_hot_to_gameinfo_c", obj);
            LogUtils.d("GrowIO", "分类页-分类TAB-热门排行榜-进入游戏详情页-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-分类TAB-热门排行榜-下载按钮-点击数
     *
     * @param context
     */
    public static void trackClassHotDownClick(Context context, int classified_id, String classified_name, int game_id, String game_name, int platfromId, String Buff_download_button_operation_type) {
        // Download-button clicks from the hot ranking list. The same six keys are used by the
        // test, service and appointment download trackers further down. When changing the key set,
        // keep all four in step, since only their event names differ.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            // Keys are written in this order, but each key maps to one value. Putting the same key
            // twice would keep only the later value.
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            obj.put("Buff_game_id", game_id);
            obj.put("Buff_game_name", game_name);
            obj.put("Buff_platfromId", platfromId);
            // The operation type is a caller-supplied string stored without checking. A null value
            // drops the key, as with the other String properties.
            obj.put("Buff_download_button_operation_type", Buff_download_button_operation_type);
            growingIO.track("new_class_tab_hot_down_click", obj);
            LogUtils.d("GrowIO", "分类页-分类TAB-热门排行榜-下载按钮-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-分类TAB-类型标签-进入游戏详情页-点击数
     *
     * @param context
     */
    public static void trackClassTypeLabelClick(Context context, int classified_id, String classified_name, int label_id, String label_name) {
        // Reports entry into a game page from a type tag. It carries the classification plus the
        // tag's id and name.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            // label_id and label_name identify the tag the user tapped. They are stored unchanged
            // next to the classification keys.
            obj.put("Buff_label_id", label_id);
            obj.put("Buff_label_name", label_name);
            growingIO.track("new_class_tab_type_gameinfo_click", obj);
            LogUtils.d("GrowIO", "分类页-分类TAB-类型标签-进入游戏详情页-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-分类TAB-类型标签-下载按钮-点击数
     *
     * @param context
     */
    public static void trackClassTypeDownClick(Context context, int classified_id, String classified_name, int game_id, String game_name, int platfromId, String Buff_download_button_operation_type, int label_id, String label_name) {
        // Download clicks from a type tag. This sends the six download keys of
        // trackClassHotDownClick plus the two label keys, eight properties in all besides the
        // common ones.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            obj.put("Buff_game_id", game_id);
            obj.put("Buff_game_name", game_name);
            obj.put("Buff_platfromId", platfromId);
            obj.put("Buff_download_button_operation_type", Buff_download_button_operation_type);
            // Only the label keys and the event name distinguish this from the hot-list download
            // event. Dropping them would make tag-originated downloads indistinguishable in the
            // payload.
            obj.put("Buff_label_id", label_id);
            obj.put("Buff_label_name", label_name);
            growingIO.track("new_class_tab_type_down_click", obj);
            LogUtils.d("GrowIO", "分类页-分类TAB-类型标签-下载按钮-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-开测TAB-浏览数
     *
     * @param context
     */
    public static void trackTestTabView(Context context) {
        // A view of the open-test tab with no properties of its own, only the common ones.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            // Because no put occurs, the try guards only the track and log calls.
            growingIO.track("new_class_tab_test_view", obj);
            LogUtils.d("GrowIO", "分类页-开测TAB-浏览数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-开测TAB-日期TAB-点击数
     *
     * @param context
     */
    public static void trackTestDateClick(Context context, int date_tab_type) {
        // Reports a tap on a date tab inside the open-test tab.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            // date_tab_type is whatever int the caller uses for the selected date tab. It is
            // stored as a number and also appended to the log after a space.
            obj.put("date_tab_type", date_tab_type);
            growingIO.track("new_class_tab_test_click", obj);
            LogUtils.d("GrowIO", "分类页-开测TAB-日期TAB-点击数"+" "+date_tab_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-开测TAB-进入游戏详情页-点击数
     *
     * @param context
     */
    public static void trackTestGameClick(Context context, int date_tab_type, int classified_id, String classified_name) {
        // Reports entry into a game from the open-test list, tagged with the date tab it was
        // tapped under.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            // Storing date_tab_type alongside the game lets clicks be split by the date tab they
            // came from. trackServiceGameClick sends the same three keys under its own event name.
            obj.put("date_tab_type", date_tab_type);
            growingIO.track("new_class_tab_test_game_click", obj);
            LogUtils.d("GrowIO", "分类页-开测TAB-进入游戏详情页-点击数"+date_tab_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-开测TAB-下载按钮-点击数
     *
     * @param context
     */
    public static void trackTestDownClick(Context context, int classified_id, String classified_name, int game_id, String game_name, int platfromId, String Buff_download_button_operation_type) {
        // Download clicks from the open-test tab. It uses the same six keys as
        // trackClassHotDownClick; only the event name differs.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            obj.put("Buff_game_id", game_id);
            obj.put("Buff_game_name", game_name);
            obj.put("Buff_platfromId", platfromId);
            obj.put("Buff_download_button_operation_type", Buff_download_button_operation_type);
            growingIO.track("new_class_tab_test_down_click", obj);
            LogUtils.d("GrowIO", "分类页-开测TAB-下载按钮-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-开服TAB-浏览数
     *
     * @param context
     */
    public static void trackServiceTabView(Context context) {
        // A view of the open-server tab with only the common properties.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            growingIO.track("new_class_tab_openser_view", obj);
            LogUtils.d("GrowIO", "分类页-开服TAB-浏览数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-开服TAB-日期TAB-点击数
     *
     * @param context
     */
    public static void trackServiceDateClick(Context context, int date_tab_type) {
        // The open-server counterpart of trackTestDateClick. It uses the same key with a different
        // event name.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("date_tab_type", date_tab_type);
            growingIO.track("new_class_tab_openser_click", obj);
            // Here date_tab_type is appended to the log text without the space that
            // trackTestDateClick inserts.
            LogUtils.d("GrowIO", "分类页-开服TAB-日期TAB-点击数"+date_tab_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-开服TAB-进入游戏详情页-点击数
     *
     * @param context
     */
    public static void trackServiceGameClick(Context context, int date_tab_type, int classified_id, String classified_name) {
        // The open-server counterpart of trackTestGameClick. It has the identical three
        // properties, classification id, name and date tab type.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            obj.put("date_tab_type", date_tab_type);
            growingIO.track("new_class_tab_openser_game_click", obj);
            LogUtils.d("GrowIO", "分类页-开服TAB-进入游戏详情页-点击数"+date_tab_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-开服TAB-下载按钮-点击数
     *
     * @param context
     */
    public static void trackServiceDownClick(Context context, int classified_id, String classified_name, int game_id, String game_name, int platfromId, String Buff_download_button_operation_type) {
        // Download clicks from the open-server tab. It sends the same six download keys as the
        // other tab-level download trackers.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            obj.put("Buff_game_id", game_id);
            obj.put("Buff_game_name", game_name);
            obj.put("Buff_platfromId", platfromId);
            obj.put("Buff_download_button_operation_type", Buff_download_button_operation_type);
            growingIO.track("new_class_tab_openser_down_click", obj);
            LogUtils.d("GrowIO", "分类页-开服TAB-下载按钮-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-预约TAB-浏览数
     *
     * @param context
     */
    public static void trackAppointmentTabView(Context context) {
        // A view of the appointment tab with only the common properties.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            growingIO.track("new_class_tab_yy_view", obj);
            LogUtils.d("GrowIO", "分类页-预约TAB-浏览数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-预约TAB-进入游戏详情页-点击数
     *
     * @param context
     */
    public static void trackAppointmentGameClick(Context context, int classified_id, String classified_name, int Buff_skipType) {
        // Reports entry into a game from the appointment tab, including the skip type supplied by
        // the caller.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            // The skip type parameter is stored under a key spelled exactly like the parameter. It
            // is kept as an int, with no check of its value.
            obj.put("Buff_skipType", Buff_skipType);
            growingIO.track("new_class_tab_yy_click", obj);
            LogUtils.d("GrowIO", "分类页-预约TAB-进入游戏详情页-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分类页-预约TAB-下载按钮-点击数
     *
     * @param context
     */
    public static void trackAppointmentDownClick(Context context, int classified_id, String classified_name, int game_id, String game_name, int platfromId, String Buff_download_button_operation_type) {
        // Download clicks from the appointment tab. It sends the same six download keys as the
        // other tab-level download trackers.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            obj.put("Buff_game_id", game_id);
            obj.put("Buff_game_name", game_name);
            obj.put("Buff_platfromId", platfromId);
            obj.put("Buff_download_button_operation_type", Buff_download_button_operation_type);
            growingIO.track("new_class_tab_yy_down_click", obj);
            LogUtils.d("GrowIO", "分类页-预约TAB-下载按钮-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 游戏详情页-开服入口-点击数
     *
     * @param context
     */
    public static void trackGameDetailServiceClick(Context context, int classified_id) {
        // The open-server entry on a game detail page.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            // Only the classification id is sent, as a number. Unlike most game-detail trackers
            // here, no classification name key is added.
            obj.put("Buff_classified_id", classified_id);
            growingIO.track("d20200602_info_openser_click", obj);
            LogUtils.d("GrowIO", "游戏详情页-开服入口-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 游戏详情页-独家活动入口-点击数
     *
     * @param context
     */
    public static void trackIndependentActivityClick(Context context, int classified_id, String classified_name) {
        // The exclusive-activity entry on a game detail page. It carries the classification id and
        // name only.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            growingIO.track("d20200602_info_djhdrk_c", obj);
            LogUtils.d("GrowIO", "游戏详情页-独家活动入口-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 游戏详情页-优惠券入口-点击数
     *
     * @param context
     */
    public static void trackCouponEntryClick(Context context, int classified_id, String classified_name, String lowest_discount, String minimum_discount_amount, int coupon_num) {
        // Coupon-entry clicks on a game detail page. They include the coupon summary the user saw.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            // Both discount values arrive as Strings and go out as JSON strings, not numbers. A
            // null for either removes that key.
            obj.put("Buff_minimum_discount_amount", minimum_discount_amount);
            obj.put("Buff_lowest_discount", lowest_discount);
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            // coupon_num goes out as a JSON number, under a key without the common prefix the
            // other properties use.
            obj.put("coupon_num", coupon_num);
            growingIO.track("d20200602_info_yhqrk_click", obj);
            LogUtils.d("GrowIO", "游戏详情页-优惠券入口-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 游戏详情页-优惠券页-领取优惠券-点击数
     *
     * @param context
     */
    public static void trackCouponClaimClick(Context context, int classified_id, String classified_name, int coupons_id, String coupon_name, int coupon_type) {
        // Coupon-claim clicks on the coupon page. They carry the coupon's id, name and type
        // together with the classification.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_coupons_id", coupons_id);
            obj.put("Buff_coupon_name", coupon_name);
            obj.put("Buff_coupon_type", coupon_type);
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            growingIO.track("d20200602_info_yhq_lqyh_click", obj);
            LogUtils.d("GrowIO", "游戏详情页-优惠券页-领取优惠券-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 游戏详情页-优惠券领取弹窗-去领取按钮-点击数
     *
     * @param context
     */
    public static void trackCouponDialogClaimClick(Context context, int classified_id, String classified_name, int coupons_id, String coupon_name, int coupon_type, int isinput_account, int is_lqcg) {
        // Taps on the claim button of the coupon dialog. These send the coupon keys of
        // trackCouponClaimClick plus two int flags.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_isinput_account", isinput_account);
            // isinput_account and is_lqcg are ints stored exactly as given. Nothing here limits
            // them to particular values.
            obj.put("Buff_is_lqcg", is_lqcg);
            obj.put("Buff_coupons_id", coupons_id);
            obj.put("Buff_coupon_name", coupon_name);
            obj.put("Buff_coupon_type", coupon_type);
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            growingIO.track("d20200602_info_yhqlq_qlq_click", obj);
            LogUtils.d("GrowIO", "游戏详情页-优惠券领取弹窗-去领取按钮-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 游戏详情页-福利页入口-点击数
     *
     * @param context
     */
    public static void trackWelfareEntryClick(Context context, int classified_id, String classified_name, int game_id, String game_name, int platfromId, int Buff_fulishuliang) {
        // Welfare-page entry clicks. The game identity keys and a welfare count are sent with the
        // classification.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_game_id", game_id);
            obj.put("Buff_game_name", game_name);
            obj.put("Buff_platfromId", platfromId);
            // The count parameter is stored under a key spelled the same as the parameter, as a
            // number.
            obj.put("Buff_fulishuliang", Buff_fulishuliang);
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            growingIO.track("d20200602_info_flrk_click", obj);
            LogUtils.d("GrowIO", "游戏详情页-福利页入口-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 游戏详情页-福利页-申请福利&进入福利详情-点击数
     *
     * @param context
     */
    public static void trackWelfareApplyClick(Context context, int classified_id, String classified_name, int game_id, String game_name, int platfromId, int Buff_welfareId) {
        // Clicks that apply for a welfare item or open its details. Both actions share this single
        // event.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_game_id", game_id);
            obj.put("Buff_game_name", game_name);
            obj.put("Buff_platfromId", platfromId);
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            // The welfare id is the only property that differs from the welfare entry event. The
            // game and classification keys match trackWelfareEntryClick.
            obj.put("Buff_welfareId", Buff_welfareId);
            growingIO.track("d20200602_info_fly_sqfl_xq_click", obj);
            LogUtils.d("GrowIO", "游戏详情页-福利页-申请福利&进入福利详情-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 游戏详情页-礼包入口-点击数
     *
     * @param context
     */
    public static void trackGiftEntryClick(Context context, int classified_id, String classified_name, int Buff_gift_count) {
        // Gift-pack entry clicks on a game detail page, with the number of gifts passed by the
        // caller.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_gift_count", Buff_gift_count);
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            growingIO.track("d20200602_info_lbrk_click", obj);
            LogUtils.d("GrowIO", "游戏详情页-礼包入口-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 礼包详情页-领取记录按钮-点击数
     *
     * @param context
     */
    public static void trackGiftRecordClick(Context context, int classified_id, String classified_name, int Buff_gift_bag_id, int Buff_is_vip_gift) {
        // Taps on the claim-record button of a gift detail page, including the gift id and the
        // VIP-gift flag.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_is_vip_gift", Buff_is_vip_gift);
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            obj.put("Buff_gift_bag_id", Buff_gift_bag_id);
            growingIO.track("d20200602_info_lbxqy_lqjlan_click", obj);
            LogUtils.d("GrowIO", "礼包详情页-领取记录按钮-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 礼包详情页-礼包领取弹框-复制按钮-点击数
     *
     * @param context
     */
    public static void trackGiftCopyClick(Context context, int classified_id, String classified_name, int Buff_gift_bag_id, int Buff_is_vip_gift) {
        // Copy-button taps in the gift claim dialog. The four properties are identical to
        // trackGiftRecordClick; only the event name differs.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_is_vip_gift", Buff_is_vip_gift);
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            obj.put("Buff_gift_bag_id", Buff_gift_bag_id);
            growingIO.track("d20200602_info_lbxqy_copy_click", obj);
            LogUtils.d("GrowIO", "礼包详情页-礼包领取弹框-复制按钮-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 游戏详情页-vip价格表tab-点击数
     *
     * @param context
     */
    public static void trackVipPriceTabClick(Context context, int classified_id, String classified_name, int game_id, String game_name, int platfromId) {
        // VIP price table tab clicks. They send game identity and classification, five keys in
        // all.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_game_id", game_id);
            obj.put("Buff_game_name", game_name);
            obj.put("Buff_platfromId", platfromId);
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            growingIO.track("d20200602_info_vip_list_click", obj);
            LogUtils.d("GrowIO", "游戏详情页-VIP价价格表tab-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页重点游戏区进入游戏详情页点击数
     *
     * @param context
     */
    public static void trackHomeFocusEnterGame(Context context, int Buff_classified_id, String Buff_classifed_name, int Buff_homePage_TAB_id, int Buff_detail_page_template_type, String Buff_homePage_TAB_name) {
        // Taps in the home page's featured-game area that open a game's details. The home tab and
        // the detail template type go with the game.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_classified_id", Buff_classified_id);
            obj.put("Buff_classifed_name", Buff_classifed_name);
            obj.put("Buff_homePage_TAB_id", Buff_homePage_TAB_id);
            // The template type is an int supplied by the caller and stored as a number. No
            // mapping of its values happens here.
            obj.put("Buff_detail_page_template_type", Buff_detail_page_template_type);
            obj.put("Buff_homePage_TAB_name", Buff_homePage_TAB_name);
            growingIO.track("home_focus_game_enter_game_info", obj);
            LogUtils.d("GrowIO", "首页重点游戏区进入游戏详情页点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页-重点游戏区-独家活动按钮-点击数
     *
     * @param context
     */
    public static void trackHomeFocusActiveClick(Context context, int classified_id, String classified_name, int TYPEID, String TYPENAME) {
        // Taps on the exclusive-activity button in the featured-game area.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            // TYPEID and TYPENAME fill the same home tab id and name keys that
            // trackHomeFocusEnterGame fills from its own parameters. Both events can therefore be
            // grouped by home tab.
            obj.put("Buff_homePage_TAB_id", TYPEID);
            obj.put("Buff_homePage_TAB_name", TYPENAME);
            growingIO.track("home_focus_game_active_click", obj);
            LogUtils.d("GrowIO", "首页-重点游戏区-独家活动按钮-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页-卡片列表区-多游戏卡片"更多"按钮-点击数
     *
     * @param context
     */
    public static void trackHomeCardMoreClick(Context context, int card_id, int TYPEID, String TYPENAME) {
        // Clicks on the More button of a multi-game card. The card id and home tab are sent.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_card_id", card_id);
            obj.put("Buff_homePage_TAB_id", TYPEID);
            obj.put("Buff_homePage_TAB_name", TYPENAME);
            growingIO.track("home_card_list_more_click", obj);
            LogUtils.d("GrowIO", "首页卡片列表区多游戏卡片更多按钮点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页-卡片列表区-限时折扣"更多"按钮-点击数
     *
     * @param context
     */
    public static void trackHomeLimitTimeMoreClick(Context context, int limit_discount_activity_id, int card_id, int TYPEID, String TYPENAME) {
        // Clicks on the More button of a limited-time discount card.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_card_id", card_id);
            obj.put("Buff_homePage_TAB_id", TYPEID);
            obj.put("Buff_homePage_TAB_name", TYPENAME);
            // The discount activity id uses a key without the common prefix, unlike the card and
            // tab keys above it.
            obj.put("limit_discount_activity_id", limit_discount_activity_id);
            growingIO.track("home_limit_time_more_click", obj);
            LogUtils.d("GrowIO", "首页卡片列表区限时折扣更多按钮点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页-卡片列表区-限时折扣进入对应游戏详情点击数
     *
     * @param context
     */
    public static void trackHomeCardLimitEnterGame(Context context, int limit_discount_activity_id, int card_id, int TYPEID, String TYPENAME, int classified_id, String classified_name) {
        // Taps from a limited-time discount card into a game page. The keys of
        // trackHomeLimitTimeMoreClick are sent plus the classification id and name.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("Buff_card_id", card_id);
            obj.put("Buff_classified_id", classified_id);
            obj.put("Buff_classifed_name", classified_name);
            obj.put("Buff_homePage_TAB_id", TYPEID);
            obj.put("Buff_homePage_TAB_name", TYPENAME);
            obj.put("limit_discount_activity_id", limit_discount_activity_id);
            growingIO.track("home_card_limit_time_enter_game_info", obj);
            LogUtils.d("GrowIO", "首页卡片列表区限时折扣进入游戏详情点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 个人中心-个人资料-账号绑定入口-点击数
     *
     * @param context
     */
    public static void trackAccountBindClick(Context context, int is_bind) {
        // Clicks on the account-binding entry in the personal profile. The caller supplies the
        // current binding flag.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("is_bind", is_bind);
            growingIO.track("user_center_account_bind_click", obj);
            LogUtils.d("GrowIO", "个人中心个人资料账号绑定入口点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 个人中心-个人资料-账号绑定页-浏览&已绑定
     *
     * @param context
     */
    public static void trackBindBrowseCount(Context context, int is_bind, int bind_num) {
        // A view of the account-binding page, with the binding flag and the number of bound
        // accounts.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("is_bind", is_bind);
            // bind_num is stored as given. Zero is sent as 0 rather than being omitted.
            obj.put("bind_num", bind_num);
            growingIO.track("user_center_bind_browse_num", obj);
            LogUtils.d("GrowIO", "个人中心个人资料账号绑定入口点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 个人中心-个人资料-账号绑定页面-导入/导入弹窗
     *
     * @param context
     */
    public static void trackBindImportClick(Context context,boolean isPopup) {
        // Unlike most trackers, this method puts nothing into obj, so no checked JSONException can
        // arise and there is no try. Any exception from fillTrackParams or track goes to the
        // caller.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        // isPopup selects between two event names. True reports the import button inside the
        // popup, false the page's own import button, and both send only the common properties.
        if (isPopup){
            growingIO.track("user_center_bind_account_import_pop_click", obj);
            LogUtils.d("GrowIO", "个人中心个人资料账号绑定页面导入弹窗导入按钮点击数");
        }else {
            growingIO.track("user_center_bind_account_import_click", obj);
            LogUtils.d("GrowIO", "个人中心个人资料账号绑定页面导入按钮点击数");
        }

    }

    /**
     * 个人中心-个人资料-账号绑定页面-导入弹窗浏览数
     *
     * @param context
     */
    public static void trackBindImportPopupView(Context context,int have_bind_record) {
        // Views of the import popup. A flag says whether a binding record already exists.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            // have_bind_record is an int flag stored as is. The method does not restrict it to 0
            // or 1.
            obj.put("have_bind_record", have_bind_record);
            growingIO.track("user_center_bind_account_import_pop_show", obj);
            LogUtils.d("GrowIO", "个人中心个人资料账号绑定页面导入弹窗浏览数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 充值结果页-账号绑定按钮-点击数
     *
     * @param context
     */
    public static void trackRechargeBindClick(Context context) {
        // Like trackBindImportClick, this runs without a try because nothing is put. Runtime
        // failures in the SDK or log call propagate to the caller.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        growingIO.track("recharge_account_bind_click", obj);
        LogUtils.d("GrowIO", "充值结果页-账号绑定按钮-点击数");
    }

    /**
     * vip俱乐部-账号绑定弹窗-浏览量
     *
     * @param context
     */
    public static void trackVipBindPopupView(Context context, int is_bind) {
        // Views of the account-binding popup in the VIP club, with the caller's binding flag.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            obj.put("is_bind", is_bind);
            growingIO.track("vip_account_bind_pop_show", obj);
            LogUtils.d("GrowIO", "vip俱乐部账号绑定弹窗浏览量");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页-账号绑定提醒弹窗-浏览数
     *
     * @param context
     */
    public static void trackHomeBindPopupView(Context context, int button_type) {
        // Views of the home page's binding reminder popup.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            // button_type is stored as a number exactly as the caller passes it.
            obj.put("button_type", button_type);
            growingIO.track("home_account_bind_pop_show", obj);
            LogUtils.d("GrowIO", "首页账号绑定提醒弹窗浏览数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 联系客服悬浮窗——专属客服——点击数（类型1，手机号 2Q群3，QQ 4，微信）
     *
     * @param context
     */
    public static void trackContractServiceClick(Context context, String customer_type) {
        // Clicks on the dedicated customer service entry of the floating contact window.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            // customer_type is a String, so the type code named in the Javadoc goes out as a JSON
            // string rather than a number.
            obj.put("customer_type", customer_type);
            growingIO.track("contract_dedicated_customer_service_clicks", obj);
            LogUtils.d("GrowIO", "联系客服悬浮窗——专属客服——点击数（类型1，手机号 2Q群3，QQ 4，微信）");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页-新人活动弹窗-浏览数
     *
     * @param context
     */
    public static void trackNewcomerPopupView(Context context) {
        // Views of the newcomer activity popup on the home page. It has no properties of its own.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            growingIO.track("home_pop_up_window_for_newcomers", obj);
            LogUtils.d("GrowIO", "首页-新人活动弹窗-浏览数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页-新人活动弹窗-领取按钮-点击数
     *
     * @param context
     */
    public static void trackNewcomerPopupGetClick(Context context) {
        // Taps on the popup's claim button. Together with the view and close events it allows
        // popup outcomes to be compared.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            growingIO.track("home_pop_up_window_for_newcomers_getbutton_clicks", obj);
            LogUtils.d("GrowIO", "首页-新人活动弹窗-领取按钮-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页-新人活动弹窗-关闭按钮-点击数
     *
     * @param context
     */
    public static void trackNewcomerPopupCloseClick(Context context) {
        // Taps on the popup's close button. Like the other two popup events, it sends only the
        // common properties.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackParamsUtils.fillTrackParams(context, obj);
        try {
            growingIO.track("home_pop_up_window_for_newcomers_clsbutton_clicks", obj);
            LogUtils.d("GrowIO", "首页-新人活动弹窗-关闭按钮-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页-新人活动区入口-点击数
     *
     * @param context
     */
    public static void trackNewcomerEntryClick(Context context, int Buff_homePage_TAB_id, String Buff_homePage_TAB_name) {
        // Clicks on the home page newcomer activity entry, with the home tab it was on.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            // The tab properties are put before fillTrackParams runs. JSONObject.put replaces an
            // existing mapping, so a common property with the same key name would win over these.
            obj.put("Buff_homePage_TAB_id", Buff_homePage_TAB_id);
            obj.put("Buff_homePage_TAB_name", Buff_homePage_TAB_name);
            // fillTrackParams runs inside the try here. An exception from it is printed and the
            // event is skipped, instead of reaching the caller.
            TrackParamsUtils.fillTrackParams(context, obj);
            growingIO.track("home__newcomers_clicks", obj);
            LogUtils.d("GrowIO", "首页-新人活动区入口-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 退出登录
     *
     * @param context
     */
    public static void trackLogoutClick(Context context) {
        // Logout clicks with only the common properties.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            // Filling inside the try means a failure while gathering common properties cancels the
            // event silently, apart from the printed stack trace.
            TrackParamsUtils.fillTrackParams(context, obj);
            growingIO.track("logout_clicks", obj);
            LogUtils.d("GrowIO","退出登录");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 更新-更新界面浏览数
     *
     * @param context
     */
    public static void trackUpdateViewCount(Context context) {
        // Views of the update screen. The update events that follow share this property-free shape
        // with different event names.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            TrackParamsUtils.fillTrackParams(context, obj);
            growingIO.track("update_view", obj);
            LogUtils.d("GrowIO","更新界面浏览数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 更新-立即更新-点击数
     *
     * @param context
     */
    public static void trackUpdateConfirmClick(Context context) {
        // Taps on the update-now button.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            TrackParamsUtils.fillTrackParams(context, obj);
            growingIO.track("update_confirm", obj);
            LogUtils.d("GrowIO","立即更新");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 更新-稍后更新-点击数
     *
     * @param context
     */
    public static void trackUpdateLaterClick(Context context) {
        // Taps on the update-later button.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            TrackParamsUtils.fillTrackParams(context, obj);
            growingIO.track("update_later", obj);
            LogUtils.d("GrowIO","稍后更新");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 更新-取消更新-点击数
     *
     * @param context
     */
    public static void trackUpdateCancelClick(Context context) {
        // Taps on the cancel-update button.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            TrackParamsUtils.fillTrackParams(context, obj);
            growingIO.track("update_cancel", obj);
            LogUtils.d("GrowIO","取消更新");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 充值页-联系客服悬浮窗-点击数
     *
     * @param context
     */
    public static void trackRechargeServiceClick(Context context, String Buff_classified_id, String recharge_kefu_clicks_platforms) {
        // Clicks on the floating customer service window of the recharge page.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            // Here the common properties are filled first. The two puts that follow therefore
            // replace any common value stored under the same key.
            TrackParamsUtils.fillTrackParams(context, obj);
            // The classification id parameter is a String on this path, so it goes out as a JSON
            // string. The game-detail trackers send the same key as a number.
            obj.put("Buff_classified_id", Buff_classified_id);
            obj.put("recharge_kefu_clicks_platforms", recharge_kefu_clicks_platforms);
            growingIO.track("recharge_kefu_clicks", obj);
            LogUtils.d("GrowIO","充值页-联系客服悬浮窗点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 充值页-首充充值弹窗-浏览数
     *
     * @param context
     */
    public static void trackRechargeFirstPopupView(Context context, String Buff_classified_id, String recharge_first_popwindows_views_platforms) {
        // Views of the first-recharge popup. The platform value goes under a key named for this
        // event.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            TrackParamsUtils.fillTrackParams(context, obj);
            obj.put("Buff_classified_id", Buff_classified_id);
            obj.put("recharge_first_popwindows_views_platforms", recharge_first_popwindows_views_platforms);
            growingIO.track("recharge_first_popwindows_views", obj);
            LogUtils.d("GrowIO","充值页-首充充值弹窗浏览数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 充值页-首次充值弹窗-点击数
     *
     * @param context
     */
    public static void trackRechargeFirstPopupClick(Context context, String Buff_classified_id, String recharge_first_popwindows_clicks_platforms) {
        // Clicks on the first-recharge popup. It is the click counterpart of
        // trackRechargeFirstPopupView, with its own platform key.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            TrackParamsUtils.fillTrackParams(context, obj);
            obj.put("Buff_classified_id", Buff_classified_id);
            obj.put("recharge_first_popwindows_clicks_platforms", recharge_first_popwindows_clicks_platforms);
            growingIO.track("recharge_first_popwindows_clicks", obj);
            LogUtils.d("GrowIO","充值页-首次充值弹窗点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 充值页-选择账号-点击数
     *
     * @param context
     */
    public static void trackRechargeAccountSelectClick(Context context, String Buff_classified_id) {
        // Clicks that open account selection on the recharge page. Only the classification id is
        // sent, as a string.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            TrackParamsUtils.fillTrackParams(context, obj);
            obj.put("Buff_classified_id", Buff_classified_id);
            growingIO.track("recharge_choiceuser_clicks", obj);
            LogUtils.d("GrowIO","充值页-选择账号点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 游戏详情页-礼包页-领取礼包-点击数
     *
     * @param context
     */
    public static void trackGiftPageClaimClick(Context context, int Buff_gift_bag_id, int Buff_classified_id, String Buff_classifed_name, int Buff_is_vip_gift, int game_gift_type) {
        // Gift-claim clicks on a game's gift page.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            // These four keys are put before fillTrackParams and game_gift_type after it. A common
            // property could replace one of the first four keys, but never game_gift_type.
            obj.put("Buff_gift_bag_id", Buff_gift_bag_id);
            obj.put("Buff_classified_id", Buff_classified_id);
            obj.put("Buff_classifed_name", Buff_classifed_name);
            obj.put("Buff_is_vip_gift", Buff_is_vip_gift);
            TrackParamsUtils.fillTrackParams(context, obj);
            // game_gift_type is stored as a number exactly as supplied.
            obj.put("game_gift_type", game_gift_type);
            growingIO.track("d20200602_info_lby_lqlb_click", obj);
            LogUtils.d("GrowIO","游戏详情页-礼包页-领取礼包-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 游戏详情页-礼包页-进入礼包详情-点击数
     *
     * @param context
     */
    public static void trackGiftPageDetailClick(Context context, int Buff_gift_bag_id, int Buff_classified_id, String Buff_classifed_name, int Buff_is_vip_gift, int game_gift_type) {
        // Clicks that open a gift's detail page from the gift page. The properties match
        // trackGiftPageClaimClick, with a different event name.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("Buff_gift_bag_id", Buff_gift_bag_id);
            obj.put("Buff_classified_id", Buff_classified_id);
            obj.put("Buff_classifed_name", Buff_classifed_name);
            obj.put("Buff_is_vip_gift", Buff_is_vip_gift);
            TrackParamsUtils.fillTrackParams(context, obj);
            obj.put("game_gift_type", game_gift_type);
            growingIO.track("d20200602_info_lby_jrlbxq_click", obj);
            LogUtils.d("GrowIO","游戏详情页-礼包页-进入礼包详情-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 礼包详情页-领取礼包-点击数
     *
     * @param context
     */
    public static void trackGiftDetailClaimClick(Context context, int Buff_gift_bag_id, int Buff_classified_id, String Buff_classifed_name, int Buff_is_vip_gift, int game_gift_type) {
        // Gift-claim clicks on the gift detail page. The key set and put order match the gift page
        // trackers above.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("Buff_gift_bag_id", Buff_gift_bag_id);
            obj.put("Buff_classified_id", Buff_classified_id);
            obj.put("Buff_classifed_name", Buff_classifed_name);
            obj.put("Buff_is_vip_gift", Buff_is_vip_gift);
            TrackParamsUtils.fillTrackParams(context, obj);
            obj.put("game_gift_type", game_gift_type);
            growingIO.track("d20200602_info_lbxqy_lqlb_click", obj);
            LogUtils.d("GrowIO","礼包详情页-领取礼包-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 礼包详情页-选择小号浮层-浏览数
     *
     * @param context
     */
    public static void trackGiftPickerView(Context context, int Buff_gift_bag_id, int Buff_classified_id, String Buff_classifed_name, int game_gift_type) {
        // Views of the alt-account picker layer on a gift detail page. No VIP-gift flag is sent
        // here, unlike the claim events.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("Buff_gift_bag_id", Buff_gift_bag_id);
            obj.put("Buff_classified_id", Buff_classified_id);
            obj.put("Buff_classifed_name", Buff_classifed_name);
            TrackParamsUtils.fillTrackParams(context, obj);
            obj.put("game_gift_type", game_gift_type);
            growingIO.track("detailspage_altwindow_views", obj);
            LogUtils.d("GrowIO","礼包详情页-选择小号浮层-浏览数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 礼包详情页-选择小号浮层-领取按钮-点击数
     *
     * @param context
     */
    public static void trackGiftPickerClaimClick(Context context, int Buff_gift_bag_id, int Buff_classified_id, String Buff_classifed_name, int game_gift_type) {
        // Taps on the picker layer's claim button. The properties are the same four as
        // trackGiftPickerView.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            obj.put("Buff_gift_bag_id", Buff_gift_bag_id);
            obj.put("Buff_classified_id", Buff_classified_id);
            obj.put("Buff_classifed_name", Buff_classifed_name);
            TrackParamsUtils.fillTrackParams(context, obj);
            obj.put("game_gift_type", game_gift_type);
            growingIO.track("detailspage_altwindow_button_clicks", obj);
            LogUtils.d("GrowIO","礼包详情页-选择小号浮层-领取按钮-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收益中心-入口
     *
     * @param context
     */
    public static void trackProfitTabClick(Context context) {
        // Clicks on the earnings center tab entry, with only the common properties.
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        try {
            TrackParamsUtils.fillTrackParams(context, obj);
            growingIO.track("profit_TAB_bar_clicks", obj);
            LogUtils.d("GrowIO","收益中心-入口");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 一键登录页加载时间
     *
     * @param context
     */
    public static void trackOneClickLoadTime(Context context,long load_time) {
        // This method goes through trackEvent instead of the SDK directly. The record is therefore
        // logged at error level together with the full JSON.
        JSONObject json = new JSONObject();
        // trackEvent does not add the common properties itself, so they must be filled here before
        // the hand-off.
        TrackParamsUtils.fillTrackParams(context, json);
        try {
            // The empty start value is always overwritten, because the chain below covers every
            // long. The put never sends an empty label.
            String interval = "";
            // The thresholds step by 500 from 1000, and the labels are in seconds, so load_time is
            // read as milliseconds. For example, 999 gives the first label. Zero and negative
            // values also fall into this first branch.
            if (load_time < 1000) {
                interval = "1s内";
            } else if (load_time >= 1000 && load_time < 1500) {
                interval = "1-1.5";
            } else if (load_time >= 1500 && load_time < 2000) {
                interval = "1.5-2";
            } else if (load_time >= 2000 && load_time < 2500) {
                interval = "2-2.5";
            } else if (load_time >= 2500 && load_time < 3000) {
                interval = "2.5-3";
            } else if (load_time >= 3000 && load_time < 3500) {
                interval = "3-3.5";
            } else if (load_time >= 3500 && load_time < 4000) {
                interval = "3.5-4";
            } else if (load_time >= 4000 && load_time < 4500) {
                interval = "4-4.5";
            } else if (load_time >= 4500 && load_time < 5000) {
                // For example, 4700 fails every earlier test and first matches here, giving 4.5-5.
                interval = "4.5-5";
            } else if (load_time >= 5000 && load_time < 5500) {
                interval = "5-5.5";
            } else if (load_time >= 5500 && load_time < 6000) {
                interval = "5.5-6";
            } else if (load_time >= 6000 && load_time < 6500) {
                interval = "6-6.5";
            } else if (load_time >= 6500 && load_time < 7000) {
                interval = "6.5-7";
            } else if (load_time >= 7000 && load_time < 7500) {
                interval = "7-7.5";
            } else if (load_time >= 7500 && load_time < 8000) {
                interval = "7.5-8";
            } else if (load_time >= 8000) {
                interval = "8s以上";
            }
            // Only the range label is sent, never the raw duration. The catch mainly guards this
            // put and the hand-off to trackEvent.
            json.put("timeinterval_count", interval);
            // The description string only reaches the log line. The SDK receives the event name
            // and the JSON.
            trackEvent("one_click_loadtime", json, "一键登录页-加载时间");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GrowingIO 带参数的事件
     * @param name
     * @param desc
     */
    public static void trackEvent(String name, JSONObject json,String desc) {
        // Sends json exactly as given. It neither fills the common properties nor catches
        // exceptions, so callers must prepare json and handle any failure themselves.
        GrowingIO.getInstance().track(name,json);
        // toString is called on json, so json must be non-null. The whole payload is written to
        // the error log with each part on its own line.
        LogUtils.e("GGSMD", "track: " + name + "\n" + desc + "\n" + json.toString());
    }


    /**
     * GrowingIO 无参数的事件
     *
     * @param name
     * @param desc
     */
    public static void trackEventSimple(String name, String desc) {
        // Uses the one-argument track call, so the event carries no properties at all. That
        // includes the common ones fillTrackParams adds on the other paths.
        GrowingIO.getInstance().track(name);
        // Logs the event name and description at error level, under the same tag as trackEvent.
        LogUtils.e("GGSMD", "track: " + name + "\n" + desc );
    }




}

/*
 * Gathers event keys as interface constants, which Java makes implicitly public, static and final,
 * so any class can read them by name or by implementing the interface. Most values are lowercase
 * snake_case text, but several use camelCase or upper case, or text that does not follow the field
 * name. Code that matches keys by their text must therefore use each value exactly as written,
 * since string equality is case-sensitive. A run of int codes sits among the strings in a separate
 * hex range.
 */
package org.melvotro.geekTime.framework.application;

public interface RxBusKey {
    String GIVE_OPEN_COURSE_SUCCESS = "give_open_course_success";

    String LOGIN_SUCCESS = "login_success";
    String ACCOUNT_UN_VERIFY = "account_un_verify";
    String LOGIN_CANCEL = "login_cancel";

    String NEWCUS_LITTLE_ICON = "newcus_little_icon";

    String LOGOUT_EVENT = "logout_event";
    String OC_ARTICLE_LIKE_ID = "oc_article_like_id";
    String BIND_THIRD_SUCCESS = "bind_third_success";
    String UNBIND_THIRD_SUCCESS = "unbind_third_success";
    /**
     * The value is "third_bind_cancel", without the "re" that the field name carries, so the name
     * cannot be used to infer the text.
     */
    String THIRD_REBIND_CANCEL = "third_bind_cancel";
    String HOBBY_UPDATED = "hobby_updated";
    String NOTE_SUCCESS = "note_success";
    String NOTE_UPDATE = "note_update";
    /**
     * The value is camelCase text unrelated to the field's spelling, and the next constant follows
     * the same pattern.
     */
    String NOTE_DETAIL_UPDATE = "updateNoteInfo";
    String NOTE_BUBBLE_UPDATE = "updateNoteInfoFromNoteMask";
    String NOTE_DELETE = "note_delete";
    String DOWN_FINISH_EVENT = "down_finish_event";
    String DOWN_REMOVE_EVENT = "down_remove_event";
    String WS_MSG_VIP_STATUS_CHANGED = "ws_msg_vip_status_changed";
    /**
     * This is a separate key from the one above. It adds a suffix, so text sent under one never
     * equals the other.
     */
    String WS_MSG_VIP_STATUS_CHANGED_SUBJECT = "ws_msg_vip_status_changed_subject";
    String BACK_EVENT = "back_evet";
    /**
     * The value is upper case, while LOGIN_OUT_SUCCESS_SUBJECT_COMMON further down is a different
     * lowercase string, so the two never match each other.
     */
    String LOGIN_OUT_SUCCESS = "LOGIN_OUT_SUCCESS";
    String PAY_SUCCESS_ACTIVE = "pay_success_active";
    String GKVIDEO_ON_BACK = "gkvideo_on_back";
    String DOWN_DELETE_TEXT_SHOW = "down_delete_text_show";
    String DOWN_DELETE_TEXT_OPERATION = "down_delete_text_operation";
    String DOWN_DELETE_TEXT_SHOW_TEXT = "down_delete_text_show_text";
    String REFRESH_AUDIO_ICON = "refresh_audio_icon";
    String INFOQ_COMMENT_NATIVE = "infoq_comment_native";
    String INFOQ_COMMENT_H5 = "infoq_comment_h5";
    String INFOQ_COMMENT_FEED_BACK = "infoq_comment_feed_back";
    /**
     * The value drops the H5_ prefix that the field name has.
     */
    String H5_CHECKIN_REGETDATA = "CHECKIN_REGETDATA";
    String LAST_READ_ARTICLE_ID = "last_read_article_id";
    String WX_SUBSCRIBE_RESP_SUCCESS = "WX_SUBSCRIBE_RESP_SUCCESS";
    String STUDY_MAKE_PLAN_SUCCESS = "study_make_plan_success";
    String QCON_APPOINT_SUCCESS = "qcon_appoint_success";
    String COLUMN_INTRO_CLASS_PAY_SUCCESS = "column_intro_class_pay_success";

    String DAILY_SHARE_SHOW_EVENT = "daily_share_show_event";

    String MEDIA_START = "media_start";
    String MEDIA_PAUSE = "media_pause";
    String MEDIA_COMPLETE = "media_complete";
    String MEDIA_CHANGE_BEFORE = "media_change_before";
    String MEDIA_CHANGE_AFTER = "media_change_after";
    String AUDIOSTOREORDESTROY_EVENT = "AUDIOSTOREORDESTROY_EVENT";
    String MINE_DATA_CHANGE = "mine_data_change";
    String TRIBE_ACTION_PUBLISH_SUCCESS = "tribe_action_publish_success";
    String TRIBE_ACTION_PUBLISH_FAIL = "tribe_action_publish_fail";
    String TRIBE_ACTION_UPDATE_SUCCESS = "tribe_action_update_success";
    String MINE_MSG_DOT = "mine_msg_dot";
    String ADD_DISCUSSION_SUCCESS = "add_discussion_success";
    String STARTSHAKE = "startShake";
    String COUPON_FAV_MSG = "coupon_fav_msg";
    String QUALIFYING_JOIN_RESULT = "qualifying_join_result";
    String UPDATE_VIDEO_PLAY_SECONDS = "update_video_play_seconds";
    String MAIN_TAB_CHANGE = "main_tab_change";
    String NOTIFY_WEEX_EVENT = "NotifyWeexEvent";
    String PRESENT_ACTIVITY_ACTION = "present_activity_action";
    /**
     * The value "NPSDone" shares no wording with the field name.
     */
    String NPS_GRADE_FINISH = "NPSDone";
    String SOCKET_SUCCESS = "socket_success";
    String TRIBE_CHANNEL_STATUS_CHANGE = "tribe_channel_status_change";
    String SOCKET_FIRST_SUCCESS = "socket_first_success";
    String SOCKET_FIRST_SUCCESS_SUBJECT = "socket_first_success_subject";

    String DISCUS_DETATILS_BACK = "discus_detatils_back";

    String LIVE_GOODS = "live_goods";
    String LIVE_FORM_COMMIT_RESULT = "liveFormCommitResult";
    String LIVE_GO_BUY = "live_go_buy";
    String LIVE_GO_SHARE = "live_go_share";
    String LIVE_PRE_SUCCESS = "live_pre_success";

    String DOWN_LOADING_COUNT = "down_loading_count";
    String DOWN_LOADING_NET_NO = "down_loading_net_no";
    String DOWN_LOADING_OVERDUE = "down_loading_overdue";
    String DOWN_LOADING_WIFI_4G = "down_loading_wifi_4g";
    /**
     * These int codes run consecutively from 0x8001 (32769) to 0x8007 (32775). A new code needs a
     * value outside this run to stay distinct from the existing ones.
     */
    int THIRD_PRESENT_EVENT_GO_PALY = 0x8001;
    int THIRD_PRESENT_EVENT_COPY_LINK = 0x8002;
    int THIRD_PRESENT_EVENT_QQ_LOGIN = 0x8003;
    int THIRD_PRESENT_EVENT_WEIXIN_LOGIN = 0x8004;
    int THIRD_PRESENT_EVENT_WEIBO_LOGIN = 0x8005;
    int THIRD_PRESENT_EVENT_CLOSE = 0x8006;
    int THIRD_PRESENT_EVENT_XIAOMI_LOGIN = 0x8007;
    String THIRD_PRESENT_EVENT = "third_present_event";
    String COURSE_BUY_CLICK_IN_DETAIL = "course_buy_click_in_detail";
    String HAS_NEW_GIFT = "has_new_gift";

    String CONFIGURATION_EVENT = "configuration_event";

    String FOUND_MSG_DOT = "found_msg_dot";

    String CLOSE_AUDIO_FLOAT = "close_audio_float";

    String FOUND_V3_REFRESH = "found_v3_refresh";

    /**
     * The AUDIO_CLIENT variant further down extends this text with a suffix, so the two keys stay
     * distinct.
     */
    String LOGIN_SUCCESS_SUBJECT_COMMON = "login_success_subject_common";
    String TRIBE_SHARE_PAGE_OPEN = "tribeSharePageOpen";
    String AUDIO_PLAY_ARTICLE_LIKE_EVENT = "audio_play_article_like_event";
    String WEEX_NAVIGATE_UP = "weex_navigate_up";
    String WEEX_NAVIGATE_TO_ROOT = "weex_navigate_to_root";
    String WEEX_HALF_PAY_SUCCESS = "weex_half_pay_success";
    String H5_SIGNIN_CHECKED = "h5_signin_checked";
    String USER_REMARK_CHANGE = "user_remark_change";

    String TRIBE_REFRESH = "TRIBE_REFRESH";
    String STUDY_TAB_DOT = "study_tab_dot";

    String LOGIN_SUCCESS_SUBJECT_COMMON_AUDIO_CLIENT = "login_success_subject_common_audio_client";
    String LOGIN_OUT_SUCCESS_SUBJECT_COMMON = "login_out_success_subject_common";
    String LOGIN_OUT_SUCCESS_SUBJECT_COMMON_AUDIOCLIENT = "login_out_success_subject_common_audio_client";

    /**
     * This key and the next use camelCase values unrelated to their field names.
     */
    String TRIBE_USER_STATUS_CHANGE = "updateUserStatus";
    String TRIBE_MSG_DOT = "syncMessageStatus";

    String NOTIFY_APP_INIT = "notify_app_init";
    /**
     * This value differs from NOTIFY_APP_INIT only by the "_sub" suffix, and
     * NOTIFY_LAUNCH_START_SUB below follows the same pattern.
     */
    String NOTIFY_APP_INIT_SUB = "notify_app_init_sub";

    String LOGIN_OUT_FINISH = "LOGIN_OUT_FINISH";
    String LOGIN_OUT_FINISH_SUBJECT_COMMON = "login_out_finish_subject_common";

    String NOTIFY_LAUNCH_START = "notify_launch_start";
    String NOTIFY_LAUNCH_START_SUB = "notify_launch_start_sub";
    /**
     * SharePreferenceKey declares a field with this same name and value. The two interfaces are
     * unrelated by inheritance, so each is fine alone, but a class implementing both must qualify
     * the name to avoid an ambiguous reference.
     */
    String LECTURE_TAB_VISIBLE_STATUS = "lecture_tab_visible_status";
}

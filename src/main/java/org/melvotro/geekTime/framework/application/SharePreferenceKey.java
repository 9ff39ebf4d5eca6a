/*
 * Collects the string keys under which preference values are stored and read. It extends
 * BaseSpKey, so implementers see that interface's constants alongside these. Each field is
 * implicitly public, static and final. Several values are spelled differently from their field
 * names, so the stored key is the value text alone. Changing a value leaves entries saved under
 * the old text unreachable through the new one.
 */
package org.melvotro.geekTime.framework.application;

import com.core.app.BaseSpKey;

public interface SharePreferenceKey extends BaseSpKey {
    // SharePreference Key
    String SETTING_PRIVACY_RECOMMEND = "setting_privacy_recommend";
    String SETTING_PRIVACY_RECOMMEND_UNLOGIN = "setting_privacy_recommend_unlogin";
    String AID = "aid";
    String MINE_FRIENDS_DOT = "mine_friends_dot";
    String MINE_COUPON_DOT = "mine_friends_dot";

    String MINE_CERTIFICATE_DOT = "mine_certificate_dot";
    /**
     * The value "env" is unrelated to the field name, and the entry is found by this text only.
     */
    String SERVICE_TYPE = "env";
    /**
     * The entry is stored under camelCase "deviceToken", unlike the snake_case keys around it.
     */
    String UM_PUSH_DEVICE_TOKEN = "deviceToken";
    String USER_AVATAR = "avatar";
    String USER_NAME = "userName";

    String USER_INFO = "userInfo";

    String VIDEO_QUALITY_BY_USER = "video_quality_by_user";

    String FIRST_INSTALL_LOGIN = "first_install_login";
    String FIRST_INSTALL_START = "first_install_start";
    String WX_SERVICE_NUMBER_DOT = "wx_service_number_dot";
    String IS_SHOWED_USER_PREFERENCE = "is_showed_user_preference";
    String STUDY_DOT_LIKE = "study_dot_like";
    String IS_SHOWED_STUDY_FIRST_IN = "is_showed_study_first_in";
    String FOUND_INFOQ_SHOWED = "found_info_q_showed";
    String LAST_TRIBE_SWITCH_STATE = "last_tribe_switch_state";
    String AUDIO_SPEED = "AUDIO_SPEED";
    /**
     * The value "plant_speed" does not echo the field name, while AUDIO_SPEED above uses its own
     * name in upper case. Each speed is kept under its own key.
     */
    String VIDEO_SPEED = "plant_speed";
    String COPY_LINK = "copylink";
    String CHECK_NO_WIFI_DOWNLOAD_AUDIO = "check_no_wifi_download_audio";

    /**
     * This differs from COUNTRY_CODES ("country_code") by its prefix, so the two are separate
     * entries. Both values are singular even though the field names are plural.
     */
    String LAST_SELECT_COUNTRY_CODES = "last_select_country_code";
    String CHECK_NO_WIFI_PLAY_VIDEO_NOTIFY = "check_no_wifi_play_video_notify";
    String SKIP_DAILY_LESSON_DIALOG = "skip_daily_lesson_dialog";
    String FIRST_SHOW_TABLE_SCREEN = "first_show_table_screen";
    String DOWN_LOADED_UPDATE_LAST_TIME = "down_loaded_update_last_time";

    String CACHE_BLACK_LIST = "cache_black_list";
    String STUDY_PAGE_MODE = "study_page_mode";

    String DEFAULT_CLARITY = "default_clarity";
    String COMMENT = "comment";
    String CONTINUS_PLAY = "continus_play";
    String ALLOW_PLAY_NO_WIFI = "allow_play_no_wifi";
    String REPORT_CHANNEL = "report_channel";
    String MACTALK_ORDER = "mactalk_order";
    String POST_ID = "post_id";
    String LAST_LOGIN_PHONE = "last_login_phone";
    String COUNTRY_CODES = "country_code";
    String LAST_LOGIN_TYPE = "last_login_type";
    String SHOW_STUDY_GUIDE = "show_study_guide";
    String LAST_CHOOSE_TRIBE_CHANNEL = "last_choose_tribe_channel";
    String LAST_THIRD_BIND_TYPE = "last_third_bind_type";
    String IS_NEWCUS_ARTICLE_USE = "is_newcus_article_use";
    String IS_SUBCRIBE_MACTAL = "is_subcribe_mactal";

    String SP_KEY_VIDEO_PLAYER_SUBTITLE_SWITCH = "sp_key_video_player_subtitle_switch";//视频字幕是否显示

    String UPDATE_LAST_TIME = "update_last_time";

    String TRIBE = "tribe";
    String QCON_NO_VIP = "qcon_no_vip";
    String QCONP_VIP_TIP = "qconp_vip_tip ";
    String SHARESALE_TIPS = "sharesale_tips";
    String DAILYLESSON_VIP_TIP = "dailylesson_vip_tip";
    String DAILYLESSON_REG_TIP = "dailylesson_reg_tip";

    String NOTE_COMMENT = "note_comment";
    String NOTE_SYNC_HORDE_STATUS = "note_sync_horde_status";
    String BACK_PLAY = "back_play";
    /**
     * The key uses camelCase "targetId", unlike the snake_case keys beside it.
     */
    String TARGET_ID = "targetId";
    String LOCAL_EVALUATE_ACTION_KEY ="local_evaluate_action_key";

    String APP_LIVE_SWITCH = "app_live_switch";
    String STUDY_HELPER_SWITCH_ENABLED = "study_helper_switch_enabled";
    String CONTENT_AND_ACTIVITY_UPDATE_SWITCH_ENABLED = "content_and_activity_update_switch_enabled";
    String SUBSCRIBE_COLUMN_UPDATE_SWITCH_ENABLED = "subscribe_column_update_switch_enabled";
    String CERTIFICATE_SWITCH = "certificate_switch";
    /**
     * This has the same name and text as RxBusKey.LECTURE_TAB_VISIBLE_STATUS. That interface is
     * not a supertype here, so nothing is hidden, but the shared text means the two could be
     * confused when searched for.
     */
    String LECTURE_TAB_VISIBLE_STATUS = "lecture_tab_visible_status";
    String STUDENT_DOT = "student_certification_dot";
    String FISRT_LOGIN_SUCCESS_RESTORE = "fisrt_login_success_restore";
    String NEWCUS_GIFT_SERVER_TIME = "newcus_gift_server_time";
    String NEWCUS_GIFT_DIALOG_SHOWED = "newcus_gift_dialog_showed";
    String DAILY_LESSON_VIP_TIPS = "daily_lesson_vip_tips";
    String AUDIO_FLOAT_IS_CLOSE = "audio_float_is_close";
    String IS_FIRST_SHOW_PLAYING_ICON = "is_first_show_playing_icon";
    String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    String HAS_PLAY_AUDIO_SUCCESS = "has_play_audio_success";
    String RACE_MEDALS = "race_medals";
    String LAST_TRIBE_TAB_SORT = "last_tribe_tab_sort";
    String IS_AGREE_TRIBE_AGREEMENT = "is_agree_tribe_agreement";
    String NEW_USER_COUPON = "new_user_coupon";
    /**
     * The value drops the LAST_ prefix of the field name.
     */
    String LAST_NEW_USER_COUPON_HINT = "new_user_coupon_hint";
    String DOU_YIN_START_PAGE_URL = "dou_yin_start_page_url";
    String TRANS_TRIBE_ON_OFF = "trans_tribe_on_off";
    String CANDY_VERSION = "candy_version";
    String USER_PROTOCOL_HAS_SHOW = "user_protocol_has_show";
    /**
     * This is a separate entry from USER_PROTOCOL_HAS_SHOW, so a flag stored under one is not
     * visible under the other.
     */
    String USER_PROTOCOL_HAS_SHOW_338 = "user_protocol_has_show_338";
    String CLOSE_FLOAT_PLAYER_CLOSE = "close_float_player_close";
}

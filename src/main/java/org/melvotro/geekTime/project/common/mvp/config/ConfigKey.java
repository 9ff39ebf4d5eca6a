/*
 * Holds the config key strings sent to the config endpoints. The values are what goes into the
 * request arrays, and BaseConfigListPresenter's strategy map is keyed by them. Changing a value
 * therefore changes which server entry is requested and which strategy handles it, while renaming
 * a constant changes neither.
 */
package org.melvotro.geekTime.project.common.mvp.config;

public interface ConfigKey {
    /**
     * Requested in the V4 call. Its result is read back through the abTestLand field of
     * ChargeConfigBeanV4, not looked up by this key.
     */
    String ABTEST = "abtest";


    /**
     * V4版本 VIP自动续费配置信息
     */
    String PVIP_AUTO_RENEWAL = "pvip_auto_renewal";

    String PASSWORD_TIP = "password_tip";
    /**
     * VIP 配置
     */
    String VIP_CONFIG = "vip_config";

    String ANDROID_LAST_VERSION = "android_latest_version";

    String KEY_AD = "app_charge_ad";

    String KEY_TIPS = "app_charge_tips";

    String HORDE_STATUS = "horde_status";

    /**
     * 新人优惠券
     */
    String NEW_USER_COUPON = "new_user_coupon";

    String HORDE_NAV = "horde_nav";

    String DAILYLESSON_VIP_TIP = "dailylesson_vip_tip";

    /**
     * 分享每日一课的标识
     */
    String DAILYLESSON_SHARESALE = "dailylesson_sharesale";
    String ANDROID_CAHCE_STATUS = "android_cahce_status";

    /**
     * 证书相关
     */
    String CERT_STATUS = "cert_status";

    /**
     * 课程 tab 配置
     */
    String COURSE_TAB = "course_tab";

    String DAILYLESSON_REG_TIP = "dailylesson_reg_tip";

    /**
     * The constant name and the value differ; the value sent and matched in the strategy map is
     * "android_monitor_status".
     */
    String APM_MONITOR_STATUS = "android_monitor_status";

    String NOTE_SYNC_HORDE_STATUS = "note_sync_horde_status";

    String CANDY_VERSION = "candy_version";
    /**
     * 服务环境配置
     */
    String SERVICE_TYPE = "env";

    String MY_TIPS = "my_tips";

    /**
     * 推广提示信息
     */
    String PROMO_TIP = "promo_tip";

    String SHARESALE_TIPS = "sharesale_tips";

    /**
     * 学习打卡提示
     */
    String STUDY_RACE_TIPS = "study_race_tips";

    /**
     * 学习打卡勋章配置
     */
    String RACE_MEDALS = "race_medals";

    /**
     * 课程 sku 配置
     */
    String COLUMN_IDS_SKU = "column_ids_sku";

    /**
     * AI 入口配置
     */
    String AI_CONFIG = "aibot_entry";

    String ANDROID_DYPNS = "android_dypns";

    /**
     * 反馈分类
     */
    String FEEDBACK_CATEGORY = "feedback_category";


    /**
     * Registered in the strategy map with ArticleJsStrategy.
     */
    String APP_OFFLINE = "app_offline";

    /**
     * 抖音渠道启动页
     */
    String DOUYIN_START_PAGE = "douyin_start_page";

    /**
     * 分流配置
     */
    String APP_DIVERSION = "app_diversion";
}

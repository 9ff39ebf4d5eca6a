/*
 * Declares a flat set of string constants, grouped by block comments into areas such as study,
 * training camp, search, live and login. Interface fields are implicitly public, static and final,
 * and literal values make them compile-time constants that are copied into every class that reads
 * them. A changed value therefore takes effect only once those classes are recompiled. There are
 * no methods; the interface is only a namespace.
 */
package org.melvotro.geekTime.bury;

/**
 * Each value is matched as an exact string, and Java string equality is case-sensitive, so the
 * mixed-case values further down must keep their spelling.
 */
public interface BuryEventNameConstant {
    /** (通用)页面加载*/
    String PAGE_GENERAL = "page_general";
    /** (通用)点击按钮*/
    String CLICK_GENERAL = "click_general";
    /** (日课)页面加载*/
    String PAGE_DAILY_LESSON = "page_dailylesson";
    /** Apptab页面*/
    String PAGE_APP_TAB = "page_app_tab";
    /** (我的)点击按钮*/
    String CLICK_MINE_BUTTON = "click_mine_button";
    /**
     * Here the value is the constant name in lower case, which is the usual pattern; entries that
     * depart from it are best traced by value.
     */
    String CLICK_OPEN_PVIP = "click_open_pvip";
    /** Lenono按钮*/
    String CLICK_LENONO_WORD = "click_lenono";
    /**
     * The value click_horde shares no words with the name after click, so tracing a reported
     * string back to code means searching for the literal, not the constant.
     */
    String CLICK_EXPLORE_TRIBE_ENTER = "click_horde";
    /** 探索 专栏*/
    String CLICK_EXPLORE_ALBUM = "click_explore_album";
    /** 探索 直播*/
    String CLICK_EXPLORE_GEEK_LIVE = "click_explore_geek_live";
    String CLICK_EXPLORE_RESOURCE = "click_explore_resource";
    /** (发现)探索分类*/
    String CLICK_EXPLORE_CLASSIFICATION = "click_explore_classification";
    /** (发现)探索排行*/
    String CLICK_EXPLORE_RANKING = "click_explore_ranking";
    /** (发现)探索一级频道*/
    String CLICK_EXPLORE_FIRST_ORDER = "click_explore_first_order";
    String CLICK_EXPLORE_CANDY = "click_explore_candy";
    /**
     * This value keeps btn, while OPEN_COURSE_CLICK_BTN further down maps to the shorter
     * click_oc_btn.
     */
    String CLICK_COURSES_BTN = "click_courses_btn";
    /** 学习列表长按出现修改和删除弹窗*/
    String LEARN_LIST_LONG_CLICK_DIALOG = "click_learning_list";
    /** 学习路径点击*/
    String LEARN_PATH_CLICK = "click_learning_path";
    /** 出现用户策略选择引导弹窗*/
    String POPUP_CHOOSE_INTEREST_TAG = "popup_choose_interest_tag";
    /** 兴趣问卷提交成功*/
    String SAVE_INTEREST_TAG_SUCCESS = "save_interest_tag_success";
    /**
     * Renaming any of these constants leaves its string unchanged; only editing the literal
     * changes what is sent.
     */
    String CLICK_SAVE_TAG = "click_save_tag";
    String CLICK_REVISE_TAG = "click_revise_tag";
    String CLICK_DELETE_TAG = "click_delete_tag";
    /** 添加tag页*/
    String PAGE_ADD_TAG = "page_add_tag";

    /**
     * This value keeps an upper-case APP prefix and has no underscore before loading; writing it
     * in lower case would make a different string.
     */
    String APP_PAGE_LOADING = "APP_pageloading";

    /**----- 学习tab数据   ----**/
    String PAGE_NEW_STUDY = "page_new_study";
    /**
     * The study-tab block pairs PAGE_ names with page_ values and CLICK_ names with click_ values.
     */
    String PAGE_XIE = "page_xie";
    String PAGE_TRAINING = "page_training";
    String PAGE_PVIP_RIGHT = "page_pvip_right";
    String PAGE_GET_FRESHMAN = "page_get_freshman";
    String PAGE_FORMULATE_PLAN = "page_formulate_plan";
    String PAGE_FORMULATE_PLAN_SCHEDULE = "page_formulate_plan_schedule";
    String CLICK_LAST_TIME_STUDY = "click_last_time_study";
    String CLICK_STUDY_COURSE = "click_study_course";
    String CLICK_STUDY = "click_study";
    /**tab上方栏目点击*/
    String CLICK_STUDY_TAB = "click_study_tab";
    String CLICK_BROWSE_SENTENCE = "click_browse_sentence";
    String PAGE_FRESHMAN_CANDY = "page_freshman_candy";
    String CLICK_FRESHMAN_CANDY = "click_freshman_candy";
    /*----训练营-----*/
    /**历届课程banner点击*/
    String CLICK_TRAININGCAMP_BANNER = "click_trainingcamp_banner";
    /**
     * Recommended is capitalised inside this value, while the rest of it is lower case.
     */
    String CLICK_TRAININGCAMP_RECOMMENDED_COURSES = "click_trainingcamp_Recommended_courses";
    String CLICK_TRAININGCAMP_FORMAL_COURSES = "click_trainingcamp_formal_courses";
    /**分享链接点击*/
    String CLICK_TRAININGCAMP_SHARE = "click_trainingcamp_share";
    String POPUP_TRAINING_AD = "popup_training_ad";
    /**
     * These five tab values drop the page_ and click_ prefixes that most other groups use.
     */
    String TRAININGCAMP_TAB = "trainingcamp_tab";
    String TRAININGCAMP_TAB_BANNER = "trainingcamp_tab_banner";
    String TRAININGCAMP_TAB_RECOMMEND = "trainingcamp_tab_recommend";
    String TRAININGCAMP_TAB_FORMAL = "trainingcamp_tab_formal";
    String TRAININGCAMP_TAB_RESOURCEBIT = "trainingcamp_tab_resourcebit";

    /*----进入训练营资格投放页-----*/
    String PAGE_OPENCOURSE = "page_opencourse";
    /**
     * This one has no prefix either; the value matches the name in lower case.
     */
    String ENTRANCE_QUALIFYING = "entrance_qualifying";

    /*----geek-live-----*/
    String PAGE_GEEK_LIVE = "page_geek_live";
    /**
     * The live group mixes page_ and click_ values under one geek_live stem.
     */
    String CLICK_GEEK_LIVE_CARD = "click_geek_live_card";
    String CLICK_GEEK_LIVE_AD = "click_geek_live_ad";
    String PAGE_GEEK_LIVE_LEAVE = "page_geek_live_leave";

    /**----es*/
    String CLICK_HOT_SEARCH = "click_hot_search";
    String CLICK_SEARCH_BUTTON = "click_search_button";
    String CLICK_SEARCH_RESULT = "click_search_result";
    /**
     * The es_ prefix appears nowhere else in the interface.
     */
    String ES_AREA_ENTER_CLICK = "es_area_enter_click";


    /** 制定学习计划*/
    String FORMULATE_SCHEDULE = "formulate_schedule";
    /**
     * PAGE_FORMULATE_PLAN_SCHEDULE above and this constant share a stem but not a prefix, so their
     * values stay distinct.
     */
    String CLICK_FORMULATE_PLAN_SCHEDULE = "click_formulate_plan_schedule";
    String CLICK_FORMULATE_PLAN = "click_formulate_plan";

    String CLICK_SIGNIN = "click_signin";
    String CLICK_RECOMMEND_TRIAL = "click_recommend_trial";
    /**
     * Starts with mine_ rather than click_, so it is a separate string from CLICK_MINE_BUTTON near
     * the top.
     */
    String MINE_CLICK_BUTTON_GENERAL = "mine_click_button_general";
    /*----pvip-----*/
    String CLICK_PVIP_GENERAL = "click_pvip_general";
    /**
     * Each value in this block starts with click_pvip_; CLICK_OPEN_PVIP near the top does not, so
     * a prefix match on click_pvip_ would miss it.
     */
    String CLICK_PVIP_RECENT_GOODS = "click_pvip_recent_goods";
    String CLICK_PVIP_BANNER = "click_pvip_banner";
    String CLICK_PVIP_DISCOUNT = "click_pvip_discount";
    String CLICK_PVIP_LEARNING_PATH = "click_pvip_learning_path";
    String CLICK_PVIP_ALBUM = "click_pvip_album";
    String CLICK_PVIP_RANKING = "click_pvip_ranking";
    String CLICK_PVIP_RETAIN = "click_pvip_retain";
    String CLICK_PVIP_RIGHT = "click_pvip_right";

    /** <-----我的-----> **/
    String NPS_SHOW = "nps_show";
    String NPS_CLICK = "nps_click";


    String SCORE_REDIRECT_CLICK = "score_redirect_click";
    String SCORE_REDIRECT_RESULT = "score_redirect_result";


    /*---------公开课-------*/
    String OPEN_COURSE_CLICK_BTN = "click_oc_btn";
    String CLICK_U_GEEK_RENEW = "click_u_geek_renew";

    /**
     * Both AI values keep the AI prefix in upper case.
     */
    String AI_FRONT_SHOW = "AI_front_show";
    String AI_FRONT_CLICK = "AI_front_click";

    String COUPON_GET_CLICK = "coupon_get_click";
    /**
     * The name splits GIFT and COIN, but the value joins them as giftcoin.
     */
    String GET_GIFT_COIN = "get_giftcoin";


    /**
     * collectr is spelled the same way in both names and both values; keep the literal as it is
     * when editing.
     */
    String COLLECTR_INFO_PAGE = "collectr_info_page";
    String COLLECTR_INFO_CLICK = "collectr_info_click";


    String GROUP_TABULATE_VIEW = "group_tabulate_view";
    String GROUP_CLICK = "group_click";

    String EXPLORE_PEER_CLICK = "explore_peer_click";

    /*---------直播商品-------*/
    String LIVE_GOODS_CLICK = "live_goods_click";
    /**
     * The push and entry values extend live_goods_ in the same way as LIVE_GOODS_CLICK.
     */
    String LIVE_GOODS_PUSH = "live_goods_push";
    String LIVE_GOODS_PUSH_CLICK = "live_goods_push_click";
    String LIVE_GOODS_ENTRY_CLICK = "live_goods_entry_click";

    /*---------课程详情页-------*/
    String COURSE_DETAIL_SHOW = "course_detail_show";

    String CLICK_COURSE_BUTTON = "click_course_button";

    /**
     * The cashier popup pair differs only in its click_ or view_ prefix.
     */
    String CLICK_CASHIER_POPUP = "click_cashier_popup";

    String VIEW_CASHIER_POPUP = "view_cashier_popup";

    String FORM_SUBMIT_SUCCEED = "form_submit_succeed";

    String CLICK_FLOATING_PLAYER = "click_floating_player";

    String CLICK_FLOATING_PLAYER_CLOSE_POPUP = "click_floating_player_close_popup";

    /*---------搜索相关的-------*/
    /**搜索模块曝光*/
    String SEARCH_ENTRANCE_SHOW = "search_entrance_show";
    /**点击搜索入口次数*/
    String SEARCH_THE_ENTRANCE_CLICK = "search_the_entrance_click";
    /**搜索中间页曝光*/
    String SEARCH_MIDDLE_PAGE_SHOW = "search_middle_page_show";
    /**搜索中间页点击*/
    String SEARCH_MIDDLE_PAGE_CLICK = "search_middle_page_click";
    /**点击搜索中间页tab*/
    String SEARCH_TAB_CLICK = "search_tab_click";

    /**广告卡片*/
    String AD_SEARCH_SHOW = "ad_search_show";
    /**
     * The show and click values for the ad card differ only in their last word.
     */
    String AD_SEARCH_CLICK = "ad_search_click";

    /**智能前置引导曝光*/
    String GUESS_WHAT_U_LIKE_SHOW = "guess_what_u_like_show";
    /**智能前置引导点击*/
    String GUESS_WHAT_U_LIKE_CLICK = "guess_what_u_like_click";

    /**用户背景信息参与人次*/
    String USER_CAREER_INFO = "user_career_info";

    /*---------直播表单抽奖相关的-------*/
    String LIVE_FORM_BUTTON_CLICK = "live_form_button_click";
    String LIVE_FORM_SUBMIT = "live_form_submit";

    /***** 推荐样式曝光  ****/
    String  PVIP_MODULE_SHOW= "pvip_module_show";
    /**模块曝光次数*/
    String  TABLESCREEN_MODULE_SHOW= "tableScreen_module_show";
    /**
     * TABLESCREEN_MODULE_SHOW above carries the camel-case tableScreen, and this value ends in
     * VIPclick while its name ends in VP_CLICK, so neither is its name lower-cased.
     */
    String  OFFLINE_EVENTS_VP_CLICK= "offline_events_VIPclick";

    /**资源位 曝光*/
    String RESOURCE_POSITION_SHOW = "resource_position_show";
    /**资源位 点击*/
    String CLICK_RESOURCE_POSITION = "click_resource_position";

    String CLICK_GEEK_LIVE_FOLLOW = "click_geek_live_follow";
    String CLICK_GEEK_LIVE_COMMENT = "click_geek_live_comment";
    /**
     * The name is mixed case, unlike its neighbours, yet the value is all lower case.
     */
    String Click_Geek_Live_Only_Assistant = "click_geek_live_only_assistant";

    String CLICK_GEEK_LIVE_APPOINTMENT = "click_geek_live_appointment";
    String CLICK_GEEK_LIVE_APPOINTMENT_SUCCESSFUL = "click_geek_live_appointment_successful";


    String PAGE_INFOQ = "page_infoq";
    String VIP_ACTIVE = "vip_active";
    /**
     * The value uses camel-case openClass, not open_class.
     */
    String OPENCLASS_MODULE_SHOW = "openClass_module_show";

    /*---------------- 简化登录 -----------------*/
    String POPUP_EASY_LOGIN_SHOW = "popup_easy_login_show";
    String EASY_LOGIN_CLICK = "easy_login_click";
    String EXPERIENCE_CARD_CLICK = "experience_card_click";

    /**
     * The dl group uses view_page_ for page views and click_ for actions.
     */
    String VIEW_PAGE_DL_DETAIL = "view_page_dl_detail";
    String CLICK_DL_SHARE = "click_dl_share";
    String VIEW_PAGE_DL_VIP = "view_page_dl_vip";
    String CLICK_DL_RESOURCE = "click_dl_resource";
    String CLICK_DL_BUTTON = "click_dl_button";

    /** 课程列表 全部课程 曝光*/
    String GT_COURSE_ALL_COURSE_EXP = "gt_course_allcourse_exp";
    /** 课程列表 全部课程 点击*/
    String GT_COURSE_ALL_COURSE_CLICK = "gt_course_allcourse_click";
    /** 课程列表 全部课程 筛选点击*/
    String GT_COURSE_FILTER_CLICK = "gt_course_filter_click";
    /** 课程列表 全部专栏按钮点击*/
    String GT_COURSE_COURSE_LIST_BUTTON_CLICK = "gt_course_courselist_button_click";
    /**
     * The course list values above use a gt_ prefix and join allcourse and courselist without
     * underscores.
     */
    String VIEW_PAGE_ALBUM_DETAIL = "view_page_album_detail";
    String VIEW_PAGE_SIGNIN_SIGNUP = "view_page_signin_signup";
    String CLICK_ARTICLE_BUTTON_BUY = "click_article_button_buy";
    /** 文章目录按钮*/
    String ARTICLE_CATALOGUE_BTN_CLICK = "article_click";
    /**
     * Both article constants carry the short values article_click and article_show, without the
     * catalogue wording of their names, so search for the literal to find them.
     */
    String ARTICLE_CATALOGUE_BTN_SHOW = "article_show";
}

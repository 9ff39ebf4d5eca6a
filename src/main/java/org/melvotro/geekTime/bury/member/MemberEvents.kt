/*
 * Collects the parameter keys and fixed values used by member-page analytics events. Each PARAM_
 * constant is a key name sent with an event, and the VALUE_ constants after it are literal values
 * meant for that key. Keys without VALUE_ constants take data supplied by the caller, such as
 * SKUs, topic ids or counts. Several labels, such as "我的会员", appear under more than one key. Event
 * classes such as OpenPVipClick and PVipBannerClick declare their own copies of some keys, and in
 * those copies some values differ, e.g. "我的会员（会员页）".
 */
package org.melvotro.geekTime.bury.member

/**
 * Holds only const vals, which Kotlin inlines at each use site, so callers must be recompiled to
 * pick up a changed value.
 */
object MemberEvents {

    //会员页面名称我的会员，精选，课程库
    const val PARAM_PAGE_NAME        = "page_name"

    /**
     * Values for PARAM_PAGE_NAME, one per member page named above.
     */
    const val VALUE_PAGE_NAME_MY_MEMBER  = "我的会员"
    const val VALUE_PAGE_NAME_RECOMMEND  = "精选"
    const val VALUE_PAGE_NAME_CLASS_LIBRARY  = "课程库"


    //会员入口来源
    const val PARAM_ENTRANCE_SOURCE  = "entrance_source"

    // 完整来源
    const val VALUE_ENTRANCE_SOURCE_PAGE_MINE        = "V3_我的页"
    /**
     * Every entrance source uses the form "V3_" followed by the entry page or feature.
     */
    const val VALUE_ENTRANCE_SOURCE_PAGE_STUDY       = "V3_学习页"
    const val VALUE_ENTRANCE_SOURCE_PAGE_MEMBER      = "V3_会员页"
    const val VALUE_ENTRANCE_SOURCE_PAGE_TUTORIAL    = "V3_讲堂页"
    const val VALUE_ENTRANCE_SOURCE_PAGE_ARTICLE     = "V3_文章页"
    const val VALUE_ENTRANCE_SOURCE_PAGE_PRIVILEGE   = "V3_会员特权"
    const val VALUE_ENTRANCE_SOURCE_DISCOVERY        = "V3_发现页"
    const val VALUE_ENTRANCE_SOURCE_COURSE_DIRECTION = "V3_课程方向页"
    const val VALUE_ENTRANCE_SOURCE_V3_HALF          = "V3_半屏登录领取"
    /**
     * Half-screen and full-screen login-to-claim sources; code refers to this constant under its
     * mixed-case name, so a rename must update every caller.
     */
    const val VALUE_entrance_source_V3_FULL          = "V3_全屏登录领取"

    //按钮名称
    const val PARAM_BUTTON_NAME  = "button_name"
    /**
     * Values for PARAM_BUTTON_NAME. VALUE_BUTTON_NAME_MEMBER_COMMENTS has the same text as
     * VALUE_MODULE_NAME_VIP_COMMENTS, so only the key tells a button click apart from a module.
     */
    const val VALUE_BUTTON_NAME_EXCHANGE_CODE               = "兑换码兑换"
    const val VALUE_BUTTON_NAME_V3            = "V3_领取极客时间学习卡"
    const val VALUE_BUTTON_NAME_OPEN_MEMBER   = "开通会员"
    const val VALUE_BUTTON_NAME_OPEN_MEMBER_NOW   = "立即开通"
    /**
     * The text is sent exactly as written here, character for character.
     */
    const val VALUE_BUTTON_NAME_OPEN_MEMBER_CONFIRM   = "确认协议并支"
    const val VALUE_BUTTON_NAME_MEMBER_COMMENTS   = "会员评价"
    const val VALUE_BUTTON_NAME_MEMBER_INFO   = "会员信息"
    const val VALUE_BUTTON_NAME_SHARE_FRIEND  = "赠送好友得会员"
    const val VALUE_BUTTON_NAME_SHARE_REWARD  = "分享赚赏金"
    const val VALUE_BUTTON_NAME_SET_PREFERENCE= "设置学习偏好"
    const val VALUE_BUTTON_NAME_MODIFY_POSITION = "修改岗位"
    const val VALUE_BUTTON_NAME_SEE_TIMETABLE = "查看课表"
    const val VALUE_BUTTON_NAME_BANNER = "广告条"




    //模块名称
    const val PARAM_MODULE_NAME = "module_name"
    /**
     * Values for PARAM_MODULE_NAME, one per block on the member pages.
     */
    const val VALUE_MODULE_NAME_VIP_STUDY_ROUTE    = "学习路径"
    const val VALUE_MODULE_NAME_STUDY_HOT   = "会员热学榜"
    const val VALUE_MODULE_NAME_VIP_DISCOUNT    = "会员折扣"
    const val VALUE_MODULE_NAME_VIP_PRIVILEGE   = "会员特权"
    const val VALUE_MODULE_NAME_RECOMMEND_2_YOU   = "为你推荐"
    const val VALUE_MODULE_NAME_VIP_COMMENTS = "会员评价"
    const val VALUE_MODULE_NAME_RECOMMENDED_SUBJECT = "推荐专题"
    const val VALUE_MODULE_NAME_RECENT_NEW = "近期上新"


    //排位名字
    const val PARAM_RANKING_NAME = "ranking_name"

    //名字
    const val VALUE_RANKING_NAME_COURSE_SYSTEM   = "体系课"
    /**
     * The same three course kinds reappear below as recommend goods types, each with a 推荐 suffix.
     */
    const val VALUE_RANKING_NAME_COURSE_CASE     = "大厂案例"
    const val VALUE_RANKING_NAME_COURSE_DAILY    = "每日一课"


    //权益名称
    const val PARAM_RIGHT_NAME  = "right_name"

    //商品SKU
    const val PARAM_GOODS_SKU  = "goods_sku"


    //已选SKU
    const val PARAM_SELECT_GOODS_SKU  = "select_goods_sku"


    //商品标签
    const val PARAM_GOODS_LABEL = "goods_label"
    //学习最多
    const val VALUE_GOODS_LABEL_MOST_STUDY = "学习最多"
    //热门学习
    const val VALUE_GOODS_LABEL_HOT_STUDY = "热门学习"
    //正在更新
    const val VALUE_GOODS_LABEL_IN_UPDATING = "正在更新"
    //最近在学
    const val VALUE_GOODS_LABEL_RECENT_STUDY = "最近在学"


    //推荐商品分类
    const val PARAM_RECOMMEND_GOODS_TYPE = "recommend_goods_type"
    //体系课推荐
    const val VALUE_RECOMMEND_GOODS_TYPE_COURSE_SYSTEM   = "体系课推荐"
    //大厂案例推荐
    const val VALUE_RECOMMEND_GOODS_TYPE_COURSE_CASE     = "大厂案例推荐"
    //每日一课推荐
    const val VALUE_RECOMMEND_GOODS_TYPE_COURSE_DAILY    = "每日一课推荐"


    //测试标识
    const val PARAM_TEST_SIGN  = "test_sign"

    //分类内容
    const val PARAM_CLASSIFICATION_CONTENT  = "classification_content"
    //前端
    const val VALUE_CLASSIFICATION_CONTENT_WEB     = "前端"
    //移动
    const val VALUE_CLASSIFICATION_CONTENT_MOBILE  = "移动"


    //购买状态 购买，未购买
    const val PARAM_BUY_OR_NOT  = "buy_or_not"

    //位置-从左到右排到第几个
    const val PARAM_POSITION_NUM  = "position_num"

    //显示位置  精选和会员tab
    const val PARAM_SHOW_POSITION  = "show_position"
    /**
     * These match the position-name labels "精选" and "我的会员" but pair with the show_position key,
     * which has only these two values.
     */
    const val VALUE_SHOW_POSITION_RECOMMEND  = "精选"
    const val VALUE_SHOW_POSITION_MY_MEMBER  = "我的会员"


    //tab名称 精选页，发现页，会员tab，我的tab，训练营
    const val PARAM_POSITION_NAME  = "position_name"
    //精选页
    const val VALUE_POSITION_NAME_RECOMMEND  = "精选页"
    //我的会员
    const val VALUE_POSITION_NAME_MY_MEMBER  = "我的会员"
    //发现页
    const val VALUE_POSITION_NAME_FIND       = "发现tab"
    //会员tab
    const val VALUE_POSITION_NAME_MEMBER     = "会员tab"
    //我的tab
    const val VALUE_POSITION_NAME_MINE       = "我的tab"
    //训练营
    const val VALUE_POSITION_NAME_TRAINING       = "训练营tab"
    //学习tab
    const val VALUE_POSITION_NAME_STUDY       = "学习tab"


    //专辑数量
    const val PARAM_ALBUM_NUM = "album_num"

    //专辑内容数量
    const val PARAM_ALBUM_CONTENT_NUM = "album_content_num"

    //话题ID
    const val PARAM_TOPIC_ID = "topic_id"

    //话题名称
    const val PARAM_TOPIC_NAME = "topic_name"

    //话题类型id
    const val PARAM_TOPIC_TYPE_ID = "topic_type_id"

    //学习目标
    const val PARAM_STUDY_OBJECTIVE = "study_objective"

    //岗位名称/岗位id
    const val PARAM_JOB_TITLE = "job_title"

    //工作年限
    const val PARAM_WORKING_YEARS = "working_years"

    //感兴趣的知识方向
    const val PARAM_INTEREST_DIRECTION = "interest_direction"

    //点击内容名称
    const val PARAM_CLICK_CONTENT = "click_content"

    //展示时间
    const val PARAM_SHOW_TIME = "show_time"


}

/*
 * Holds shared string constants for the web bridge. Short names with a BIRDGE_ or BRIDGE_ prefix
 * label bridge channels, and the rest are absolute web page addresses that native code opens or
 * builds on. Fields in an interface are implicitly public static final, so any class can read them
 * directly or by implementing DsConstant.
 */
package org.melvotro.geekTime.fuction.dsbridge;

public interface DsConstant {
    String BIRDGE_ARTICLE_DETATILS = "article";
    String BIRDGE_NOTE_DETATILS = "noteDetail";
    String BIRDGE_OPEN_COURSE = "openCourse";
    String BIRDGE_COMMENT = "comment";
    String BIRDGE_ACCOUNT = "account";
    String BIRDGE_INFO_ARTICLE = "infoQArticle";
    String BIRDGE_COMMON = "common";
    String BRIDGE_HALF_SCREEN_ROUTE = "halfScreenRoute";//新的半屏通道
    String BRIDGE_SHARE = "share";
    String BRIDGE_FAV = "fav";
    String BRIDGE_POP = "pop";
    String BRIDGE_PAY = "payment";
    
    /**
     * NICE_COMMENT has a %s placeholder for String.format; formatting it with "42" gives an
     * address ending in /comment/nice/42.
     */
    String NICE_COMMENT = "https://time.learnsite.example/comment/nice/%s";

    //月度排行榜
    String STUDY_RANK_LANDING_PAGE = "https://time.learnsite.example/hybrid/activity/studyRankLandingPage";

    String HELP_AND_FEEDBACK = "https://time.learnsite.example/questions";
    String MSG_CODE_MISS = "https://time.learnsite.example/question/6";
    String LOGIN_USER_EXPLAIN = "https://time.learnsite.example/agreement";
    String ALI_USER_CHECK = "http://static001.learnsite.example/static/time/hybrid/nvc_android_3.2.5.html";
    String LOGIN_USER_MISTERY = "https://time.learnsite.example/private";
    String LOGIN_USER_strict = "https://time.learnsite.example/hybrid/strict/agreement";
    String URL_TRIBE_USERCENTER = "https://horde.learnsite.example/usercenter";
    /**
     * These tribe addresses end in a slash, so an id joined on by string concatenation becomes the
     * last path segment; appending "7" here gives an address ending in /topic/comment/7.
     */
    String URL_TRIBE_TOPIC_DETAILS = "https://horde.learnsite.example/topic/comment/";
    String URL_TRIBE_CHANNEL_DETAIL = "https://horde.learnsite.example/channel/list/";
    String URL_UNIVERSITY_DETAIL = "https://u.learnsite.example/subject/fe/";
    String URL_UNIVERSITY_DIGEST_AND_MSG = "https://time.learnsite.example/hybrid/app/university-module/";//大学系列文章
    String URL_VIDEO_DIGEST_AND_MSG = "https://time.learnsite.example/app/course-module/";//订阅评论公共模块
    String URL_TRIBE_COMPLAINT = "https://horde.learnsite.example/complain";
    String URL_TRIBE_All = "https://horde.learnsite.example";
    String URL_TOTAL_TRIBE_TOPICS = "https://horde.learnsite.example/topic/list";
    String URL_TRIBE_POST_DETAIL = "https://horde.learnsite.example/message/detail/";
    String URL_TRIBE_MY_HOME = "https://horde.learnsite.example/myhome/";
    String URL_TRIBE_AGREEMENT = "https://horde.learnsite.example/statement";
    String URL_TRIBE_FOLLOW = "https://horde.learnsite.example/follow";
    String URL_TRIBE_GOOD = "https://horde.learnsite.example/good";
    String URL_COUPON = "https://time.learnsite.example/dashboard/coupon";
    String SHARE_REWARD_DETAIL = "https://time.learnsite.example/cash/detail";
    String SHARE_REWARD_LIST = "https://time.learnsite.example/activity/share-poster-new";
    String PAYMENT_COUPON = "https://cashier.learnsite.example/select";
    String PAYMENT = "https://cashier.learnsite.example/payment";
    String MINE_VIP_PAGE = "https://time.learnsite.example/hybrid/vip";
    /**
     * ACCOUNT_DESTROY already carries a query parameter, so any further parameter must be joined
     * with & rather than ?.
     */
    String ACCOUNT_DESTROY = "https://account.learnsite.example/check/safety?validated=2";
    /**
     * Ends in "type=", so the type value is appended directly; adding "1" gives an address ending
     * in ?type=1.
     */
    String ACCOUNT_DESTROY_FAIL = "https://account.learnsite.example/destroy/fail?type=";

    String URL_RICH_CONTENT = "https://time.learnsite.example/richcontent";

    //机械题 多选点评页面
    String MULITY_COMMENTS_URL = "https://time.learnsite.example/comment/nice-module/";

    /**
     * Ends in "?", so the query string is appended without a leading question mark of its own.
     */
    String INFOQ_COMMENT = "https://xie.technews.example/hybrid/comment?";

    String URL_COLUMN_INTRO_DES = "https://time.learnsite.example/columninfo/";

    String URL_NOTE_DETAIL = "https://time.learnsite.example/note/detail/";

    //公开课详情地址
    String URL_OPEN_COURSE_VIDEO_DETAIL = "https://time.learnsite.example/hybrid/app/openclass-module/";
    String URL_INSERT_CODE_IN_TRIBE = "https://horde.learnsite.example/post/";
    String GROUP_BUY_DETAIL = "https://time.learnsite.example/groupon/";

    String BIRDGE_ACCOUNT_DESTROY = "accountDestroy";

    String BIRDGE_CODE_INSERT = "horde";

    String BRIDGE_STUDY_RANK = "studyRank";

    String AUTHOR_COMMENT_REPLY = "https://time.learnsite.example/hybrid/author-reply";

    String BRIDGE_COLUMN_INTRO = "columnIntro";

    String MINE_GROUP_BUY_LIST = "https://time.learnsite.example/mygroupbuy";

}

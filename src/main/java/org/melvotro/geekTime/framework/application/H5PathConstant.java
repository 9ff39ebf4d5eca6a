/*
 * Collects absolute URLs of web pages the app opens: pages on the time host, account and static
 * pages, live rooms, and a separate news host at the end. Many values are prefixes. Those ending
 * in a slash, an '=' query key or '?v=' need an id, tab value or version appended by the caller
 * before use.
 */
package org.melvotro.geekTime.framework.application;

/**
 * Every field is a String literal constant, so the values are inlined into calling code at compile
 * time, and changing one requires recompiling its users.
 */
public interface H5PathConstant {
    String CANCEL_ACCOUNT_LINK_URL = "https://account.learning.example/destroy/preview";
    String OPEN_PVIP = "https://time.learning.example/hybrid/pvip";
    String HYBRID_GIFT_GIVE = "https://time.learning.example/hybrid/gift/give/";
    String HYBRID_GIFT_RECEIVE = "https://time.learning.example/hybrid/gift/receive/";
    /**
     * Ends at the tab= key, so the caller must append the tab value; used as is, the page receives
     * an empty tab parameter.
     */
    String MY_COMMENTS_URL = "https://time.learning.example/comment/all?tab=";
    String HYBRID_GIFT_BUY = "https://time.learning.example/hybrid/gift/buy/";
    /**
     * Uses a different host from the time pages; the caller appends the cbid value.
     */
    String EXCHANGE_CLASS = "https://b.learning.example/benefits/exchange?source=personal&cbid=";
    String CLOCK_IN = "https://time.learning.example/hybrid/activity/clock-in";
    String INVITE_NEW_USER = "https://time.learning.example/hybrid/activity/invite";
    String INVITE_USER_HISTORY = "https://time.learning.example/activity/inviterecord";
    /**
     * The four check-in list URLs share one path and differ only in their query. type=2 and type=4
     * pick the list, and adding mar=1 gives the variant used to find a group, as in
     * FOUND_PUNCH_GROUP_URL.
     */
    String PUNCH_GROUP_COURSE_LIST_URL = "https://time.learning.example/hybrid/next/checkin/list?type=2";
    String FOUND_PUNCH_GROUP_URL = "https://time.learning.example/hybrid/next/checkin/list?type=2&mar=1";
    String PUNCH_GROUP_INTEREST_LIST_URL = "https://time.learning.example/hybrid/next/checkin/list?type=4";
    String FOUND_PUNCH_INTEREST_GROUP_URL =  "https://time.learning.example/hybrid/next/checkin/list?type=4&mar=1";
    /**
     * Prefix for a check-in detail page; the group id goes after the trailing slash.
     */
    String PUNCH_GROUP_DETAIL = "https://time.learning.example/hybrid/next/checkin/detail/";
    String COLLECTION_LIST = "https://time.learning.example/dashboard/collect";
    String MINE_ENTERPRISE = "https://time.learning.example/b/home";
    String JOIN_COMPANY = "https://b.learning.example/invitation/hybrid/join";
    String SHARE_APP_TO_FRIEND_ICON_URL = "http://static.learning.example/static/icon/time/apple-touch-icon.png";
    String NEW_TASK_DETAIL = "https://time.learning.example/hybrid/next/novicetask";
    String ARTICLE_DETAILS = "https://time.learning.example/column/article/";
    String URL_JOIN_QCON_GROUP = "https://time.learning.example/hybrid/qconplus/group/";
    String COLUMN_EXPIRE = "https://time.learning.example/hybrid/rules/course-outdate";
    String COLUMN_LEAVE_MESSAGE = "https://time.learning.example/column/comment/";
    String OPEN_APP_URL = "http://static.learning.example/static/time/page/appLink.html";
    String AI_TIP_URL = "https://c.learning.example/?cid=10000&inner=true";
    String NOTE_LIST = "https://time.learning.example/note/all/v2";
    String STUDENT_ATTESTATION_DONE_URL = "http://account.learning.example/student/certificate?gk_source=student";
    String STUDENT_ATTESTATION_NOT_URL = "https://promo.learning.example/activity/student-certificate?gk_source=student";
    String QCON_VIDEO_PAGE = "https://time.learning.example/qconplus/detail/";
    String COMPANY_QCON_CARD = "https://time.learning.example/hybrid/qcon-plus/vip";
    String QCON_TOPIC_PAGE = "https://time.learning.example/qconplus/album/";
    String COMPANY_YEAR_CARD = "https://time.learning.example/hybrid/app/annualcard";
    String STUDY_HISTORY = "https://time.learning.example/hybrid/learning/recordv2";
    String P_VIP_FISSION_PAGE = "https://time.learning.example/hybrid/next/pvip/my";
    String OPEN_YEAR_VIP = "https://time.learning.example/hybrid/next/svip/home";
    String STUDY_REPORT = "https://time.learning.example/hybrid/app/learning-record";
    String LEARN_PATH_DETAL = "https://time.learning.example/learning/path-detail/";
    String CITY_JSON_URL = "http://static.learning.example/files/resource/data/commonAreas.json";
    String DAILY_TOPIC_PAGE = "https://time.learning.example/dailylesson/collection/";
    String ABOUT_US = "http://static.learning.example/static/time/hybrid/about.html";
    String OPEN_COURSE_VIDEO_INTRO = "https://time.learning.example/opencourse/videointro/";
    String OPEN_COURSE_VIDEO_DETAIL = "https://time.learning.example/opencourse/videodetail/";
    String OPEN_COURSE_SHARE_COLUMN = "https://time.learning.example/opencourse/intro/";
    String OPEN_COURSE_SHARE_SINGLE_VIDEO = "https://time.learning.example/opencourse/detail/";
    String OPEN_COURSE_DETAIL_RULE = "https://time.learning.example/hybrid/rules/openclass";
    /**
     * The trailing ?v= expects a version value; the -test variant two lines below has the same
     * shape.
     */
    String COLUMN_SAMPLE_INTRO_WEB = "http://static.learning.example/static/time/hybrid/columnIntro.html?v=";
    String QCONP_TOPIC_SAMPLE_INTRO_WEB = "http://static.learning.example/static/time/hybrid/qconPlusIntro.html";
    String COLUMN_SAMPLE_INTRO_WEB_DEBUG = "http://static.learning.example/static/time/hybrid/columnIntro-test.html?v=";
    String DAILY_TOPIC_INTRO = "http://static.learning.example/static/time/hybrid/dailyIntro_v2.html?v=";
    String DAILY_VIDEO_DETAIL_INTRO = "http://static.learning.example/static/time/hybrid/dailyDetail.html?v=";
    String DAILY_COLLECTION_SAMPLE_INTRO_WEB = "http://static.learning.example/static/time/hybrid/dailyIntro.html";
    String LIVE_LINK_URL = "https://live.learning.example/room/";
    String MY_COMMENT_DETAIL = "https://time.learning.example/comment/detail/";
    String CREDENTIALS_INFO = "https://time.learning.example/hybrid/certificates";
    String LIVE_PRE_BIND = "http://static.learning.example/static/time/hybrid/livePop.html?v=";
    String OPEN_LIVE_FORM_SUBMIT = "https://live.learning.example/form/";

    /**
     * These three point at a different host from every entry above.
     */
    String INFOQ_HYBRID = "https://write.news.example/hybrid";
    String INFOQ_HOME = "https://www.news.example/hybrid/home";
    String INFOQ_ALL_CHANNEL = "https://www.news.example/topics";


}

package org.melvotro.geekTime.framework.application;

import org.melvotro.geekTimeKtx.project.lecture.livedata.OutsideOptsLivedata;

public interface LocalRouterConstant {
    String CLASS_ROOM = "time://classroom";
    String LINE_LIST = "time://notesList";
    String LIKE_LIST = "time://collect";
    String COMMENT_LIST = "time://myComments";
    String LOGIN_URL = "time://login";
    String USER_FEEDBACK = "time://feedback";
    /**
     * Ends in "id=", so the caller appends the id. STUDY_PLAN_DETAIL works the same way with
     * planId.
     */
    String COLUMNINTRO_URL = "time://columnIntro?id=";
    String VIDEO_DETAIL = "time://courseDetail";
    String ARTICLE_URL = "time://article";
    String COLUMNDETAIL_URL = "time://columnDetail";
    String DAILY_DETAIL =   "time://dailySingle";
    String MALL_URL = "time://mall";
    String STUDY_PLAN = "time://studyPlan";
    String STUDY_PLAN_DETAIL = "time://studyPlanDetail?planId=";
    String NATIVE_WEB_URL = "time://nativeWebView";
    String MACK_TALL_LIST = "time://mactalkList";
    String MOBILE_VERIFY = "time://mobileVerify";
    String LIVE_URL = "time://live";
    String PRIVACY_SETTING = "time://privacySetting";
    String SETTING_PASSWORD = "time://setPassword";

    String HORBE_MESSAGE_DETAIL = "time://hordePostDetail";
    String HORBE_CHANNEL_LIST= "time://hordeChannelDetail";
    String HORBE_USER_CENTER = "time://hordeInfoCenter";

    String INFOQ_ARTICLE = "time://articleInfoQ";

    /**
     * Built from method calls, so these are not compile-time constants. They are computed when
     * this interface initializes, and the caller appends the option value after "=".
     */
    String LECTURE_ALL_TYPE ="time://coursePage?" + OutsideOptsLivedata.getOPT_ALL_TYPE() + "=";
    String LECTURE_MEMBER_SERVICE = "time://coursePage?" + OutsideOptsLivedata.getOPT_VIP_SERVICE() + "=";
}

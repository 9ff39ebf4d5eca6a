/*
 * Names the analytics event for following or unfollowing a live room. The room keys identify the
 * room, and behavior_result carries one of the four fixed outcome strings defined below. eventName
 * returns a constant identifier, and each getInstance call builds a separate event around the
 * given Context.
 */
package org.melvotro.geekTime.bury.live;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击直播间-关注/取消关注直播间
 */
public class ClickGeekLiveFollow extends AbsEvent {
    /**
     * 直播间id
     */
    public static final String PARAM_ROOM_ID = "room_id";
    /**
     * 直播间名称
     */
    public static final String PARAM_ROOM_NAME = "room_name";
    /**
     * 关注取消按钮结果。枚举：
     * 1.关注成功
     * 2.关注失败
     * 3.取消关注
     * 4.取消失败
     */
    public static final String PARAM_BEHAVIOR_RESULT = "behavior_result";
    /**
     * The four values pair each action with each outcome. The successful-unfollow value is worded
     * as the plain action rather than as a success, so compare against these constants rather than
     * against the wording.
     */
    public static final String VALUE_BEHAVIOR_RESULT_ATTENTION_SUCCESS ="关注成功" ;
    public static final String VALUE_BEHAVIOR_RESULT_ATTENTION_FAIL ="关注失败" ;
    public static final String VALUE_BEHAVIOR_RESULT_CANCEL_SUCCESS ="取消关注" ;
    public static final String VALUE_BEHAVIOR_RESULT_CANCEL_FAIL ="取消失败" ;

    public ClickGeekLiveFollow(Context context) {
        super(context);
    }
    public static ClickGeekLiveFollow getInstance(Context context) {
        return new ClickGeekLiveFollow(context);
    }
    @Override
    public String eventName() {
        return "click_geek_live_follow";
    }
}

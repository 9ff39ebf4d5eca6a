/*
 * Defines the analytics event for a click on a free-super-membership or open-now entry. It reports
 * under a fixed event key with one button-name property and two predefined values. getInstance
 * passes a Context to AbsEvent.
 */
package org.melvotro.geekTime.bury.vip;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 神策埋点事件实体类，继承AbsEvent
 */
public class ExperienceCardClick extends AbsEvent {

    //埋点事件名称

    /**
     * 点击【免费得超级会员】/【立即开通】入口
     */
    @Override
    public String eventName() {
        return "experience_card_click";
    }

    /**
     * 属性-按钮名称
     */
    public static final String PARAM_BUTTON_NAME = "button_name";
    //立即开通（文章页）
    public static final String VALUE_BUTTON_NAME_OPEN_ART = "立即开通（文章页）";
    //免费得超级会员（我的页）
    public static final String VALUE_BUTTON_NAME_FREE_VIP_MINE_PAGE = "免费得超级会员（我的页）";


    public ExperienceCardClick(Context context) {
        super(context);
    }

    /**
     * 注意，不要单例
     */
    public static ExperienceCardClick getInstance(Context context) {
        // Each call returns a new object, so separate clicks never reuse one instance.
        return new ExperienceCardClick(context);
    }

}

/*
 * Declares the click_trainingcamp_share event with click_content and button_name keys. It also
 * lists two value strings, VALUE_BAR and VALUE_NAVIGATION, but nothing in the code ties either
 * value to a particular key.
 */
package org.melvotro.geekTime.bury.training;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击训练营：点击分享
 */
public class ClickTrainingcampShare extends AbsEvent {

    public static final String PARAM_CLICK_CONTENT = "click_content";  // 点击内容
    public static final String PARAM_BUTTON_NAME = "button_name";  // 按钮名称

    public static final String VALUE_BAR="顶部广告条";
    public static final String VALUE_NAVIGATION="金刚区点击";
    public ClickTrainingcampShare(Context context) {
        super(context);
    }

    public static ClickTrainingcampShare getInstance(Context context){
        return new ClickTrainingcampShare(context);
    }

    @Override
    public String eventName() {
        return "click_trainingcamp_share";
    }
}

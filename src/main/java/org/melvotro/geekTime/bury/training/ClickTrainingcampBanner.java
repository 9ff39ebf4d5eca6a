/*
 * Declares the click_trainingcamp_banner event with two keys, a position index and the clicked
 * content. It lists no value constants, and getInstance builds a new instance for every call.
 */
package org.melvotro.geekTime.bury.training;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 *  点击训练营广告条
 */
public class ClickTrainingcampBanner extends AbsEvent {
    public static final  String  PARAM_POSITION_NUM ="position_num";             //位置序号
    public static final  String  PARAM_CLICK_CONTENT ="click_content";           //点击内容

    public ClickTrainingcampBanner(Context context) {
        super(context);
    }

    public static ClickTrainingcampBanner getInstance(Context context){
        return new ClickTrainingcampBanner(context);
    }


    @Override
    public String eventName() {
        return "click_trainingcamp_banner";
    }
}

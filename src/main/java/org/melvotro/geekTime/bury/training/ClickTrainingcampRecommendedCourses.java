/*
 * Declares the event named click_trainingcamp_Recommended_courses, spelled with a capital R
 * exactly as eventName() returns it. Its keys are goods SPU, SKU and name plus position type, the
 * same four key strings the formal-courses event uses, and getInstance makes a new instance per
 * call.
 */
package org.melvotro.geekTime.bury.training;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击训练营：点击推荐课
 */

public class ClickTrainingcampRecommendedCourses extends AbsEvent {
    public static final String PARAM_GOODS_SPU = "goods_spu";  //商品spu
    public static final String PARAM_GOODS_SKU = "goods_sku";  //商品sku
    public static final String PARAM_GOODS_NAME = "goods_name";  //商品名称
    public static final String PARAM_POSITION_TYPE="position_type";

    public ClickTrainingcampRecommendedCourses(Context context) {
        super(context);
    }

    public static ClickTrainingcampRecommendedCourses getInstance(Context context){
        return new ClickTrainingcampRecommendedCourses(context);
    }

    @Override
    public String eventName() {
        return "click_trainingcamp_Recommended_courses";
    }
}

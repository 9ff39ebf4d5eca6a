/*
 * Declares the click_trainingcamp_formal_courses event with seven keys: goods SPU, SKU and name,
 * position title and type, the clicked advertisement and the button name. Only the keys are
 * defined, with no allowed values, and getInstance returns a new instance each time. The goods and
 * position_type key strings are the same as those in the recommended-courses event in this
 * package.
 */
package org.melvotro.geekTime.bury.training;

import android.content.Context;

import com.bramelor.AbsEvent;

/*
*    点击训练营：点击正式课列表上报
* */
public class ClickTrainingcampFormalCourses extends AbsEvent {
        public static final  String  PARAM_GOODS_SPU ="goods_spu";           //商品spu
        public static final  String  PARAM_GOODS_SKU ="goods_sku";           //商品sku
        public static final  String  PARAM_GOODS_NAME ="goods_name";         //商品名称
        public static final  String  PARAM_POSITION_TITLE ="position_title";   //位置标题
        public static final  String  PARAM_POSITION_TYPE ="position_type";     //位置类型
        public static final  String PARAM_CLICK_ADVERTISEMENT =  "click_advertisement";  //点击的广告
        public static final  String PARAM_BUTTON_NAME = "button_name";   //  按钮名称

    public ClickTrainingcampFormalCourses(Context context) {
        super(context);
    }

    public static ClickTrainingcampFormalCourses getInstance(Context context){
        return new ClickTrainingcampFormalCourses(context);
    }

    @Override
    public String eventName() {
        return "click_trainingcamp_formal_courses";
    }
}

/*
 * Defines the click_explore_classification event, with keys for classification ID, position number
 * and classification content. The constructor is public, and getInstance simply wraps it,
 * returning a new event on each call.
 */
package org.melvotro.geekTime.bury.found;

import android.content.Context;

import com.bramelor.AbsEvent;

public class ClickExploreClassification extends AbsEvent{
    /** 分类ID */
    public static final String PARAM_CLASSIFICATION_ID = "classification_id";
    /** 位置序号 */
    public static final String PARAM_POSITION_NUM = "position_num";
    /** 分类内容 */
    public static final String PARAM_CLASSIFICATION_CONTENT = "classification_content";
    public ClickExploreClassification(Context context) {
        super(context);
    }

    public static ClickExploreClassification getInstance(Context context) {
        return new ClickExploreClassification(context);
    }

    @Override
    public String eventName() {
        return "click_explore_classification";
    }
}

/*
 * Declares the click_save_tag event with three keys: collection_type and two quantity keys,
 * quantity_r_tag and quantity_o_tag. No value constants are defined for any of them here, so
 * whatever is put under these keys comes from the caller.
 */
package org.melvotro.geekTime.bury.tag;

import android.content.Context;

import com.bramelor.AbsEvent;

/**
 * 点击：保存标签
 */
public class ClickSaveTag extends AbsEvent {

    public static final String PARAM_COLLECTION_TYPE = "collection_type";
    public static final String PARAM_QUANTITY_R_TAG = "quantity_r_tag";
    public static final String PARAM_QUANTITY_O_TAG = "quantity_o_tag";

    public ClickSaveTag(Context context) {
        super(context);
    }

    public static ClickSaveTag getInstance(Context context) {
        return new ClickSaveTag(context);
    }

    @Override
    public String eventName() {
        return "click_save_tag";
    }
}

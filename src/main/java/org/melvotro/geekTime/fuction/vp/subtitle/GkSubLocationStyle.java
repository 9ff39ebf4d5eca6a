package org.melvotro.geekTime.fuction.vp.subtitle;

import android.widget.RelativeLayout;

import java.util.Map;

/**
 * Where a subtitle line sits in GkSubTitleView: a location made of the flags below, taken from the line's
 * extraInfo (GkSubTitleView.EXTRA_LOCATION_INT) or else the view's default. No horizontal flag centres the line
 * horizontally, no vertical flag centres it vertically.
 */
public class GkSubLocationStyle {

    public static final int LOCATION_LEFT = 1;
    public static final int LOCATION_RIGHT = 2;
    public static final int LOCATION_CENTER_HORIZONTAL = 4;
    public static final int LOCATION_TOP = 8;
    public static final int LOCATION_BOTTOM = 16;
    public static final int LOCATION_CENTER_VERTICAL = 32;

    public static void setLocation(RelativeLayout.LayoutParams layoutParams, Map<String, Object> extraInfo,
                                   int defaultLocation) {
        int location = defaultLocation;
        if (extraInfo != null) {
            Object value = extraInfo.get(GkSubTitleView.EXTRA_LOCATION_INT);
            if (value instanceof Number) {
                location = ((Number) value).intValue();
            }
        }
        if ((location & LOCATION_LEFT) != 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if ((location & LOCATION_RIGHT) != 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        if ((location & LOCATION_TOP) != 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else if ((location & LOCATION_BOTTOM) != 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }
    }
}

/*
 * Recolors a page header (tab strip, search box with its icon and hint, three title icons and the
 * navigator background) either from two hex colors carried on the tab entity or from fixed
 * defaults. changeTab is the entry point. It falls back to normalTab when the entity lacks either
 * color or when either one fails to parse, and otherwise calls colorTab. colorTab derives every
 * tint from the single text color by putting a two-digit alpha prefix in front of its digits,
 * while the background color is used fully opaque. Both paths look up the same view ids under
 * rl_title, so each of them must exist there.
 */
package org.melvotro.geekTime.project.foundv3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.util.DisplayUtil;
import com.flyco.tablayout.CommonTabLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity;

public class FoundTabChangeHelper {

    /**
     * The prefixes in this group and in the COLOR_ group below are '#' plus an alpha byte. Joined
     * to a six-digit text color they form an #AARRGGBB string: "#99" + "333333" gives "#99333333",
     * which is about 60% opaque because 0x99 is 153 of 255.
     */
    private static final String COLOR_SEARCH_BG_PREF = "#1A";
    private static final String COLOR_SEARCH_PREF = "#99";
    /**
     * Complete colors that already carry their '#'; normalTab uses them as they are.
     */
    private static final String NORMAL_SEARCH_BG = "#F6F7FB";
    private static final String NORMAL_SEARCH_TEXT_COLOR = "#B5B6B6";
    private static final String NORMAL_TEXT_SELECTED_COLOR = "#353535";
    private static final String NORMAL_TEXT_UNSELECTED_COLOR = "#A5A5A5";
    private static final String NORMAL_INDICATOR_COLOR = "#FA8919";
    private static final String NORMAL_BG_COLOR = "#ffffff";
    private static final String NORMAL_SEARCH_COLOR = "#B5B6B6";
    private static final String NORMAL_ICON_COLOR = "#979797";

    private static final String COLOR_TEXT_UNSELECTED_COLOR_PREF = "#99";
    private static final String COLOR_TEXT_SELECTED_COLOR_PREF = "#FF";
    private static final String COLOR_ICON_PREF = "#CC";
    private static final String COLOR_SEARCH_TEXT_PREF = "#99";


    public static void changeTab(CommonTabLayout tab, FoundTabEntity tabEntity, ViewGroup rl_title, LinearLayout navigator) {
        // Entity colors are stored without '#', which is added either here or by the prefixes. A
        // missing block or an empty value goes straight to the defaults.
        if (tabEntity.getExploreProductB1() == null || TextUtils.isEmpty(tabEntity.getExploreProductB1().getColor())
                || TextUtils.isEmpty(tabEntity.getExploreProductB1().getTextColor())) {
            normalTab(tab, tabEntity, rl_title, navigator);
            return;
        }

        // Validate both colors before applying them
        try {
            int textColor = getColorWithPref(COLOR_TEXT_SELECTED_COLOR_PREF, tabEntity.getExploreProductB1().getTextColor());
            int bgColor = Color.parseColor("#" + tabEntity.getExploreProductB1().getColor());
        } catch (Exception e) {
            normalTab(tab, tabEntity, rl_title, navigator);
            return;
        }

        colorTab(tab, tabEntity, rl_title, navigator);
    }

    private static void colorTab(CommonTabLayout tab, FoundTabEntity tabEntity, ViewGroup rl_title, LinearLayout navigator) {
        // Both inputs were checked by changeTab. Calling colorTab with an unchecked entity can
        // throw from parseColor.
        String textColor = tabEntity.getExploreProductB1().getTextColor();
        String bgColor = tabEntity.getExploreProductB1().getColor();

        ImageView iv_shake = (ImageView) rl_title.findViewById(R.id.iv_shake);
        iv_shake.setColorFilter(getColorWithPref(COLOR_ICON_PREF, textColor));
        ImageView iv_msg = (ImageView) rl_title.findViewById(R.id.iv_msg);
        iv_msg.setColorFilter(getColorWithPref(COLOR_ICON_PREF, textColor));

        ImageView iv_playing = (ImageView) rl_title.findViewById(R.id.iv_playing);

        // Unlike normalTab, this path gives the playing icon the plain icon tint whatever the
        // playback state.
        iv_playing.setColorFilter(getColorWithPref(COLOR_ICON_PREF, textColor));

        ImageView iv_search = (ImageView) rl_title.findViewById(R.id.iv_search);
        iv_search.setColorFilter(getColorWithPref(COLOR_SEARCH_TEXT_PREF, textColor));
        TextView tv_search = (TextView) rl_title.findViewById(R.id.tv_search);
        tv_search.setTextColor(getColorWithPref(COLOR_SEARCH_PREF, textColor));

        LinearLayout rl_search = (LinearLayout) rl_title.findViewById(R.id.rl_search);

        GradientDrawable gradientDrawable = new GradientDrawable();
        // The large radius rounds the ends of the search box. The fill is the text color at a low
        // alpha, so it follows the entity's color.
        gradientDrawable.setCornerRadius(DisplayUtil.dip2px(rl_search.getContext(), 200));
        gradientDrawable.setColor(getColorWithPref(COLOR_SEARCH_BG_PREF, textColor));
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        rl_search.setBackground(gradientDrawable);

        // Only the navigator uses the background color. The indicator shares the selected-text
        // tint.
        navigator.setBackgroundColor(Color.parseColor("#" + bgColor));
        tab.setTextSelectColor(getColorWithPref(COLOR_TEXT_SELECTED_COLOR_PREF, textColor));
        tab.setTextUnselectColor(getColorWithPref(COLOR_TEXT_UNSELECTED_COLOR_PREF, textColor));
        tab.setIndicatorColor(getColorWithPref(COLOR_TEXT_SELECTED_COLOR_PREF, textColor));

    }

    /**
     * Concatenates without adding '#', so Pref must start with one and textColor must be bare hex
     * digits. parseColor throws IllegalArgumentException when the joined string is not a valid
     * color.
     */
    private static int getColorWithPref(String Pref, String textColor) {
        return Color.parseColor(Pref + textColor);
    }

    public static void normalTab(CommonTabLayout tab, FoundTabEntity tabEntity, ViewGroup rl_title, LinearLayout navigator) {
        ImageView iv_shake = (ImageView) rl_title.findViewById(R.id.iv_shake);
        iv_shake.setColorFilter(Color.parseColor(NORMAL_ICON_COLOR));
        ImageView iv_msg = (ImageView) rl_title.findViewById(R.id.iv_msg);
        iv_msg.setColorFilter(Color.parseColor(NORMAL_ICON_COLOR));
        ImageView iv_playing = (ImageView) rl_title.findViewById(R.id.iv_playing);
        // The playing icon takes the indicator color only while playback is active and the icon is
        // visible. Otherwise it gets the ordinary icon tint.
        if (FloatManager.getInstance().isPlaying() && iv_playing.getVisibility() == View.VISIBLE) {
            iv_playing.setColorFilter(Color.parseColor(NORMAL_INDICATOR_COLOR));
        } else {
            iv_playing.setColorFilter(Color.parseColor(NORMAL_ICON_COLOR));
        }

        ImageView iv_search = (ImageView) rl_title.findViewById(R.id.iv_search);
        iv_search.setColorFilter(Color.parseColor(NORMAL_SEARCH_TEXT_COLOR));
        TextView tv_search = (TextView) rl_title.findViewById(R.id.tv_search);
        tv_search.setTextColor(Color.parseColor(NORMAL_SEARCH_COLOR));

        LinearLayout rl_search = (LinearLayout) rl_title.findViewById(R.id.rl_search);

        // A new drawable is built on each call rather than shared, so the colored path and the
        // default path never modify the same drawable.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DisplayUtil.dip2px(rl_search.getContext(), 200));
        gradientDrawable.setColor(Color.parseColor(NORMAL_SEARCH_BG));
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        rl_search.setBackground(gradientDrawable);

        navigator.setBackgroundColor(Color.parseColor(NORMAL_BG_COLOR));
        tab.setTextSelectColor(Color.parseColor(NORMAL_TEXT_SELECTED_COLOR));
        tab.setTextUnselectColor(Color.parseColor(NORMAL_TEXT_UNSELECTED_COLOR));
        tab.setIndicatorColor(Color.parseColor(NORMAL_INDICATOR_COLOR));
    }
}

package org.melvotro.geekTime.modle.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.flyco.tablayout.listener.CustomTabEntity;

import org.melvotro.geekTime.application.MyApplication;

/**
 * One tab of the old main screen's bottom bar: its title and the drawables for the selected and
 * unselected states, shown together (icon above title).
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public Drawable getTabSelectedIcon() {
        return ContextCompat.getDrawable(MyApplication.getContext(), selectedIcon);
    }

    @Override
    public Drawable getTabUnselectedIcon() {
        return ContextCompat.getDrawable(MyApplication.getContext(), unSelectedIcon);
    }

    /** Icon and title both. */
    @Override
    public int getShowType() {
        return 2;
    }
}

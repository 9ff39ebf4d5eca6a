package org.melvotro.geekTime.project.tribe.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose page changes by setCurrentItem jump straight to the page, without the
 * scrolling animation.
 */
public class NoneAnimViewPager extends ViewPager {

    public NoneAnimViewPager(@NonNull Context context) {
        super(context);
    }

    public NoneAnimViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}

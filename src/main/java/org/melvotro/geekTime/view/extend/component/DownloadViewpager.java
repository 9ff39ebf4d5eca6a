package org.melvotro.geekTime.view.extend.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the download screen (download_activity.xml) that holds its two tabs.
 */
public class DownloadViewpager extends ViewPager {

    public DownloadViewpager(Context context) {
        super(context);
    }

    public DownloadViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

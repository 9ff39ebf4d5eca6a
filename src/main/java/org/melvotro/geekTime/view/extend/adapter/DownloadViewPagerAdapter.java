package org.melvotro.geekTime.view.extend.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.core.fragment.BaseFragmentAdapter;

import java.util.List;

/**
 * The downloaded and downloading tabs of the download screen, with their titles.
 */
public class DownloadViewPagerAdapter extends BaseFragmentAdapter {

    public DownloadViewPagerAdapter(List<Fragment> fragments, List<String> titles, FragmentManager fm) {
        super(fm, fragments, titles);
    }
}

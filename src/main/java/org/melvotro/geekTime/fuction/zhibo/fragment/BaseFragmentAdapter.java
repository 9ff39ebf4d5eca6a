/*
 * Feeds a ViewPager a list of fragments and optional page titles through FragmentPagerAdapter.
 * setFragments swaps in a new list after removing the old fragments from the FragmentManager, then
 * notifies the pager. getItemPosition answers POSITION_NONE, so every page is rebuilt from the new
 * list instead of being kept by position.
 */
package org.melvotro.geekTime.fuction.zhibo.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Starts as an empty list, so the call to setFragments from the three-argument constructor has
     * nothing to remove.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mTitles;



    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentList = fragments;
    }
    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mTitles = titles;
        setFragments(fm, fragments, titles);

    }
    /**
     * 配置fragments
     *
     * @param fm       FragmentManager
     * @param fragments 需要配置的fragments
     */
    public void setFragments(FragmentManager fm, List<Fragment> fragments, List<String> mTitles) {
        this.mTitles = mTitles;
        // FragmentPagerAdapter finds fragments it already added by a position-based tag, so
        // without this removal the old ones would be reattached instead of getItem being called.
        // executePendingTransactions finishes the removal before notifyDataSetChanged.
        if (this.fragmentList != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragmentList) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        this.fragmentList = fragments;

        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty title list needs an entry for every position below getCount, or get throws.
        if (mTitles != null && mTitles.size() > 0) {
            return mTitles.get(position);
        } else {
            return "";
        }


    }
    @Override
    public Fragment getItem(int position) {

        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

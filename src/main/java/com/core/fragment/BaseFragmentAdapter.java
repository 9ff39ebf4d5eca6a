/*
 * Wraps a list of fragments as ViewPager pages, with optional titles. Each setFragments call
 * removes the current fragments from the FragmentManager and runs that removal at once, then
 * installs the new list and notifies the pager. getItemPosition then reports fragments no longer
 * in the list as gone.
 */
package com.core.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.core.log.CatchHook;
import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
    protected List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mTitles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentList = fragments;
        setFragments(fm, fragments);
    }

    public void setFragments(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        mTitles = titles;
        if (this.fragmentList != null) {
            // Old fragments are removed in one transaction and executed synchronously, so they are
            // detached before notifyDataSetChanged asks for the new pages.
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragmentList) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        this.fragmentList = fragments;
        notifyDataSetChanged();
    }

    public void setFragments(FragmentManager fm, List<Fragment> fragments) {
        if (this.fragmentList != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragmentList) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        this.fragmentList = fragments;
        notifyDataSetChanged();
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        try {
            // Any exception thrown while the superclass commits its transaction goes to CatchHook
            // instead of propagating.
            super.finishUpdate(container);
        } catch (Exception e) {
            CatchHook.catchHook(e);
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

    /**
     * Returning POSITION_NONE for a fragment missing from the current list makes the pager drop
     * that page after a data change.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragmentList.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        // The list starts empty, so the removal loop in setFragments removes nothing.
        fragmentList = new ArrayList<>();
        setFragments(fm, fragments, titles);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by page position, so a non-empty title list needs at least getCount()
        // entries; a null or empty list gives "".
        return !CollectionUtil.isEmpty(mTitles) ? mTitles.get(position) : "";
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        Parcelable st = super.saveState();
        // Only a Bundle result is changed: its "states" entry is nulled.
        if(st instanceof Bundle) {
            // Drop the saved fragment states from the bundle
            ((Bundle) st).putParcelableArrayList("states", null);
        }
        return st;
    }
}

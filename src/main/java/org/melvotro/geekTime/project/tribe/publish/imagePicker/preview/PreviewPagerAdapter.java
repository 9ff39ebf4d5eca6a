/*
 * Feeds PreviewItemFragment pages to a ViewPager, one page per Item in an ordered list. Fragments
 * are cached per Item in a map, so getItem returns the same fragment for an item until a refresh
 * drops it. Because getItemPosition always answers POSITION_NONE, each notifyDataSetChanged makes
 * the pager rebuild its pages from the current list. refreshViewPager swaps in a new list and
 * hands the existing fragments over by position.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.core.log.CatchHook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;

public class PreviewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Item> mItems = new ArrayList<>();
    /**
     * Keyed by Item, so lookups depend on Item's equals and hashCode. getItem fills it lazily.
     */
    private HashMap<Item, PreviewItemFragment> mCache = new HashMap<>();

    public PreviewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addAll(List<Item> items) {
        mItems.addAll(items);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The position can lie beyond the list after a refresh shrinks it. In that case no
        // fragment is released, but the pager still destroys the page.
        if (position<mItems.size()){
            Item item = mItems.get(position);
            PreviewItemFragment fragment = mCache.get(item);
            if (fragment != null) {
                fragment.resourceResolve();
            }
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // A NullPointerException thrown while the pager's fragment transaction is committed is
        // reported through CatchHook and swallowed instead of crashing.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            CatchHook.catchHook(nullPointerException);
        }
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    public PreviewItemFragment getFragmentByItem(Item currentItem) {
        // Returns null for an item that has not been paged in yet.
        if (mCache == null) return null;
        return mCache.get(currentItem);
    }

    @Override
    public Fragment getItem(int position) {
        PreviewItemFragment fragment = mCache.get(mItems.get(position));
        if (fragment == null) {
            fragment = PreviewItemFragment.newInstance(mItems.get(position));
            mCache.put(mItems.get(position), fragment);
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    public Item getMediaItem(int position) {
        return mItems.get(position);
    }

    public void refreshViewPager(ArrayList<Item> newMItems){
        final ArrayList<Item> oldmMtems = new ArrayList<>(mItems);
        mItems.clear();
        mItems .addAll(newMItems);
        HashMap<Item,PreviewItemFragment> mFragmentMap = new HashMap<>();
        // Fragments move by index up to the length of the shorter list. For example, old [A,B,C]
        // and new [A,B] map A and B to their own fragments. C is not in the new list, so its
        // fragment is released and dropped from the cache. New items past the old length get no
        // fragment here, and getItem creates them later.
        for (int i = 0; i < mItems.size() && i < oldmMtems.size(); i++) {
            PreviewItemFragment pif = mCache.get(oldmMtems.get(i));
            mFragmentMap.put(mItems.get(i) , pif);
        }
        for (int i = 0; i < oldmMtems.size(); i++) {
            if (!newMItems.contains(oldmMtems.get(i))) {
                PreviewItemFragment pif = mCache.get(oldmMtems.get(i));
                if (pif != null) {
                    pif.resourceResolve();
                }
                mCache.remove(oldmMtems.get(i));
            }
        }
        for (int i = 0; i < mItems.size(); i++) {
            PreviewItemFragment pif = mFragmentMap.get(mItems.get(i));
            if (pif != null) {
                // Each reused fragment gets fresh arguments holding its new item and is then
                // cached under that item.
                Bundle args = new Bundle();
                args.putParcelable("args_item", mItems.get(i));
                pif.setArguments(args);
                mCache.put(mItems.get(i), pif);
            }
        }
        // Triggers the full rebuild that getItemPosition's POSITION_NONE causes.
        notifyDataSetChanged();
    }
}

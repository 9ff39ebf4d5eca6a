/*
 * Supplies a ViewPager with banner pages, each built by a holder from the creator, and maps each
 * pager position back to a list index with toRealPosition. When looping is on and there are at
 * least two items, getCount reports the list many times over so the pager can keep turning.
 * setDatas and setCanLoop both call notifyDataSetChanged, and getItemPosition then makes the pager
 * rebuild all its pages.
 */
package com.smallelement.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.smallelement.banner.holder.CBViewHolderCreator;
import com.smallelement.banner.holder.Holder;
import com.smallelement.banner.listener.OnItemClickListener;

import java.util.List;

/**
 * Pages of a banner, one per data item; with looping on, the items repeat many times over so the
 * pager can go on turning in both directions.
 */
public class CBPageAdapter<T> extends PagerAdapter {
    /** How many times the items repeat while looping. */
    public static final int LOOP_MULTIPLE = 300;

    private final CBViewHolderCreator holderCreator;
    private List<T> datas;
    private boolean canLoop = true;
    private OnItemClickListener<T> onItemClickListener;

    public CBPageAdapter(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.datas = datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return datas;
    }

    public int getRealCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Folds a pager position onto the list; with 4 items, position 1199 gives 3. An empty list
     * gives 0 instead of dividing by zero.
     */
    public int toRealPosition(int position) {
        int realCount = getRealCount();
        return realCount == 0 ? 0 : position % realCount;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        notifyDataSetChanged();
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        int realCount = getRealCount();
        // A single item never loops, so it gives 1 page; 4 items with looping give 1200.
        return canLoop && realCount > 1 ? realCount * LOOP_MULTIPLE : realCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final int realPosition = toRealPosition(position);
        // Each page gets a new holder and view; nothing is reused.
        Holder<T> holder = (Holder<T>) holderCreator.createHolder();
        View view = holder.createView(container.getContext());
        final T data = datas.get(realPosition);
        holder.UpdateUI(container.getContext(), realPosition, data);
        // The click reports the data and list index captured when this page was built.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(CBPageAdapter.this, data, realPosition);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Always POSITION_NONE, so after notifyDataSetChanged the pager drops and rebuilds every
        // page with the current data.
        return POSITION_NONE;
    }
}

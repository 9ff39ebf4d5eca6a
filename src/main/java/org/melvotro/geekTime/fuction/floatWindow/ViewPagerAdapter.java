package org.melvotro.geekTime.fuction.floatWindow;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of the float bar: one ready-made view per page, taken from the list the float view fills.
 * A tap on a page goes to the OnChildViewClickListener with the page index.
 */
public class ViewPagerAdapter extends PagerAdapter {

    public interface OnChildViewClickListener {
        void onClick(View view, int pos);
    }

    private final List<View> views;
    private OnChildViewClickListener onChildViewClickListener;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    public void setOnChildViewClickListener(OnChildViewClickListener listener) {
        this.onChildViewClickListener = listener;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final View view = views.get(position);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildViewClickListener != null) {
                    onChildViewClickListener.onClick(v, position);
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

    /**
     * The page list is rebuilt in place by the float views, so every page is re-created on a
     * change.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}

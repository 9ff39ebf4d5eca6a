/*
 * Lays a pager over the whole banner and a row of indicator dots along its bottom, fed by a
 * CBPageAdapter that setPages builds from the data list. The banner and the adapter share that
 * list, so notifyDataSetChanged refills it in place, resets the pager to its start page and
 * rebuilds the dots. Auto-turning is a runnable on a main-looper handler that moves one page and
 * posts itself again. turning says whether it is running and canTurn whether it was asked for, so
 * a touch can pause it and a lift resume it. Vertical mode turns pages top to bottom by swapping
 * the touch axes and moving pages with a transformer.
 */
package com.smallelement.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.smallelement.banner.adapter.CBPageAdapter;
import com.smallelement.banner.holder.CBViewHolderCreator;
import com.smallelement.banner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: a pager of pages made by Holders from a data list, with page indicator dots, that can
 * loop and turn by itself every few seconds. Auto-turning pauses while a finger is on it.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final BannerViewPager viewPager;
    private final LinearLayout indicatorGroup;
    private final ArrayList<ImageView> indicatorViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CBPageAdapter<T> pageAdapter;
    private List<T> datas = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;
    private int[] pageIndicatorId;
    private boolean canLoop = true;
    private boolean turning;
    private boolean canTurn;
    private long autoTurningTime;

    /**
     * Posts itself again after each turn. It stops once turning is false, there is no adapter, or
     * the pager has one page or none. Past the last adapter page it scrolls back to index 0.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (turning && pageAdapter != null && pageAdapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= pageAdapter.getCount()) {
                    next = 0;
                }
                viewPager.setCurrentItem(next, true);
                handler.postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorGroup = new LinearLayout(context);
        indicatorGroup.setOrientation(LinearLayout.HORIZONTAL);
        indicatorGroup.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        // An 8dp margin, from the display density, on every side of the dots.
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        lp.setMargins(margin, margin, margin, margin);
        addView(indicatorGroup, lp);
        // Each page change redraws the dots for the new page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** Shows one page per item of datas, made by holders from holderCreator. */
    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        // The list is kept, not copied, so the adapter and this banner read the same list object.
        this.datas = datas != null ? datas : new ArrayList<T>();
        pageAdapter = new CBPageAdapter<>(holderCreator, this.datas);
        // The adapter takes the loop mode and listener that were set before any pages existed.
        pageAdapter.setCanLoop(canLoop);
        pageAdapter.setOnItemClickListener(onItemClickListener);
        viewPager.setAdapter(pageAdapter);
        // Without animation, so the banner opens on its start page.
        viewPager.setCurrentItem(firstItem(), false);
        // Dots set before setPages are rebuilt now that the real page count is known.
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
        return this;
    }

    /** Whether pages were set yet. */
    public boolean isPagesSet() {
        return pageAdapter != null;
    }

    /** Shows datas in place of the current items. */
    public void notifyDataSetChanged(List<T> datas) {
        // Passing the shared list itself must skip the clear below, which would empty the list
        // before addAll could copy it back.
        if (datas == this.datas) {
            notifyDataSetChanged();
            return;
        }
        // Refilling in place keeps the list the adapter holds; null leaves it empty.
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (pageAdapter == null) {
            return;
        }
        pageAdapter.notifyDataSetChanged();
        // Each refresh sends the pager back to its start page without animation.
        viewPager.setCurrentItem(firstItem(), false);
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
    }

    private int firstItem() {
        if (pageAdapter == null || pageAdapter.getRealCount() == 0) {
            return 0;
        }
        // With looping, the adapter reports more pages than real ones. The start index is the
        // middle, rounded down to a multiple of the real count, which leaves room to swipe either
        // way. With a count of 100 and 3 real pages: 50 - 50 % 3 = 48. Without looping it is 0.
        return pageAdapter.getCount() > pageAdapter.getRealCount() ? pageAdapter.getCount() / 2 - (pageAdapter.getCount() / 2) % pageAdapter.getRealCount() : 0;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if (pageAdapter != null) {
            pageAdapter.setOnItemClickListener(onItemClickListener);
        }
        return this;
    }

    /** Indicator dots: {unselected drawable, selected drawable}. */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        this.pageIndicatorId = pageIndicatorId;
        indicatorGroup.removeAllViews();
        indicatorViews.clear();
        // Before setPages, the dot count comes from the data list.
        int count = pageAdapter != null ? pageAdapter.getRealCount() : datas.size();
        // 3dp of padding on each side spaces the dots.
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            indicatorGroup.addView(dot);
            indicatorViews.add(dot);
        }
        updateIndicator();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        // The cast holds because the constructor added the group with RelativeLayout params.
        LayoutParams lp = (LayoutParams) indicatorGroup.getLayoutParams();
        // A rule set to 0 is removed, so only the chosen horizontal rule stays, beside the bottom
        // rule from the constructor.
        lp.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        lp.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        lp.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        indicatorGroup.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        indicatorGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    private void updateIndicator() {
        // Dots get images only when both drawables and an adapter are present; otherwise they stay
        // blank.
        if (pageIndicatorId == null || pageIndicatorId.length < 2 || pageAdapter == null) {
            return;
        }
        // The pager index is mapped to its real page before it is compared with the dot indexes.
        int current = pageAdapter.toRealPosition(viewPager.getCurrentItem());
        for (int i = 0; i < indicatorViews.size(); i++) {
            indicatorViews.get(i).setImageResource(i == current ? pageIndicatorId[1] : pageIndicatorId[0]);
        }
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (pageAdapter != null) {
            // The real page is read before the loop mode changes, since both the mapping and the
            // start index change with it.
            int real = pageAdapter.toRealPosition(viewPager.getCurrentItem());
            pageAdapter.setCanLoop(canLoop);
            // Setting the adapter again makes the pager read the new page count.
            viewPager.setAdapter(pageAdapter);
            // Lands on the same real page in the new mode: the start index plus the real offset.
            viewPager.setCurrentItem(firstItem() + real, false);
        }
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    /** Pages slide up instead of sideways. */
    public void setIsVertical(boolean vertical) {
        viewPager.setVertical(vertical);
    }

    /** Turns to the next page every autoTurningTime ms until stopTurning. */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        // Stopping first removes a pending turn, so a restart does not queue a second one.
        if (turning) {
            stopTurning();
        }
        this.autoTurningTime = autoTurningTime;
        // canTurn records that turning was asked for; touches pause and resume it only while this
        // is set.
        canTurn = true;
        turning = true;
        // The first turn comes after one full interval.
        handler.postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        canTurn = false;
        handler.removeCallbacks(turnTask);
    }

    public boolean isTurning() {
        return turning;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A finger down pauses turning and removes the queued turn, so no page changes mid-touch.
        if (action == MotionEvent.ACTION_DOWN) {
            if (turning) {
                turning = false;
                handler.removeCallbacks(turnTask);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // On a lift or cancel, turning resumes only if it was asked for and is paused, with a
            // full interval before the next turn.
            if (canTurn && !turning) {
                turning = true;
                handler.postDelayed(turnTask, autoTurningTime);
            }
        }
        // The event still goes on to the pager and its pages.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // turning is cleared but canTurn is kept, so the next finger lift on the banner restarts
        // turning.
        handler.removeCallbacks(turnTask);
        turning = false;
    }

    /** The banner's pager; vertical paging swaps the touch axes and lays pages out top to bottom. */
    static class BannerViewPager extends ViewPager {
        private boolean vertical;

        BannerViewPager(Context context) {
            super(context);
        }

        void setVertical(boolean vertical) {
            this.vertical = vertical;
            // Against the default sideways slide, translationX holds each page in place and
            // translationY moves it by its offset in heights: the next page, at position 1, starts
            // one height below.
            setPageTransformer(false, vertical ? new PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    page.setTranslationX(page.getWidth() * -position);
                    page.setTranslationY(page.getHeight() * position);
                }
            } : null);
            // Over-scroll is turned off in both modes once this is called.
            setOverScrollMode(OVER_SCROLL_NEVER);
        }

        /**
         * Scales y onto the width and x onto the height, so a vertical drag reads as a horizontal
         * one. On a 1000 by 500 pager, (100, 250) becomes (500, 50); applied twice, it gives back
         * the first point.
         */
        private MotionEvent swapXY(MotionEvent ev) {
            float width = getWidth();
            float height = getHeight();
            // Before layout the sizes are 0, and the event is left as it is.
            if (width > 0 && height > 0) {
                ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
            }
            return ev;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!vertical) {
                return super.onInterceptTouchEvent(ev);
            }
            boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
            // The same event object goes on to the children, so its coordinates are swapped back.
            swapXY(ev);
            return intercepted;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return super.onTouchEvent(vertical ? swapXY(ev) : ev);
        }
    }
}

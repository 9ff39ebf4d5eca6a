/*
 * RecyclerView that caps its measured height at a styled dimension. It can also tell a listener
 * whether header and footer shadows should show, based on whether the list can scroll vertically.
 */
package org.melvotro.geekTime.framework.widget.rv;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public class MaxHeightRecyclerView extends RecyclerView {
	private int mMaxHeight ;


	public MaxHeightRecyclerView(Context context) {
		this(context, null);
	}

	public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
		// Reads the first attribute of the styleable, defaulting to 0. A MATCH_PARENT or
		// WRAP_CONTENT value is negative, so, like 0, it leaves the cap off.
		mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
		a.recycle();
	}

	@Override
	public void onMeasure(int widthSpec, int heightSpec) {
		int newHeightSpec = heightSpec;
		// When a cap is set, the parent's height spec is replaced outright by an AT_MOST spec.
		// With a 300 px cap, content of 500 measures 300 and content of 100 can measure 100.
		if (mMaxHeight > 0)
			newHeightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
		super.onMeasure(widthSpec, newHeightSpec);
	}


	/**
	 * Disables overscroll and adds a new scroll listener on every call; earlier listeners stay
	 * registered.
	 */
	public void setShadowListener(CustomShadowListener listener) {
		setOverScrollMode(OVER_SCROLL_NEVER);
		addOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// Only while dragging: with no room left downward the header is hidden and the
				// footer shown, and with no room left upward the reverse. Every other scroll state
				// hides both.
				if (newState == SCROLL_STATE_DRAGGING) {
					if (canScrollVertically(1) || canScrollVertically(-1)) {
						if (!canScrollVertically(1)) {
							listener.headerShadow(false);
							listener.footerShadow(true);

						} else if (!canScrollVertically(-1)) {
							listener.headerShadow(true);
							listener.footerShadow(false);
						} else {
							listener.headerShadow(false);
							listener.footerShadow(false);
						}
					} else {

						listener.headerShadow(false);
						listener.footerShadow(false);

					}
				} else {
					listener.headerShadow(false);
					listener.footerShadow(false);
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Ignores callbacks with no movement along the main axis. A horizontal
				// LinearLayoutManager checks dx, while vertical lists and any other layout manager
				// check dy.
				LayoutManager layoutManager = recyclerView.getLayoutManager();
				if (layoutManager instanceof LinearLayoutManager) {
					LinearLayoutManager linearLayoutManager =
							(LinearLayoutManager) layoutManager;
					int orientation = linearLayoutManager.getOrientation();
					if (orientation == RecyclerView.VERTICAL) {
						if (dy == 0) {
							return;
						}
					} else {
						if (dx == 0) {
							return;
						}
					}
				} else {
					if (dy == 0) {
						return;
					}
				}
				// Shadow decisions here use vertical scrollability even when the list is
				// horizontal.
				if (canScrollVertically(1) || canScrollVertically(-1)) {
					if (!canScrollVertically(1)) {
						listener.headerShadow(false);
						listener.footerShadow(true);

					} else if (!canScrollVertically(-1)) {
						listener.headerShadow(true);
						listener.footerShadow(false);
					} else {
						listener.headerShadow(false);
						listener.footerShadow(false);
					}
				} else {

					listener.headerShadow(false);
					listener.footerShadow(false);

				}
			}
		});
	}


	/**
	 * Each callback receives true to show its shadow and false to hide it.
	 */
	public interface CustomShadowListener {
		void headerShadow(boolean isShow);

		void footerShadow(boolean isShow);
	}
}

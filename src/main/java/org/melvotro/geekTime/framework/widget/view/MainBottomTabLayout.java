/*
 * Builds a bottom tab bar from a list of tab entities, inflating one of two tab layouts per entity
 * into a horizontal LinearLayout where each tab gets an equal share of the width. A throttled tab
 * click goes to changeTab, which lets the listener veto the change; setCurrentTab then records the
 * previous tab, restyles the tabs and, when present, switches fragments through
 * FragmentChangeManager and moves the ViewPager. switchIcon flips a tab that has a sub icon
 * between normal and animated status by sliding its two icons with shared translate animations.
 * That status later decides whether reselecting the tab reports a reselect or a restore. Tab data
 * must be set before any call that indexes tabs, because styling reads entities by child position.
 */
package org.melvotro.geekTime.framework.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.utils.FragmentChangeManager;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;

public class MainBottomTabLayout extends FrameLayout {

	/**
	 * Status in which a selected tab shows its main icon, and reselecting it calls onTabReselect.
	 */
	public static int TAB_STATUS_NORMAL = 0;

	/**
	 * Status set by switchIcon once the sub icon has slid in; a selected tab in this status shows
	 * the sub icon, and reselecting it calls onTabRestore.
	 */
	public static int TAB_STATUS_ANIMATED = 1;

	private float mIconHeight;

	private float mIconWidth;

	private float mTextsize;

	private int mTextSelectColor;

	private int mTextUnselectColor;

	private float mTextSelectSize;

	private float mIconMargin;

	private int mTabCount;

	/** Current tab position. */
	private int mCurrentTab;

	/**
	 * Index i here matches child i of mTabsContainer and the Integer tag set on that tab view.
	 */
	private ArrayList<MainBottomTabEntity> mTabEntities = new ArrayList<MainBottomTabEntity>();

	private LinearLayout mTabsContainer;

	private IMainTabSelectListener mListener;

	private ViewPager viewPager;

	private Context mContext;

	/**
	 * Written by setCurrentTab before mCurrentTab is overwritten.
	 */
	private int mLastTab;

	/**
	 * Created only by the four-argument setTabData; while null, tab changes leave fragments alone.
	 */
	private FragmentChangeManager mFragmentChangeManager;

	/**
	 * Explicit layout_height in pixels from XML; stays 0 for match_parent, wrap_content or when no
	 * attributes are given.
	 */
	private int mHeight;

	private int mTabPadding;

	public MainBottomTabLayout(@NonNull Context context) {
		this(context, null, 0);
	}

	/**
	 * Copies the entities and rebuilds every tab view; a null or empty list throws before any
	 * existing state is touched.
	 */
	public void setTabData(ArrayList<MainBottomTabEntity> tabEntities) {
		if (tabEntities == null || tabEntities.size() == 0) {
			throw new IllegalStateException("TabEntities can not be NULL or EMPTY !");
		}

		mTabEntities.clear();
		mTabEntities.addAll(tabEntities);

		notifyDataSetChanged();
	}

	public MainBottomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MainBottomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setWillNotDraw(false);
		// Clipping is turned off so children such as the sliding icons may draw outside their
		// parents' bounds.
		setClipChildren(false);
		setClipToPadding(false);

		this.mContext = context;
		mTabsContainer = new LinearLayout(context);
		addView(mTabsContainer);

		// Attributes are read here, before any tab exists, so the first styling pass already uses
		// them.
		obtainAttributes(context, attrs);

		// Only an explicit dimension is read; match_parent (-1) and wrap_content (-2) are skipped
		String heightVal = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height");
		if (heightVal != null && !heightVal.equals("-1") && !heightVal.equals("-2")) {
			int[] systemAttrs = {android.R.attr.layout_height};
			TypedArray a = context.obtainStyledAttributes(attrs, systemAttrs);
			mHeight = a.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT);
			a.recycle();
		}
		// The two animations are built once and shared by every tab.
		initAnimation();
	}

	/** 传递数据 */
	public void setTabData(ArrayList<MainBottomTabEntity> tabEntities, FragmentActivity fa, int containerViewId,
						   ArrayList<Fragment> fragments) {
		// The manager is created before the tabs are built, so the first tab change already
		// switches fragments; fragments are picked by the same index as the tabs.
		mFragmentChangeManager = new FragmentChangeManager(fa.getSupportFragmentManager(),
				containerViewId, fragments);
		setTabData(tabEntities);
	}

	private TranslateAnimation outerAnimation;

	private TranslateAnimation enterAnimation;

	@SuppressLint("CheckResult")
	private void addTab(final int position, final View tabView) {
		// The entity at position must exist; the tab starts with its unselected icon, and
		// updateTabStyles applies the selected look afterwards.
		TextView tv = ((TextView)tabView.findViewById(R.id.tv_tab_title));
		tv.setText(mTabEntities.get(position).getTabTitle());
		((ImageView)tabView.findViewById(R.id.iv_tab_icon)).setImageResource(mTabEntities.get(position).getUnSelectedIcon());
		if (mTabEntities.get(position).isNeedBg()) {
			if (mTabEntities.get(position).getUnSelectedBg()!=0){
				((FrameLayout)tabView.findViewById(R.id.fl_tab_icon)).setBackground(ContextCompat.getDrawable(mContext, mTabEntities.get(position).getUnSelectedBg()));
			}
		}
		if (mTabEntities.get(position).getSubSelectedIcon()!=0){
			ImageView stv = (ImageView)tabView.findViewById(R.id.iv_tab_icon_sub);
			stv.setImageResource(mTabEntities.get(position).getSubSelectedIcon());
		}
		// Clicks are throttled to one per 300 ms
		RxView.clicks(tabView).throttleFirst(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
			@Override
			public void accept(@io.reactivex.rxjava3.annotations.NonNull Object o) throws Exception {
				// The position comes from the tag set in notifyDataSetChanged, which equals the
				// position passed in here.
				int pos = (int) tabView.getTag();
				changeTab(pos);
			}
		});
		// Width 0 with weight 1 splits the width evenly: four tabs on 1080 px get 270 px each.
		LinearLayout.LayoutParams lp_tab = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
		mTabsContainer.addView(tabView, position, lp_tab);
	}

	private void initAnimation() {
		if (enterAnimation==null){
			// Starts one parent height below its place and slides up to its resting spot over 400
			// ms; fillAfter keeps the end position.
			enterAnimation = new TranslateAnimation(
					Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,0.0f,
					Animation.RELATIVE_TO_PARENT,1, Animation.RELATIVE_TO_PARENT,0.0f);
			enterAnimation.setDuration(400);
			enterAnimation.setFillAfter(true);
		}
		if (outerAnimation==null){
			// Slides from the resting position up by one parent height, out of view, and stays
			// there because of fillAfter.
			outerAnimation = new TranslateAnimation(
					Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,0.0f,
					Animation.RELATIVE_TO_PARENT,0, Animation.RELATIVE_TO_PARENT,-1f);
			outerAnimation.setDuration(400);
			outerAnimation.setFillAfter(true);
		}
	}

	private void obtainAttributes(Context context, AttributeSet attrs) {

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MainBottomTabLayout);
		// Defaults when an attribute is absent: 13sp text, a selected size equal to the normal
		// size, icon width and height 0 (later treated as wrap_content), and a 2.5dp icon margin.
		mTextsize = ta.getDimension(9, sp2px(13));
		mTextSelectSize = ta.getDimension(8, mTextsize);
		mTextSelectColor = ta.getColor(6, Color.parseColor("#ffffff"));
		mTextUnselectColor = ta.getColor(7, Color.parseColor("#AAffffff"));
		mIconWidth = ta.getDimension(2, dp2px(0));
		mIconHeight = ta.getDimension(0, dp2px(0));
		mIconMargin = ta.getDimension(1, dp2px(2.5f));
		ta.recycle();
	}

	/**
	 * Every tab change also moves the pager set by setViewPager and switches the fragments given
	 * to setTabData, when present.
	 */
	private void setCurrentTab(int currentTab) {
		mLastTab = mCurrentTab;
		mCurrentTab = currentTab;
		// mCurrentTab is set first, because updateTabSelection reads it for text size and
		// background.
		updateTabSelection(currentTab);
		if (mFragmentChangeManager != null) {
			mFragmentChangeManager.setFragments(currentTab);
		}
		if (viewPager != null) {
			viewPager.setCurrentItem(currentTab);
		}
	}

	/**
	 * Color and icon follow position, while text size and background follow mCurrentTab;
	 * setCurrentTab sets both to the same value first.
	 */
	private void updateTabSelection(int position) {
		for (int i = 0; i < mTabCount; ++i) {
			View tabView = mTabsContainer.getChildAt(i);
			final int isSelect = i == position ? 1 : 0;
			TextView tv_tab_title = ((TextView) tabView.findViewById(R.id.tv_tab_title));
			tv_tab_title.setTextColor(isSelect != 0 ? mTextSelectColor : mTextUnselectColor);
			tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, i == mCurrentTab ? mTextSelectSize : mTextsize);
			ImageView iv_tab_icon = ((ImageView) tabView.findViewById(R.id.iv_tab_icon));
			iv_tab_icon.setImageResource(isSelect != 0 ? mTabEntities.get(i).getSelectedIcon() : mTabEntities.get(i).getUnSelectedIcon());
			if (mTabEntities.get(i).isNeedBg()) {
				FrameLayout fl_tab_icon = ((FrameLayout) tabView.findViewById(R.id.fl_tab_icon));
				if (mTabEntities.get(i).getSelectedBg() != 0&&mTabEntities.get(i).getUnSelectedBg()!=0) {
					fl_tab_icon.setBackground(i == mCurrentTab ? ContextCompat.getDrawable(mContext, mTabEntities.get(i).getSelectedBg()) : ContextCompat.getDrawable(mContext, mTabEntities.get(i).getUnSelectedBg()));
				}
			}
			MainBottomTabEntity tabEntity = mTabEntities.get(i);
			// Any running slide is cleared. Unselected tabs and selected normal tabs show the main
			// icon; a selected animated tab shows the sub icon, e.g. reselecting an animated tab
			// hides iv_tab_icon.
			if (tabEntity.isNeedBg()) {
				ImageView iv_icon_sub = ((ImageView) tabView.findViewById(R.id.iv_tab_icon_sub));
				iv_tab_icon.clearAnimation();
				iv_icon_sub.clearAnimation();
				if (isSelect==0){
					iv_tab_icon.setVisibility(VISIBLE);
					iv_icon_sub.setVisibility(GONE);
				}else {
					if (tabEntity.getTabStatus()==TAB_STATUS_NORMAL){
						iv_tab_icon.setVisibility(VISIBLE);
						iv_icon_sub.setVisibility(GONE);
					}else {
						iv_tab_icon.setVisibility(GONE);
						iv_icon_sub.setVisibility(VISIBLE);
					}
				}
			}
		}
	}

	/** 更新选项卡样式 */
	private void updateTabStyles() {
		for (int i = 0; i < mTabCount; i++) {
			View tabView = mTabsContainer.getChildAt(i);
			// Applies padding and selected or unselected text, icon and background to every tab,
			// using mCurrentTab as the selection.
			tabView.setPadding(mTabPadding, 0, mTabPadding, 0);
			TextView tv_tab_title = (TextView) tabView.findViewById(R.id.tv_tab_title);
			tv_tab_title.setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
			tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,i == mCurrentTab ? mTextSelectSize : mTextsize);
			ImageView iv_tab_icon = ((ImageView) tabView.findViewById(R.id.iv_tab_icon));
			iv_tab_icon.setImageResource(i == mCurrentTab ? mTabEntities.get(i).getSelectedIcon() : mTabEntities.get(i).getUnSelectedIcon());
			// A size of 0 or less means wrap_content; setIconWidth(24) at density 2 gives 48 px.
			LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(mIconWidth <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) mIconWidth, mIconHeight <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) mIconHeight);
			lParams.bottomMargin = (int) mIconMargin;
			// For background tabs the size goes on the icon frame, and only when both background
			// ids are non-zero; other tabs size the icon itself.
			if (mTabEntities.get(i).isNeedBg()) {
				if (mTabEntities.get(i).getSelectedBg() != 0&&mTabEntities.get(i).getUnSelectedBg()!=0) {
					FrameLayout fl_tab_icon = (FrameLayout) tabView.findViewById(R.id.fl_tab_icon);
					fl_tab_icon.setBackground(i == mCurrentTab ? ContextCompat.getDrawable(mContext, mTabEntities.get(i).getSelectedBg()) : ContextCompat.getDrawable(mContext, mTabEntities.get(i).getUnSelectedBg()));
					fl_tab_icon.setLayoutParams(lParams);
				}
			}else {
				iv_tab_icon.setLayoutParams(lParams);
			}
		}
	}

	/**
	 * Returns false only when the listener's onTabSelect returns true, which vetoes the change;
	 * tapping the current tab reports a reselect or restore by entity status and returns true.
	 */
	public boolean changeTab(int position) {
		if (mCurrentTab != position) {
			if (mListener != null && mListener.onTabSelect(position)) {
				return false;
			}
			setCurrentTab(position);
			return true;
		}else {
			if (mListener != null) {
				if (mTabEntities.get(position).getTabStatus()==TAB_STATUS_NORMAL){
					mListener.onTabReselect(position);
				}else {
					mListener.onTabRestore(position);
				}
			}
			return true;
		}
	}

	public int dp2px(float dpValue) {
		final float scale = mContext.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel: 2.5dp at density 3 gives 7.5 + 0.5 = 8.
		return (int) (dpValue * scale + 0.5f);
	}

	public ImageView getIconView(int tab) {
		// Throws if tab is not an existing child index.
		return (ImageView)mTabsContainer.getChildAt(tab).findViewById(R.id.iv_tab_icon);
	}

	public int getTabCount() {
		return mTabCount;
	}

	public void notifyDataSetChanged() {
		// Rebuilds every tab view; mCurrentTab is kept, so the styling pass highlights the same
		// index as before.
		mTabsContainer.removeAllViews();
		mTabCount = mTabEntities.size();
		for (int i = 0; i < mTabCount; i++) {
			View inflate;
			if (mTabEntities.get(i).isNeedBg()) {
				inflate = View.inflate(mContext, R.layout.layout_tab_with_icon_bg, null);
			} else {
				inflate = View.inflate(mContext, R.layout.layout_tab_without_icon_top, null);
			}
			inflate.setTag(i);
			addTab(i, inflate);
		}

		updateTabStyles();
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// Expects the Bundle built by onSaveInstanceState; tab 0 is not reapplied, and without
		// built tabs the index is only stored until the next styling pass.
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			mCurrentTab = bundle.getInt("mCurrentTab");
			state = bundle.getParcelable("instanceState");
			if (mCurrentTab != 0 && mTabsContainer.getChildCount() > 0) {
				setCurrentTab(mCurrentTab);
			}
		}
		// The parent view gets back the unwrapped state it saved.
		super.onRestoreInstanceState(state);
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		// The parent's state is wrapped so it can be handed back unchanged on restore.
		bundle.putParcelable("instanceState", super.onSaveInstanceState());
		bundle.putInt("mCurrentTab", mCurrentTab);
		return bundle;
	}

	public void setIconHeight(float iconHeight) {
		// Takes dp, stores pixels, then restyles every tab.
		this.mIconHeight = dp2px(iconHeight);
		updateTabStyles();
	}

	public void setIconWidth(float iconWidth) {
		this.mIconWidth = dp2px(iconWidth);
		updateTabStyles();
	}

	public void setOnTabSelectListener(IMainTabSelectListener listener) {
		this.mListener = listener;
	}

	public void setViewPager(ViewPager vp) {
		// The pager must already have an adapter; tabs are rebuilt, and each later tab change
		// calls setCurrentItem on it.
		if (vp == null || vp.getAdapter() == null) {
			throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
		}

		this.viewPager = vp;
		this.notifyDataSetChanged();
	}

	public int sp2px(float spValue) {
		// Uses scaledDensity so sizes follow the user's font scale: 13sp at 2.0 gives 26.5,
		// truncated to 26.
		final float scale = mContext.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * scale + 0.5f);
	}

	/**
	 * Returns early when the tab already has the requested status; otherwise status is toggled
	 * rather than set to status.
	 */
	public void switchIcon(int position,int status){
		MainBottomTabEntity mainTab = mTabEntities.get(position);
		if (mainTab.getSubSelectedIcon() == 0){
			throw new IllegalStateException("you need another icon for switch");
		}
		if (position >= mTabsContainer.getChildCount() || position >= mTabEntities.size()) {
			throw new IllegalStateException("Illegal position!!");
		}
		if (mainTab.getTabStatus()==status){
			return;
		}
		View view = mTabsContainer.getChildAt(position);
		ImageView iconView = view.findViewById(R.id.iv_tab_icon);
		ImageView iconSub = view.findViewById(R.id.iv_tab_icon_sub);
		// The sub icon is made visible first so its slide can be seen; the main icon stays visible
		// but is held out of view by fillAfter.
		iconSub.setVisibility(VISIBLE);
		if (mainTab.getTabStatus()==TAB_STATUS_NORMAL){
			// Normal to animated: the main icon slides up and away while the sub icon slides in
			// from below; the reverse branch swaps the roles.
			iconView.startAnimation(outerAnimation);
			iconSub.startAnimation(enterAnimation);
			mainTab.setTabStatus(TAB_STATUS_ANIMATED);
		}else {
			iconView.startAnimation(enterAnimation);
			iconSub.startAnimation(outerAnimation);
			mainTab.setTabStatus(TAB_STATUS_NORMAL);
		}
	}

}

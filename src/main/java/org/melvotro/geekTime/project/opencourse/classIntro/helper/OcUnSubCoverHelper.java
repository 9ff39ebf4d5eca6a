/*
 * Fills the collapsing header of the course intro screen from the fragment's loaded intro data,
 * and drives the title-bar animation as that header scrolls. The constructor reads
 * unSubFr.coll_top, so the fragment's views must already be bound when the helper is created.
 * fillCoverByIntro reads unSubFr.mCIA.intro, writes text, visibility and the teacher image into
 * the fragment's views, then registers an app-bar offset listener. On each offset change, that
 * listener stores its progress in the public fields tempPer and quickRate just before it calls
 * unSubFr.titleBarAnim.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.tab.adapter.StudyServcieAdapter;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductLearnService;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcUnSubFragment;

public class OcUnSubCoverHelper {
	private OcUnSubFragment unSubFr;

	public OcUnSubCoverHelper(OcUnSubFragment unSubFr) {
		this.unSubFr = unSubFr;
		// The status-bar height is added on top of the existing top padding so the header content
		// starts below the status bar; the other three paddings are kept as they are.
		int statusBarHeight = StatusBarCompatUtil.getStatusBarHeight(unSubFr.mCIA);
		unSubFr.coll_top.setPadding(unSubFr.coll_top.getPaddingLeft(),
				statusBarHeight + unSubFr.coll_top.getPaddingTop(),
				unSubFr.coll_top.getPaddingRight(),
				unSubFr.coll_top.getPaddingBottom());
		// The collapsed height is the status bar plus the title bar height plus a negative 5dp
		// dimension, so the toolbar stops collapsing slightly short of the full title-bar height.
		unSubFr.coll_top.setMinimumHeight(statusBarHeight
				+ ResUtil.getResDimensionPixelOffset(unSubFr.mCIA,
				R.dimen.title_bar_height)
				+ ResUtil.getResDimensionPixelOffset(unSubFr.mCIA,
				R.dimen.dp_negative_5));
	}

	/**
	 * The input is treated as seconds, and leftover seconds are dropped: 5400 gives hour 1, min 30
	 * and the hour-minute string; 1800 gives the minute-only string with 30; anything under 60
	 * returns an empty string.
	 */
	private String formatDuring(long mss) {
		long hour = mss / 3600;
		long min = (mss % 3600) / 60;
		if (hour == 0 && min == 0) {
			return "";
		} else if (hour == 0) {
			return BaseApplication.getContext().getString(R.string.class_total_minute, min);
		}
		return BaseApplication.getContext().getString(R.string.class_total_hour_minute, hour, min);
	}

	/**
	 * Shows a bottom sheet at full screen width and 70% of screen height that lists the given
	 * learning services; the dialog can be closed with iv_close, a touch outside, or back.
	 */
	private void showServiceDialog(List<ProductLearnService> services) {
		if (CollectionUtil.isEmpty(services)) {
			return;
		}
		new BasePowfullDialog.Builder(R.layout.dialog_column_study_service, unSubFr.mCIA, unSubFr.getChildFragmentManager())
				.setDialogWidthForScreen(1d)
				.setDialogHeightForScreen(0.70f)
				.setGravity(Gravity.BOTTOM)
				.setDialogAnim(R.style.BottomToTopAnim)
				.setCanceledOnTouchOutside(true)
				.setCancelable(true)
				.builder()
				.setViewClickCancel(R.id.iv_close)
				.setPwDialogLife(new IPwDialogLifeIml() {
					@Override
					public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
						super.onViewCreated(view, savedInstanceState);
						// The list is wired up in onViewCreated because the dialog's inflated
						// layout, including rv, only exists from that point.
						RecyclerView recyclerView = view.findViewById(R.id.rv);
						recyclerView.setLayoutManager(new LinearLayoutManager(unSubFr.mCIA));
						StudyServcieAdapter studyServcieAdapter = new StudyServcieAdapter(unSubFr.mCIA, services);
						recyclerView.setAdapter(studyServcieAdapter);

					}
				}).showDialog();
	}

	/**
	 * Last expanded fraction that was applied, where 1 is fully expanded and 0 fully collapsed; it
	 * lets repeated callbacks with the same offset skip the animation.
	 */
	public float tempPer;

	/**
	 * Collapse progress measured over the first 60% of the scroll range and capped at 1, so the
	 * title-bar animation completes before the bar is fully collapsed.
	 */
	public float quickRate;

	@SuppressLint("SetTextI18n")
	public void fillCoverByIntro() {
		// The intro and its nested cover, author, article and extra.sub objects are dereferenced
		// without null checks, so all must be present before this is called.
		ColumnIntroResult intro = unSubFr.mCIA.intro;
		unSubFr.tv_main_title.setText(intro.getTitle());
		// Video courses indent the first title line by 25dp, which leaves room for the video icon
		// shown beside it.
		if (intro.isIs_video()) {
			unSubFr.tv_main_title.setFirstLineLeftMargin(ResUtil.getResDimensionPixelOffset(unSubFr.mCIA, R.dimen.dp_25));
			unSubFr.rl_video_icon.setVisibility(View.VISIBLE);
		} else {
			unSubFr.rl_video_icon.setVisibility(View.GONE);
		}
		unSubFr.tv_teacher_subtitle.setText(intro.getSubtitle());
		int w = ResUtil.getResDimensionPixelOffset(unSubFr.mCIA, R.dimen.dp_82);
		int h = ResUtil.getResDimensionPixelOffset(unSubFr.mCIA, R.dimen.dp_104);
		ImageLoadUtil.getInstance().loadImage(unSubFr.iv_teacher_face, GlideImageLoadConfig.builder()
				.source(intro.getCover().getRectangle())
				.transformationType(1)
				.override(w, h)
				.roundRadius(ResUtil.getResDimen(unSubFr.mCIA, R.dimen.dp_4))
				.placeholder(R.mipmap.icon_study_default)
				.into(unSubFr.iv_teacher_face)
				.build());
		unSubFr.tv_teacher_name.setText(intro.getAuthor().getName() + "  " + intro.getAuthor().getIntro());

		// 课程总数
		unSubFr.tv_class_count.setText(String.valueOf(intro.getArticle().getCount()));
		// Only a finished course with a positive total length shows the formatted duration;
		// otherwise the published-article count is shown. Both branches make tv_update_un_finish
		// visible and differ only in its text.
		if (intro.isIs_finish() && intro.getTotal_length() > 0) {// 更新完
			unSubFr.tv_count_pub.setText(formatDuring(intro.getTotal_length()));
			unSubFr.tv_update_un_finish.setVisibility(View.VISIBLE);
			unSubFr.tv_update_un_finish.setText(ResUtil.getResString(unSubFr.mCIA, R.string.update_finish));
		} else {// 未更新完
			unSubFr.tv_count_pub.setText(unSubFr.getString(R.string.class_update_unfinish,
					intro.getArticle().getCount_pub()));
			unSubFr.tv_update_un_finish.setVisibility(View.VISIBLE);
			unSubFr.tv_update_un_finish.setText(ResUtil.getResString(unSubFr.mCIA, R.string.update_unfinish));
		}
		unSubFr.tv_attention_num.setText(String.valueOf(intro.getExtra().getSub().getCount()));

		// A new listener is added on every call, so calling this method twice leaves two listeners
		// firing on each offset change.
		unSubFr.app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// For offset -150 and scroll range 300, per is 1 - 0.5 = 0.5. A zero range with a
				// zero offset gives 0/0 and a NaN result, which is rejected on the next line.
				float per = 1 - Math.abs(verticalOffset * 1.0f / appBarLayout.getTotalScrollRange());
				if (Float.isNaN(per)) {
					return;
				}
				if (per == tempPer) {
					return;
				}
				// A zero range with a non-zero offset gives an infinite ratio rather than NaN, so
				// the NaN check alone does not catch it.
				if (appBarLayout.getTotalScrollRange() == 0) {
					return;
				}
				tempPer = per;
				// For offset -90 and range 300, quickRate is 90 / 180 = 0.5; at offset -240 it
				// would be about 1.33, so it is clamped to 1.
				quickRate = Math.abs(verticalOffset * 1.0f / (appBarLayout.getTotalScrollRange() * 0.6f));
				quickRate = quickRate > 1f ? 1f : quickRate;
				unSubFr.titleBarAnim();
			}
		});
	}
}

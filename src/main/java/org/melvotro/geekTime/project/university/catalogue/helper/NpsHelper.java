/*
 * Shows, slides and hides an NPS rating banner on the catalogue fragment by animating the right
 * margin of its layout params between three offsets: 0 (fully shown), closeRightMargin (collapsed,
 * partly off screen) and cancelRightMargin (further off, then hidden). npsUIRefresh decides from
 * product data, login state and the stored action record whether the banner is visible at all. The
 * constructor wires taps so a collapsed banner expands, an expanded one opens the rating page, and
 * the cancel icon records a dismissal and slides the banner away. Every movement goes through the
 * three-argument npsAnimation, which reuses one ValueAnimator and schedules an automatic collapse
 * after each expansion.
 */
package org.melvotro.geekTime.project.university.catalogue.helper;

import android.animation.ValueAnimator;
import android.view.View;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Calendar;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.extra.NpsBean;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.down.dbmanager.NpsActionInfoDaoManager;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.columnIntro.bean.classList.database.NpsActionDbInfo;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class NpsHelper {
	private CatalogueTabFragment fragment;
	/**
	 * Time of the last expand request; a non-forced collapse is ignored until postDelayTime ms
	 * have passed since it.
	 */
	private long lastOpenTime = 0;
	private long postDelayTime = 5000;
	/**
	 * Both offsets are negative pixel margins converted from dp once, at construction; the cancel
	 * offset lies further off screen than the collapsed one.
	 */
	private int closeRightMargin = -DensityUtil.dp2px(BaseApplication.getContext(), 113);
	private int cancelRightMargin = -DensityUtil.dp2px(BaseApplication.getContext(), 171);
	/**
	 * Created lazily on the first animation and reused, with each call replacing its start and end
	 * values; animIsOpen and animIsCancel hold the latest request so the update listener knows
	 * which end value to react to.
	 */
	private ValueAnimator npsAnimate = null;
	private boolean animIsOpen = false;
	private boolean animIsCancel = false;


	public NpsHelper(CatalogueTabFragment fragment) {
		this.fragment = fragment;
		UniversityIntroActivity parentActivity = fragment.getParentFragmentAc();
		if (parentActivity == null || parentActivity.isFinishing()) {
			return;
		}
		ProductInfo intro = parentActivity.productInfo;
		// A tap on a collapsed banner (negative margin) only expands it; only a tap on the fully
		// shown banner logs the event and opens the rating URL, and nothing opens when the URL is
		// empty.
		RxViewUtil.addOnClick(fragment.getRx(), fragment.ll_nps_grade_content, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				NpsBean nps = intro.getExtra().getNps();
				if (nps == null) {
					return;
				}
				if (fragment.ll_nps_grade_content_layoutParam == null) return;
				if (fragment.ll_nps_grade_content_layoutParam.rightMargin < 0) {
					npsAnimation(true, false);
					return;
				}
				UmengUtils.execEvent(BaseApplication.getContext(), "column_nps_click", intro.getTitle());
				String url = nps.getUrl();
				if (StrOperationUtil.isEmpty(url)) {
					return;
				}
				BaseParentDWebViewTitleActivity.comeIn(
					parentActivity, url, ResUtil.getResString(parentActivity, R.string.nps_grade_enter_text),
					false, 0, true, false);
			}
		});
		// Stores a new action for this product with the current time before sliding the banner
		// out; npsUIRefresh reads that record to keep the banner hidden for the rest of the day.
		RxViewUtil.addOnClick(fragment.getRx(), fragment.iv_cancel_nps_grade, new Consumer() {
			@Override
			public void accept(Object o) throws Exception {
				long id = parentActivity.productInfo.getId();
				NpsActionInfoDaoManager.getInstance().saveNewAction(id, System.currentTimeMillis(), false);
				npsAnimation(true);
			}
		});
	}

	/**
	 * With isCancel true the banner slides to cancelRightMargin and is then hidden, instead of
	 * stopping at the collapsed offset.
	 */
	public void npsAnimation(boolean isCancel) {
		npsAnimation(false, isCancel, false);
	}

	/**
	 * Only sets visibility and never moves the banner; it stays hidden unless the product is
	 * subscribed and has NPS data with status 1 and a non-empty URL, and the user is logged in.
	 */
	public void npsUIRefresh() {
		UniversityIntroActivity parentFragmentAc = fragment.getParentFragmentAc();
		if (parentFragmentAc == null || parentFragmentAc.isFinishing()|| !parentFragmentAc.productInfo.getExtra().getSub().isHad_done() || parentFragmentAc.productInfo.getExtra().getNps() == null) {
			fragment.ll_nps_grade_content.setVisibility(View.GONE);
			return;
		}
		NpsBean nps = parentFragmentAc.productInfo.getExtra().getNps();
		int status = nps.getStatus();
		String url = nps.getUrl();
		if (status == 1 && !StrOperationUtil.isEmpty(url) && BaseFunction.isLogin(BaseApplication.getContext())) {
			long id = parentFragmentAc.productInfo.getId();
			NpsActionDbInfo info = NpsActionInfoDaoManager.getInstance().get(id);
			if (info == null) {
				//沒有找到NPS 操作記錄,此時顯示NPS評分
				fragment.ll_nps_grade_content.setVisibility(View.VISIBLE);
			} else {
				//此時用戶已評分或取消評分超兩次，NPS不在顯示評分
				if (info.operationNum >= 2) {
					fragment.ll_nps_grade_content.setVisibility(View.GONE);
				} else {
					// Compares calendar year, month and day in the default time zone, so an action
					// at 23:59 allows the banner again at 00:00 the next day, while one made
					// earlier the same date keeps it hidden.
					Calendar lastCalendar = Calendar.getInstance();
					lastCalendar.setTimeInMillis(info.lastActionTime);
					Calendar nowCalendar = Calendar.getInstance();
					nowCalendar.setTimeInMillis(System.currentTimeMillis());
					int lastYear = lastCalendar.get(Calendar.YEAR);
					int nowYear = nowCalendar.get(Calendar.YEAR);
					int lastMonth = lastCalendar.get(Calendar.MONTH);
					int nowMonth = nowCalendar.get(Calendar.MONTH);
					int lastDay = lastCalendar.get(Calendar.DAY_OF_MONTH);
					int nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH);
					//最后一次操作不是今天，显示nps
					if (lastYear == nowYear && lastMonth == nowMonth && lastDay == nowDay) {
						fragment.ll_nps_grade_content.setVisibility(View.GONE);
					} else {
						fragment.ll_nps_grade_content.setVisibility(View.VISIBLE);
					}
				}
			}
		} else {
			fragment.ll_nps_grade_content.setVisibility(View.GONE);
		}
	}

	public void npsAnimation(boolean isOpen, boolean force) {
		npsAnimation(isOpen, false, force);
	}


	/**
	 * Requests matching the current state are dropped: a margin of 0 or more counts as open, so
	 * opening an open banner, or closing or cancelling a collapsed one, does nothing.
	 */
	public void npsAnimation(boolean isOpen, boolean isCancel, boolean force) {
		UniversityIntroActivity parentActivity = fragment.getParentFragmentAc();
		if (parentActivity == null || parentActivity.isFinishing()) {
			return;
		}
		if (fragment.ll_nps_grade_content_layoutParam.rightMargin >= 0) {
			if (isOpen) return;
		} else {
			if (!isOpen) return;
		}

		if (npsAnimate == null) {
			npsAnimate = ValueAnimator.ofInt(closeRightMargin, 0);
			npsAnimate.setDuration(200);
			npsAnimate.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					if (parentActivity.isFinishing()) {
						return;
					}
					int value = (int) animation.getAnimatedValue();
					fragment.ll_nps_grade_content_layoutParam.rightMargin = value;
					fragment.ll_nps_grade_content.setLayoutParams(fragment.ll_nps_grade_content_layoutParam);
					long postDelay = postDelayTime;
					if (animIsCancel && value == cancelRightMargin) {
						fragment.ll_nps_grade_content.setVisibility(View.GONE);
					} else if (animIsOpen && value == 0) {
						//延迟收起动画
						fragment.ll_nps_grade_content.setEnabled(true);
						// Collapses only if the banner is still fully shown; this fires about 200
						// + 5000 ms after lastOpenTime was set, so the non-forced collapse passes
						// the 5000 ms check.
						parentActivity.pubRequestUtil.uiHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								if (fragment.ll_nps_grade_content_layoutParam.rightMargin >= 0) {
									if (parentActivity.isFinishing()) {
										return;
									}
									npsAnimation(false, false);
								}
							}
						}, postDelay);
					} else if (!animIsOpen && value == closeRightMargin) {
						fragment.ll_nps_grade_content.setEnabled(true);
					}
				}
			});
		}
		if (isCancel) {
			npsAnimate.setIntValues(fragment.ll_nps_grade_content_layoutParam.rightMargin, cancelRightMargin);
		} else if (isOpen) {
			lastOpenTime = System.currentTimeMillis();
			npsAnimate.setIntValues(closeRightMargin, 0);
		} else {
			// For example, a collapse request 3000 ms after opening returns here and the banner
			// stays open.
			if (!force && (System.currentTimeMillis() - lastOpenTime < postDelayTime)) {
				return;
			}
			npsAnimate.setIntValues(0, closeRightMargin);
		}
		// Flags are set before start so the listener tests this request's targets; the banner
		// stays disabled until the listener re-enables it at the open or collapsed end.
		animIsOpen = isOpen;
		animIsCancel = isCancel;
		fragment.ll_nps_grade_content.setEnabled(false);
		npsAnimate.start();
	}
}

/*
 * Drives the collapsing header of a fragment that shows a university product: it fills the title,
 * a blurred cover background, unlock/update counters and a learning-progress pill, and moves these
 * views as the AppBarLayout scrolls. fillCoverByIntro does the setup and registers an offset
 * listener; the listener turns each offset into an expansion fraction, which headerViewChange uses
 * to shift the title, resize its text, fade views and slide the pill. configFinishUi and
 * refreshProgress choose between the graduated layout and the progress layout using
 * isShowFinishTime. They also measure the pill width that the slide animator reads. The helper and
 * the fragment share the cached layout params, the base margins and the is_ll_learning_pg_left
 * flag.
 */
package org.melvotro.geekTime.project.university.helper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.util.BitmapUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.google.android.material.appbar.AppBarLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.UniversityBean;
import org.melvotro.geekTime.bean.product.extra.CertBean;
import org.melvotro.geekTime.bean.product.extra.ExtraUniversityBean;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.arrowPopup.CustomPopupWindow;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.mine.certificates.certificateList.CertificateListActivity;
import org.melvotro.geekTime.project.university.UniversityHasSubFragment;

public class UniversitySubCoverHelper {

    /**
     * True while the progress pill sits in its collapsed position, moved up and to the left; it
     * makes the slide animation start only once per crossing of the 0.7 threshold.
     */
    private boolean is_ll_learning_pg_left = false;

    /**
     * Fragment whose views this helper edits directly; the constructor reads coll_top,
     * ll_main_title and ll_learning_progress, so they must already be bound when the helper is
     * built.
     */
    private final UniversityHasSubFragment hasSubFr;


    // ll_learning_progress 左右移动的动画
    private ValueAnimator ll_learning_pg_anim;
    // ll_learning_progress top margin 在原基础上要改变的_px
    private final int ll_learning_progress_top_fix_dpx = DensityUtil.dp2px(BaseApplication.getContext(), 40);


    /**
     * Unconstrained measured width of the pill, set by configFinishUi and refreshProgress. It
     * stays 0 until one of them runs, and the left offset is computed from it.
     */
    private int ll_learning_progress_width = 0;

    // 屏幕宽度，用于计算右边距的偏移
    private final int ll_learning_progress_right_base_fix_dpx = DensityUtil.getWidth(BaseApplication.getContext());

    /**
     * Fade factor from the last offset event: 1 when fully expanded, 0 after 30% of the scroll
     * range. Like tempPer, it is 0 until the listener fires or appBarEnableChanged resets it.
     */
    private float quickRate;

    /**
     * Last expansion fraction seen, 1 expanded and 0 collapsed; it lets repeated identical offsets
     * be skipped and lets configFinishUi replay the current header state.
     */
    private float tempPer;
    /**
     * Kept so that only one listener is ever added to app_bar, however often fillCoverByIntro
     * runs.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    /**
     * Cached and mutated in place on every frame instead of being re-read from the view.
     */
    private ViewGroup.MarginLayoutParams layoutParamsMainTitle;
    private ViewGroup.MarginLayoutParams layoutParamsLearningArea;
    /**
     * These three bases are captured after the status bar height is added, so every offset below
     * is measured from the status-bar-corrected position.
     */
    private final int ll_main_title_base_top_margin;
    private final int ll_learning_progress_base_top_margin;
    private final int ll_learning_progress_base_right_margin;

    public UniversitySubCoverHelper(UniversityHasSubFragment hasSubFr) {
        this.hasSubFr = hasSubFr;
        /**
         *  手动添加状态栏的高度
         */
        int statusBarHeight = StatusBarCompatUtil.getStatusBarHeight(BaseApplication.getContext());
        // The collapsing area is drawn under the status bar, so its height and the title's top
        // margin each grow by the status bar height.
        ViewGroup.LayoutParams layoutParams = hasSubFr.coll_top.getLayoutParams();
        layoutParams.height += statusBarHeight;
        hasSubFr.coll_top.setLayoutParams(layoutParams);
        layoutParamsMainTitle = (ViewGroup.MarginLayoutParams) hasSubFr.ll_main_title.getLayoutParams();
        layoutParamsMainTitle.topMargin += statusBarHeight;
        hasSubFr.ll_main_title.setLayoutParams(layoutParamsMainTitle);
        // Collapsed height is the status bar plus the title bar plus 55dp, which leaves room for
        // the pill row when the header is collapsed.
        hasSubFr.coll_top.setMinimumHeight(
                statusBarHeight + ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.title_bar_height)
                        + ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_55));
        layoutParamsLearningArea = (ViewGroup.MarginLayoutParams) hasSubFr.ll_learning_progress.getLayoutParams();
        ll_main_title_base_top_margin = layoutParamsMainTitle.topMargin;
        ll_learning_progress_base_top_margin = layoutParamsLearningArea.topMargin;
        ll_learning_progress_base_right_margin = layoutParamsLearningArea.rightMargin;
    }

    /**
     * Applies one scroll step; per is 1 when the header is fully expanded and 0 when it is
     * collapsed, and quickAlphaRate is the faster fade factor.
     */
    private void headerViewChange(float per, float quickAlphaRate) {
        if (hasSubFr.getView() == null) {
            return;
        }
        ProductInfo productInfo = hasSubFr.mCIA.productInfo;
        // 原偏移距离
        int distance = DensityUtil.dp2px(BaseApplication.getContext(), 50);
        // Lazily re-read in case the cached params were cleared.
        if (layoutParamsMainTitle == null) {
            layoutParamsMainTitle = (ViewGroup.MarginLayoutParams) hasSubFr.ll_main_title.getLayoutParams();
        }
        // Title moves down by up to 50dp as the header collapses, rounded to the nearest pixel;
        // for example, per 0.5 gives base + 25dp.
        layoutParamsMainTitle.topMargin = (int) (ll_main_title_base_top_margin + distance * (1 - per) + 0.5f);
        hasSubFr.ll_main_title.setLayoutParams(layoutParamsMainTitle);
        // Text size goes from 19 when expanded to 17 when collapsed; per 0.5 gives 18.
        hasSubFr.tv_main_title.setTextSize(19 - 2f * (1f - per));

        // At 70% expansion or less, the pill slides to its collapsed spot by running the animator
        // from 1 to 0; the flag keeps later scroll events from restarting it.
        if (per <= 0.7f && ll_learning_pg_anim != null) {
            if (!is_ll_learning_pg_left) {
                is_ll_learning_pg_left = true;
                ll_learning_pg_anim.cancel();
                ll_learning_pg_anim.setFloatValues(1f, 0f);
                ll_learning_pg_anim.start();
                // Clicks are blocked for the animation's duration; the delay uses the same
                // scroll-bar fade duration that the animator's duration was set from.
                hasSubFr.ll_learning_progress.setEnabled(false);
                hasSubFr.mCIA.pubRequestUtil.uiHandler.postDelayed(() -> {
                    if (hasSubFr.getView() == null) {
                        return;
                    }
                    hasSubFr.ll_learning_progress.setEnabled(true);
                }, hasSubFr.app_bar.getScrollBarFadeDuration());
            }
        } else {
            // Reverse case: above 70% expansion, the pill slides back from 0 to 1 only if it was
            // left.
            if (hasSubFr.app_bar != null && ll_learning_pg_anim != null && is_ll_learning_pg_left) {
                is_ll_learning_pg_left = false;
                ll_learning_pg_anim.cancel();
                ll_learning_pg_anim.setFloatValues(0f, 1f);
                ll_learning_pg_anim.start();
                hasSubFr.ll_learning_progress.setEnabled(false);
                hasSubFr.mCIA.pubRequestUtil.uiHandler.postDelayed(() -> {
                    if (hasSubFr.getView() == null) {
                        return;
                    }
                    hasSubFr.ll_learning_progress.setEnabled(true);
                }, hasSubFr.app_bar.getScrollBarFadeDuration());
            }

        }
        // In the graduated layout, the pill is only shown once the header is 70% or more
        // collapsed, so it does not overlap the graduation badge, which fades with quickAlphaRate.
        if (isShowFinishTime(productInfo)) {
            if (hasSubFr.iv_class_finish.getVisibility() != View.GONE) {
                hasSubFr.iv_class_finish.setAlpha(quickAlphaRate);
            }
            if (per <= 0.3f) {
                hasSubFr.ll_learning_progress.setAlpha(1f);
            }else {
                hasSubFr.ll_learning_progress.setAlpha(0f);
            }
        }
        if (hasSubFr.ll_class_info_had_sub.getVisibility() != View.GONE) {
            hasSubFr.ll_class_info_had_sub.setAlpha(quickAlphaRate);
        }
    }

    /**
     * Resets to the fully expanded state, so the next configFinishUi replay treats the header as
     * open.
     */
    public void appBarEnableChanged() {
        tempPer = 1f;
        quickRate = 1f;
    }

    /**
     * Switches the header to the graduated layout: it hides the progress bar and icon, shows the
     * finish text and badge, and places the pill where the current scroll says it belongs.
     */
    public void configFinishUi(ProductInfo intro) {
        // 容错
        if (hasSubFr.mCIA == null || hasSubFr.mCIA.isFinishing() || !hasSubFr.isAdded()) {
            return;
        }
        if (isShowFinishTime(intro)) {
            hasSubFr.iv_learning_progress.setVisibility(View.INVISIBLE);
            hasSubFr.fr_learning_progress.setVisibility(View.GONE);
            hasSubFr.ll_learning_progress.setVisibility(View.VISIBLE);
            // A CustomPopupWindow appears here as an activity; if it is on top, it is closed with
            // back so the progress tip no longer shows over the finished state.
            Activity activity = AtyManager.getInstance().currentActivity();
            if (activity instanceof CustomPopupWindow) {
                activity.onBackPressed();
            }
            String text = ResUtil.getResString(BaseApplication.getContext(), R.string.graduate_finish);
            hasSubFr.tv_learning_progress.setText(text);
            // Measured with UNSPECIFIED specs so the width fits the new text, independent of the
            // current layout pass.
            hasSubFr.ll_learning_progress.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,	View.MeasureSpec.UNSPECIFIED));
            ll_learning_progress_width = hasSubFr.ll_learning_progress.getMeasuredWidth();

            // If the header is already collapsed, no animation will run, so the full left offset
            // is applied at once and the pill is made visible.
            if (is_ll_learning_pg_left) {
                hasSubFr.ll_learning_progress.setAlpha(1f);
                if (layoutParamsLearningArea == null) {
                    layoutParamsLearningArea = (ViewGroup.MarginLayoutParams) hasSubFr.ll_learning_progress.getLayoutParams();
                }
                // Full left shift is the screen width minus the pill width and the 21dp and 22dp
                // insets; with 1080px screen, 300px pill and 63px plus 66px insets, the right
                // margin grows by 651px.
                layoutParamsLearningArea.rightMargin = ll_learning_progress_base_right_margin +
                        (ll_learning_progress_right_base_fix_dpx - ll_learning_progress_width
                                - ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_21)
                                - ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_22));
                hasSubFr.ll_learning_progress.setLayoutParams(layoutParamsLearningArea);
            } else {
                hasSubFr.ll_learning_progress.setAlpha(0f);
            }

            hasSubFr.iv_class_finish.setVisibility(View.VISIBLE);
            // Replays the last scroll state so the badge and pill alpha match where the header
            // already is.
            headerViewChange(tempPer, quickRate);
        }
    }

    /**
     * Fills every header view from the activity's productInfo, then sets up the animator, the
     * click handlers and the scroll listener; productInfo, its extra and its university must be
     * present.
     */
    public void fillCoverByIntro() {
        ProductInfo productInfo = hasSubFr.mCIA.productInfo;
        UniversityBean university = productInfo.getUniversity();
        ExtraUniversityBean extraUniversity = productInfo.getExtra().getUniversity();
        // title
        hasSubFr.tv_main_title.setText(productInfo.getTitle());
        // Tapping the title builds a banner bean from the university redirect type and parameter
        // and hands it to the shared ad-jump routing.
        RxViewUtil.addOnClick(hasSubFr.getRx(), hasSubFr.ll_main_title, o -> {
            B1_BannerBlockBean.BannerBlockBean bean = new B1_BannerBlockBean.BannerBlockBean();
            bean.setBanner_redirect_type(university.getRedirect_type());
            bean.setBanner_redirect_param(university.getRedirect_param());
            AdJumpHelper.adJump(hasSubFr.getContext(), bean);
        });
        // header bg 模糊
        Glide.with(BaseApplication.getContext())
                .asBitmap()
                .load(productInfo.getCover().getSquare())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        // The image may arrive after the fragment's view is destroyed; the result
                        // is then dropped.
                        if (hasSubFr.getView() == null) {
                            return;
                        }
                        // Blurs the square cover with radius 20 at 0.2 scale before using it as
                        // the header background.
                        hasSubFr.app_bar_bg.setImageBitmap(BitmapUtil.rsBlur(BaseApplication.getContext(), resource, 20, 0.2f));
                    }

                    // On failure, the background is left as it was.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                });
        hasSubFr.iv_video_icon.setVisibility(View.VISIBLE);
        hasSubFr.iv_video_icon.setImageResource(R.mipmap.img_university_class);
        hasSubFr.iv_class_finish.setBackgroundResource(R.mipmap.img_graduate);

        // 未全部解锁时显示下次解锁时间
        if (TextUtils.equals("u21", productInfo.getType()) && extraUniversity.getUnlocked_status() != 8) {
            // 更新时间
            hasSubFr.update_time_header.setVisibility(View.VISIBLE);
            // unlocked_status 8 is the code-defined value at which the unlock time is hidden and
            // "update finish" is shown instead.
            hasSubFr.tv_update_time_header.setVisibility(View.VISIBLE);
            // The next unlock time is in seconds, so it is multiplied by 1000 for the
            // millisecond-based formatter.
            String date = TimeFromatUtil.getStringByFormat(extraUniversity.getUnlocked_next_time() * 1000L, TimeFromatUtil.dateFormatMDofChinese);
            String text = hasSubFr.getString(R.string.next_unlock_time, date);
            hasSubFr.tv_update_time_header.setText(text);
        } else {
            // INVISIBLE instead of GONE keeps the header's layout space.
            hasSubFr.update_time_header.setVisibility(View.INVISIBLE);
            hasSubFr.tv_update_time_header.setVisibility(View.INVISIBLE);
            hasSubFr.tv_update_time_header.setText(" ");
        }


        // Exactly one of the two layouts is applied; both measure the pill before the animator
        // below first reads its width.
        if (isShowFinishTime(productInfo)) {
            configFinishUi(productInfo);
        } else {
            refreshProgress(productInfo);
        }
        // 更新进度 为课程总数
        hasSubFr.tv_update_process_header1.setText(String.valueOf(productInfo.getArticle().getCount()));
        // The u21 type shows the unlocked article count against the total; other types show the
        // total class hours instead.
        if (TextUtils.equals("u21", productInfo.getType())) {
            // 已解锁
            hasSubFr.tv_update_process_header_unit1.setVisibility(View.VISIBLE);
            if (extraUniversity.getUnlocked_status() != 8) {
                hasSubFr.tv_update_process_header_unit1.setText(R.string.class_had_unlock);
                hasSubFr.tv_update_process_header2.setText(String.valueOf(extraUniversity.getUnlocked_article_count()));
                hasSubFr.tv_update_process_header2.setVisibility(View.VISIBLE);
                hasSubFr.tv_update_process_header_unit2.setVisibility(View.VISIBLE);
            } else {
                // 已完结
                hasSubFr.tv_update_process_header_unit1.setText(R.string.update_finish);
                hasSubFr.tv_update_process_header2.setVisibility(View.GONE);
                hasSubFr.tv_update_process_header_unit2.setVisibility(View.GONE);
            }
        } else {
            String class_hour = university.getTotal_hour() + ResUtil.getResString(hasSubFr.mCIA, R.string.class_hour_title);
            hasSubFr.tv_update_process_header_unit1.setVisibility(View.VISIBLE);
            hasSubFr.tv_update_process_header_unit1.setText(class_hour);
            hasSubFr.tv_update_process_header2.setVisibility(View.GONE);
            hasSubFr.tv_update_process_header_unit2.setVisibility(View.GONE);
        }
        // Created once and reused; headerViewChange only resets its start and end values and
        // restarts it.
        if (ll_learning_pg_anim == null) {
            ll_learning_pg_anim = ValueAnimator.ofFloat(0f, 1f);
            ll_learning_pg_anim.setDuration(hasSubFr.app_bar.getScrollBarFadeDuration());
            // Value 1 is the expanded position and 0 the collapsed one; each frame interpolates
            // both margins between them.
            ll_learning_pg_anim.addUpdateListener(animation -> {
                if (hasSubFr.getView() == null) {
                    return ;
                }
                Float value = (Float) animation.getAnimatedValue();
                if (layoutParamsLearningArea == null) {
                    layoutParamsLearningArea = (ViewGroup.MarginLayoutParams) hasSubFr.ll_learning_progress.getLayoutParams();
                }
                // Top margin rises by up to 40dp; value 0.5 gives base minus 20dp, rounded.
                layoutParamsLearningArea.topMargin = (int) (ll_learning_progress_base_top_margin - ll_learning_progress_top_fix_dpx * (1 - value) + 0.5);
                // Right margin grows by the same full left shift as in configFinishUi, scaled by 1
                // - value, so value 0.5 moves the pill halfway.
                layoutParamsLearningArea.rightMargin = (int) (ll_learning_progress_base_right_margin +
                        (ll_learning_progress_right_base_fix_dpx - ll_learning_progress_width
                                - ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_21)
                                - ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_22)) * (1 - value) + 0.5);
                hasSubFr.ll_learning_progress.setLayoutParams(layoutParamsLearningArea);
            });
        }

        // In the graduated layout, a pill tap opens the certificate when one exists; otherwise it
        // shows an explanatory popup anchored below the progress icon.
        RxViewUtil.addOnClick(hasSubFr.getRx(), hasSubFr.ll_learning_progress, o -> {
            ProductInfo info = hasSubFr.mCIA.productInfo;
            CertBean cert = info.getExtra().getCert();
            if (isShowFinishTime(info)) {
                if (cert == null) {
                    return;
                }
                CertificateListActivity.enterCertificateDetail(hasSubFr.mCIA, cert.getType(), cert.getId());
            } else {
                // Anchor x is the icon's horizontal centre in window coordinates; y is pushed
                // below by the pill's height so the popup opens downward.
                int[] location = new int[2];
                hasSubFr.iv_learning_progress.getLocationInWindow(location);
                location[0] += (hasSubFr.iv_learning_progress.getWidth() / 2);
                // 底部展开，y轴是控件的下面，所以不用-控件的高
                location[1] += hasSubFr.ll_learning_progress.getHeight();
                CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(hasSubFr.mCIA);
                builder.setShowLocation(location)
                        .setContent(ResUtil.getResString(hasSubFr.mCIA, R.string.university_popup_content))
                        .isDarkStatusBar(false)
                        .build();
            }
        });

        // isShowFinishTime returns true only when the cert is non-null, so cert is set whenever
        // this branch runs.
        RxViewUtil.addOnClick(hasSubFr.getRx(), hasSubFr.iv_class_finish, o -> {
            ProductInfo info = hasSubFr.mCIA.productInfo;
            CertBean cert = info.getExtra().getCert();
            if (isShowFinishTime(info)) {
                CertificateListActivity.enterCertificateDetail(hasSubFr.mCIA, cert.getType(), cert.getId());
            }
        });
        // Registered once; repeated fills reuse the same listener.
        if (offsetListener == null) {
            offsetListener = (layout, verticalOffset) -> {
                float height = layout.getTotalScrollRange();
                float dis = verticalOffset * 1.0f;
                // per is 1 minus the share of the range scrolled; offset -150 of a 300 range gives
                // 0.5.
                float per = 1 - Math.abs(dis / height);
                // A zero range with a zero offset gives 0/0, which is NaN, so such events are
                // ignored.
                if (Float.isNaN(per)) {
                    return;
                }
                // Skips duplicate offsets and a zero range, so headerViewChange runs only on a
                // real change.
                if (per == tempPer || height == 0) {
                    return;
                }
                tempPer = per;
                // 按照30%位置渐变
                float rate = Math.abs(dis / (height * 0.3f));
                // quickRate reaches 0 once a third as far as per has gone, at 30% of the range,
                // and keeps falling past it; offset -45 of 300 gives per 0.85 and quickRate 0.5.
                quickRate = 1 - rate;

                headerViewChange(per, quickRate);
            };
            hasSubFr.app_bar.addOnOffsetChangedListener(offsetListener);
        }
    }


    /**
     * True only when the fragment view exists, a cert is present, the university is marked
     * graduated and the cert id is non-empty; every other case uses the progress layout.
     */
    public boolean isShowFinishTime(ProductInfo intro) {
        if (hasSubFr.getView() == null) {
            return false;
        }
        CertBean cert = intro.getExtra().getCert();
        if (cert == null) {
            return false;
        }
        if (!intro.getExtra().getUniversity().isIs_graduated()) {
            return false;
        }
        if (!StrOperationUtil.isEmpty(cert.getId())) {
            return true;
        }
        return false;
    }

    /**
     * Progress-layout counterpart of configFinishUi; it does nothing in the graduated case.
     */
    public void refreshProgress(ProductInfo intro) {
        if (hasSubFr.mCIA == null || hasSubFr.mCIA.isFinishing() || !hasSubFr.isAdded()) {
            return;
        }
        if (!isShowFinishTime(intro)) {
            hasSubFr.iv_class_finish.setVisibility(View.GONE);
            hasSubFr.iv_learning_progress.setVisibility(View.VISIBLE);
            int rate_percent = intro.getExtra().getRate().getRate_percent();
            // Values above 100 are capped so the bar and the text never exceed 100%.
            if (rate_percent > 100) {
                rate_percent = 100;
            }
            hasSubFr.pb_learning_progress.setProgress(rate_percent);
            String text = ResUtil.getResString(BaseApplication.getContext(), R.string.has_learn_finish) + " " + rate_percent + "%";
            hasSubFr.tv_learning_progress.setText(text);
            // Remeasured after the text changes, because the percent digits change the pill width
            // that the slide offset uses.
            hasSubFr.ll_learning_progress.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,	View.MeasureSpec.UNSPECIFIED));
            ll_learning_progress_width = hasSubFr.ll_learning_progress.getMeasuredWidth();

            hasSubFr.ll_learning_progress.setVisibility(View.VISIBLE);
            hasSubFr.fr_learning_progress.setVisibility(View.VISIBLE);

            // As in configFinishUi, a pill that is already collapsed is placed at the full left
            // offset straight away.
            if (is_ll_learning_pg_left) {
                if (layoutParamsLearningArea == null) {
                    layoutParamsLearningArea = (ViewGroup.MarginLayoutParams) hasSubFr.ll_learning_progress.getLayoutParams();
                }
                layoutParamsLearningArea.rightMargin = ll_learning_progress_base_right_margin +
                        (ll_learning_progress_right_base_fix_dpx - ll_learning_progress_width
                                - ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_21)
                                - ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_22));
                hasSubFr.ll_learning_progress.setLayoutParams(layoutParamsLearningArea);
            }
        }
    }
}

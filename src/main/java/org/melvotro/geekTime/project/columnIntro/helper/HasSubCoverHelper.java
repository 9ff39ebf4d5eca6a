/*
 * Drives the collapsing header of a subscribed column's intro page, reading and writing the views
 * and intro data held by a HasSubFragment. fillCoverByIntro fills the header from the intro, wires
 * click handlers, creates one shared ValueAnimator for the learning-progress area and registers an
 * app bar offset listener once. The listener turns the collapse offset into a fraction and a
 * faster-fading alpha and passes both to headerViewChange, which moves and shrinks the title,
 * fades the info areas and, when crossing 0.7, runs the animator to slide the progress area.
 * configFinishUi and refreshProgress switch that area between the certificate state and a percent
 * bar, re-measuring its width, which the slide offsets depend on.
 */
package org.melvotro.geekTime.project.columnIntro.helper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.google.android.material.appbar.AppBarLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.GradientUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.HasSubFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.arrowPopup.CustomPopupWindow;
import org.melvotro.geekTime.project.columnIntro.detail.ColumnHasSubDetailActivity;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductCertificate;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.CertificateDetailActivity;

/**
 * Built once per fragment view, after the views exist, because the constructor enlarges the header
 * by the status bar height and records the resulting margins as baselines.
 */
public class HasSubCoverHelper {

    private final HasSubFragment hasSubFr;

    /**
     * Last collapse fraction seen by the offset listener; configFinishUi replays it so a state
     * change matches the current scroll. It stays 0 until the first offset event.
     */
    private float tempPer;
    /**
     * Alpha that reaches 0 after only 30% of the scroll range, so info areas vanish well before
     * the header is fully collapsed.
     */
    private float quickRate;

    private ViewGroup.MarginLayoutParams layoutParamsMainTitle;
    /**
     * Title top margin after the status bar height was added; headerViewChange always offsets from
     * this value rather than from the current margin, so repeated calls don't accumulate.
     */
    private final int ll_main_title_base_top_margin;


    public HasSubCoverHelper(HasSubFragment fragment) {
        this.hasSubFr = fragment;

        // The header height and the title margin both grow by the status bar height so the header
        // content is pushed below the status bar.
        int statusBarHeight = StatusBarCompatUtil.getStatusBarHeight(BaseApplication.getContext());
        ViewGroup.LayoutParams layoutParams = hasSubFr.coll_top.getLayoutParams();
        layoutParams.height += statusBarHeight;
        hasSubFr.coll_top.setLayoutParams(layoutParams);

        layoutParamsMainTitle = (ViewGroup.MarginLayoutParams) hasSubFr.ll_main_title.getLayoutParams();
        layoutParamsMainTitle.topMargin += statusBarHeight;
        hasSubFr.ll_main_title.setLayoutParams(layoutParamsMainTitle);

        // Minimum height is status bar plus title bar plus 55dp.
        hasSubFr.coll_top.setMinimumHeight(
                statusBarHeight +
                        ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.title_bar_height) +
                        ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_55)
        );
        // These baselines are read after the status bar adjustment, and the animator and the
        // finish layout compute every slide offset from them.
        layoutParamsLearningArea = (ViewGroup.MarginLayoutParams) hasSubFr.ll_learning_progress.getLayoutParams();

        ll_main_title_base_top_margin = layoutParamsMainTitle.topMargin;
        ll_learning_progress_base_top_margin = layoutParamsLearningArea.topMargin;
        ll_learning_progress_base_right_margin = layoutParamsLearningArea.rightMargin;

    }


    /**
     * True while the progress area sits in its slid position; only headerViewChange flips it, so
     * the animator starts on a crossing of the threshold, not on every offset event.
     */
    private boolean is_ll_learning_pg_left = false;
    /**
     * Vertical travel of the progress area when it slides: 40dp upward.
     */
    private final int ll_learning_progress_top_fix_dpx = DensityUtil.dp2px(BaseApplication.getContext(),40);
    /**
     * Null until fillCoverByIntro creates it, so headerViewChange skips the slide before the
     * header is filled.
     */
    private ValueAnimator ll_learning_pg_anim;

    /**
     * per is 1 when fully expanded and 0 when fully collapsed. Returns early once the fragment's
     * view is gone, since all views touched here belong to it.
     */
    private void headerViewChange(float per, float quickAlphaRate) {
        if(hasSubFr.getView() == null){
            return;
        }
        ColumnIntroResult intro = hasSubFr.mCIA.intro;

        /** 标题变小 + 底部提示信息消失 */
        int fixTopSize = (hasSubFr.ll_learning_progress.getVisibility() == View.GONE && hasSubFr.fr_learning_progress.getVisibility() == View.GONE)
                ? DensityUtil.dp2px(BaseApplication.getContext(),60)
                : DensityUtil.dp2px(BaseApplication.getContext(),50) ;
        if (layoutParamsMainTitle == null) {
            layoutParamsMainTitle = (ViewGroup.MarginLayoutParams) hasSubFr.ll_main_title.getLayoutParams();
        }
        // The title moves down as the header collapses: with base 100px, fixTopSize 150px and per
        // 0.4 the margin is 100 + 150 * 0.6 + 0.5 = 190.5, truncated to 190. Text size goes from
        // 19 at per 1 to 17 at per 0.
        layoutParamsMainTitle.topMargin = (int) (ll_main_title_base_top_margin + fixTopSize * (1 - per) + 0.5f);
        hasSubFr.ll_main_title.setLayoutParams(layoutParamsMainTitle);
        hasSubFr.tv_main_title.setTextSize(19 - (1 - per) * 2);

        // 区域定位移动
        if (per <= 0.7f && ll_learning_pg_anim != null) {
            if (!is_ll_learning_pg_left) {
                is_ll_learning_pg_left = true;

                ll_learning_pg_anim.cancel();
                ll_learning_pg_anim.setFloatValues(1, 0);
                ll_learning_pg_anim.start();
                hasSubFr.ll_learning_progress.setEnabled(false);
                hasSubFr.mCIA.pubRequestUtil.uiHandler.postDelayed(() -> {
                    if(hasSubFr.getView() != null){
                        hasSubFr.ll_learning_progress.setEnabled(true);
                    }
                }, hasSubFr.app_bar.getScrollBarFadeDuration());
            }
        } else {
            // Above 0.7 the same steps run in reverse, animating from 0 back to 1 to restore the
            // base margins, but only if the area was slid.
            if (hasSubFr.app_bar != null) {
                if (ll_learning_pg_anim != null && is_ll_learning_pg_left) {
                    is_ll_learning_pg_left = false;

                    ll_learning_pg_anim.cancel();
                    ll_learning_pg_anim.setFloatValues(0, 1);
                    ll_learning_pg_anim.start();
                    hasSubFr.ll_learning_progress.setEnabled(false);
                    hasSubFr.mCIA.pubRequestUtil.uiHandler.postDelayed(() -> {
                        if(hasSubFr.getView() != null){
                            hasSubFr.ll_learning_progress.setEnabled(true);
                        }
                    }, hasSubFr.app_bar.getScrollBarFadeDuration());
                }
            }
        }

        /** 处理完成特殊样式 */
        if (isShowFinishTime(intro)) {
            // In the finished state the finish badge fades with quickAlphaRate, while the progress
            // area switches hard between opaque at per 0.3 or below and invisible above it.
            if (hasSubFr.iv_class_finish.getVisibility() != View.GONE) {
                hasSubFr.iv_class_finish.setAlpha(quickAlphaRate);
            }
            if (per <= 0.3f) {
                hasSubFr.ll_learning_progress.setAlpha(1);
            } else {
                hasSubFr.ll_learning_progress.setAlpha(0);
            }
        }
        /** 处理课程信息区域 */
        if (hasSubFr.ll_class_info_had_sub.getVisibility() != View.GONE) {
            hasSubFr.ll_class_info_had_sub.setAlpha(quickAlphaRate);
        }
    }

    /**
     * Asks certificateBoomHelper for the finish info only when the page is alive and
     * isShowFinishTime holds.
     */
    private void tryShowFinishBoom(ColumnIntroResult intro) {
        if (hasSubFr.mCIA != null && !hasSubFr.mCIA.isFinishing() && hasSubFr.isAdded()) {
            if (isShowFinishTime(intro)) {
                hasSubFr.certificateBoomHelper.getBoomInfo(intro.getId());
            }
        }
    }

    private ViewGroup.MarginLayoutParams layoutParamsLearningArea;
    private int ll_learning_progress_width = 0;
    private final int ll_learning_progress_right_base_fix_dpx = DensityUtil.getWidth(BaseApplication.getContext());
    private final int ll_learning_progress_base_top_margin;
    private final int ll_learning_progress_base_right_margin;

    /**
     * Does nothing if the activity is finishing or the fragment is detached. Calls
     * headerViewChange at the end with the last fraction and alpha so the new views take the
     * current scroll state.
     */
    public void configFinishUi(ColumnIntroResult intro) {
        if (hasSubFr.mCIA == null || hasSubFr.mCIA.isFinishing() || !hasSubFr.isAdded()) {
            return;
        }
        if (isShowFinishTime(intro)) {
            hasSubFr.iv_learning_progress.setVisibility(View.INVISIBLE);
            hasSubFr.fr_learning_progress.setVisibility(View.GONE);

            hasSubFr.ll_learning_progress.setVisibility(View.VISIBLE);
            // 关闭当前弹窗
            Activity activity = AtyManager.getInstance().currentActivity();
            // The current activity is checked against CustomPopupWindow, so an open hint popup is
            // closed with a back press before the text changes.
            if (activity instanceof CustomPopupWindow) {
                activity.onBackPressed();
            }
            String learn_finish = ResUtil.getResString(BaseApplication.getContext(), R.string.learn_finish);
            hasSubFr.tv_learning_progress.setText(learn_finish);

            // 由于尚未完成第一次测量，view显示为“消失”，所以这里为0
            hasSubFr.ll_learning_progress.measure(0, 0);
            // 所以finish前，要设置到它。否则0
            ll_learning_progress_width = hasSubFr.ll_learning_progress.getMeasuredWidth();
            // 判断，如果已经到达左部，设置 rightMargin
            if (is_ll_learning_pg_left) {
                hasSubFr.ll_learning_progress.setAlpha(1);

                if (layoutParamsLearningArea == null) {
                    layoutParamsLearningArea = (ViewGroup.MarginLayoutParams) hasSubFr.ll_learning_progress.getLayoutParams();
                }
                // Same right margin the animator reaches at value 0. Example: base 30px, screen
                // 1080px, width 300px, dp_21 63px, dp_22 66px gives 30 + (1080 - 300 - 63 - 66) =
                // 681. The top margin is not touched here.
                layoutParamsLearningArea.rightMargin = ll_learning_progress_base_right_margin +
                        (ll_learning_progress_right_base_fix_dpx - ll_learning_progress_width -
                                ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_21) -
                                ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_22));
                hasSubFr.ll_learning_progress.setLayoutParams(layoutParamsLearningArea);
            } else {
                hasSubFr.ll_learning_progress.setAlpha(0);
            }
            hasSubFr.iv_class_finish.setVisibility(View.VISIBLE);

            headerViewChange(tempPer, quickRate);
        }
    }

    /**
     * Kept so repeated fillCoverByIntro calls add the listener to the app bar only once.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    /**
     * 头图的内容
     */
    public void fillCoverByIntro() {
        // Reads mCIA.intro directly, so the intro must already be loaded. Tapping the title opens
        // the column detail screen.
        final ColumnIntroResult intro = hasSubFr.mCIA.intro;

        hasSubFr.tv_main_title.setText(intro.getTitle());
        RxViewUtil.addOnClick(hasSubFr.getRx(), hasSubFr.ll_main_title, o -> {
            if(hasSubFr.getActivity() == null){
                return;
            }
            ColumnHasSubDetailActivity.comeIn(hasSubFr.getActivity(), intro, false);
        });

        try {
            // Any exception from parsing the cover color, or from the cover itself, falls back to
            // loading the square cover with Glide and showing a blurred copy as the app bar
            // background.
            GradientUtil.setGradientColor(Color.parseColor(intro.getCover().getColor()), hasSubFr.rl_content);
        } catch (Exception e) {
            Glide.with(BaseApplication.getContext()).asBitmap().load(intro.getCover().getSquare())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            // The bitmap may arrive after the fragment's view is destroyed, so it
                            // is dropped then.
                            if(hasSubFr.getView() == null){
                                return;
                            }
                            hasSubFr.app_bar_bg.setImageBitmap(BitmapUtil.rsBlur(BaseApplication.getContext(), resource, 20, 0.2f));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }
                    });
        }
        if (intro.isIs_video()) {
            hasSubFr.iv_video_icon.setVisibility(View.VISIBLE);
        } else {
            hasSubFr.iv_video_icon.setVisibility(View.GONE);
        }

        // A finished column hides the update frequency with INVISIBLE, which keeps its space in
        // the layout.
        if (intro.isIs_finish()) {
            hasSubFr.update_time_header.setVisibility(View.INVISIBLE);
            hasSubFr.tv_update_time_header.setVisibility(View.INVISIBLE);
            hasSubFr.tv_update_time_header.setText(" ");
        } else {
            hasSubFr.update_time_header.setVisibility(View.VISIBLE);
            hasSubFr.tv_update_time_header.setVisibility(View.VISIBLE);
            hasSubFr.tv_update_time_header.setText(intro.getUpdate_frequency());
        }
        // Exactly one of the two progress paths runs, chosen by the finished state.
        if (isShowFinishTime(intro)) {
            configFinishUi(intro);
        } else {
            refreshProgress(intro);
        }
        hasSubFr.tv_update_process_header1.setText(String.valueOf(intro.getArticle().getCount()));
        // Finished columns show the article count with a "finished" unit; otherwise both count and
        // count_pub are shown with their units.
        if (intro.isIs_finish()) {
            hasSubFr.tv_update_process_header_unit1.setVisibility(View.VISIBLE);
            hasSubFr.tv_update_process_header_unit1.setText(R.string.update_finish);
            hasSubFr.tv_update_process_header2.setVisibility(View.GONE);
            hasSubFr.tv_update_process_header_unit2.setVisibility(View.GONE);
        } else {
            hasSubFr.tv_update_process_header_unit1.setVisibility(View.VISIBLE);
            hasSubFr.tv_update_process_header_unit1.setText(R.string.class_had_update);
            hasSubFr.tv_update_process_header1.setText(String.valueOf(intro.getArticle().getCount()));
            hasSubFr.tv_update_process_header2.setText(String.valueOf(intro.getArticle().getCount_pub()));
            hasSubFr.tv_update_process_header2.setVisibility(View.VISIBLE);
            hasSubFr.tv_update_process_header_unit2.setVisibility(View.VISIBLE);
        }

        // Created once. Value 1 means base margins and value 0 the slid position. Top margin is
        // base minus 40dp times (1 - value): with base 120px, 40dp as 120px and value 0.5, 120 -
        // 60 + 0.5 = 60.5, truncated to 60. The width is read on every frame, so re-measures in
        // configFinishUi or refreshProgress affect the next slide.
        if (ll_learning_pg_anim == null) {
            ll_learning_pg_anim = ValueAnimator.ofFloat(0f, 1f);
            ll_learning_pg_anim.setDuration(hasSubFr.app_bar.getScrollBarFadeDuration());
            ll_learning_pg_anim.addUpdateListener(animation -> {
                if(hasSubFr.getView() == null){
                    return;
                }
                Float value = (Float) animation.getAnimatedValue();
                if (layoutParamsLearningArea == null) {
                    layoutParamsLearningArea = (ViewGroup.MarginLayoutParams) hasSubFr.ll_learning_progress.getLayoutParams();
                }
                layoutParamsLearningArea.topMargin = (int) (ll_learning_progress_base_top_margin - ll_learning_progress_top_fix_dpx * (1 - value) + 0.5);

                layoutParamsLearningArea.rightMargin = (int) (ll_learning_progress_base_right_margin +
                        (ll_learning_progress_right_base_fix_dpx - ll_learning_progress_width -
                                ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_21) -
                                ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_22)) * (1 - value) + 0.5);
                hasSubFr.ll_learning_progress.setLayoutParams(layoutParamsLearningArea);
            });
        }
        // 点击
        RxViewUtil.addOnClick(hasSubFr.getRx(), hasSubFr.ll_learning_progress, o -> {
            ColumnIntroResult columnIntro = hasSubFr.mCIA.intro;
            final ProductCertificate cert = columnIntro.getExtra().getCert();
            if (isShowFinishTime(columnIntro)) {
                if(cert == null){
                    return;
                }
               CertificateDetailActivity.comeIn(hasSubFr.mCIA,cert.getId());
            } else {
                //弹出提示框
                int[] xy = new int[2];
                hasSubFr.iv_learning_progress.getLocationInWindow(xy);
                /** 重新设置偏移量 */
                xy[0] += hasSubFr.iv_learning_progress.getWidth() / 2;
                xy[1] += hasSubFr.ll_learning_progress.getHeight();
                new CustomPopupWindow.Builder(hasSubFr.mCIA)
                        .setShowLocation(xy)
                        .setContent(ResUtil.getResString(hasSubFr.mCIA, R.string.has_sub_popup_content))
                        .isDarkStatusBar(false)
                        .build();
            }
        });
        // The finish badge opens the certificate only while isShowFinishTime holds.
        RxViewUtil.addOnClick(hasSubFr.getRx(), hasSubFr.iv_class_finish, o -> {
            ColumnIntroResult columnIntro = hasSubFr.mCIA.intro;
            final ProductCertificate cert = columnIntro.getExtra().getCert();
            if (isShowFinishTime(columnIntro)) {
                CertificateDetailActivity.comeIn(hasSubFr.mCIA, cert.getId());
            }
        });

        if (offsetListener == null) {
            // per = 1 - |offset / range|: with range 600 and offset -150, per is 0.75 and
            // quickRate is 1 - 150 / 180 ≈ 0.17. A zero range with zero offset gives NaN and
            // returns; the f != 0 check also drops a zero range with a non-zero offset, and an
            // unchanged per skips the update.
            offsetListener = (appBarLayout, verticalOffset) -> {
                float f = appBarLayout.getTotalScrollRange();
                float tempAlphaIndex = verticalOffset * 1.0f;
                float per = 1.0f - Math.abs(tempAlphaIndex / f);

                if (Float.isNaN(per)) {
                    return;
                }

                if (per != tempPer && f != 0) {
                    tempPer = per;
                    float tempF = f * 0.3f;
                    quickRate = 1.0f - Math.abs(tempAlphaIndex / tempF);
                    headerViewChange(per, quickRate);
                }
            };
            hasSubFr.app_bar.addOnOffsetChangedListener(offsetListener);
        }
        // Runs after all wiring, so the finish info is requested only once the header is filled.
        tryShowFinishBoom(intro);
    }


    /**
     * 判断是否显示完成的文案
     */
    public boolean isShowFinishTime(ColumnIntroResult intro) {
        // True only when the view exists, the subscription is done, a certificate exists and its
        // id is non-empty; a destroyed view therefore reads as unfinished.
        if(hasSubFr.getView() == null){
            return false;
        }
        if(!intro.getExtra().getSub().isHad_done()){
            return false;
        }
        if(intro.getExtra().getCert() == null){
            return false;
        }
        if(StrOperationUtil.isEmpty(intro.getExtra().getCert().getId())){
            return false;
        }
        return true;
    }

    /**
     * 展示当前的进度
     */
    public void refreshProgress(ColumnIntroResult intro) {
        // Same alive checks as configFinishUi. Acts only outside the finished state: it hides the
        // finish badge and shows the percent bar.
        if (hasSubFr.mCIA == null || hasSubFr.mCIA.isFinishing() || !hasSubFr.isAdded()) {
            return;
        }
        if (!isShowFinishTime(intro)) {
            hasSubFr.iv_class_finish.setVisibility(View.GONE);
            hasSubFr.iv_learning_progress.setVisibility(View.VISIBLE);
            int percent = intro.getExtra().getRate().getRate_percent();
            // Percent is capped at 100 but not raised from below, so 130 shows as 100.
            if (percent > 100) {
                percent = 100;
            }
            hasSubFr.pb_learning_progress.setProgress(percent);
            String learn_finish1 = ResUtil.getResString(BaseApplication.getContext(), R.string.has_learn_finish) + " " + percent + "%";
            hasSubFr.tv_learning_progress.setText(learn_finish1);
            // 由于尚未完成第一次测量，view显示为“消失”，所以这里为0
            hasSubFr.ll_learning_progress.measure(0, 0);
            // 所以finish前，要设置到它。否则0
            ll_learning_progress_width = hasSubFr.ll_learning_progress.getMeasuredWidth();

            // 数量不大于0时，隐藏进度区域
            if (intro.getArticle() != null && intro.getArticle().getCount_req() > 0) {
                hasSubFr.ll_learning_progress.setVisibility(View.VISIBLE);
                hasSubFr.fr_learning_progress.setVisibility(View.VISIBLE);
            } else {
                hasSubFr.ll_learning_progress.setVisibility(View.GONE);
                hasSubFr.fr_learning_progress.setVisibility(View.GONE);
            }

            // 判断，如果已经到达左部，设置 rightMargin
            if (is_ll_learning_pg_left) {
                if (layoutParamsLearningArea == null) {
                    layoutParamsLearningArea = (ViewGroup.MarginLayoutParams) hasSubFr.ll_learning_progress.getLayoutParams();
                }
                layoutParamsLearningArea.rightMargin = ll_learning_progress_base_right_margin +
                        (ll_learning_progress_right_base_fix_dpx - ll_learning_progress_width -
                                ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_21) -
                                ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_22));
                hasSubFr.ll_learning_progress.setLayoutParams(layoutParamsLearningArea);
            }
        }
    }
}

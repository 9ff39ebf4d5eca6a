/*
 * Drives the collapsing header of a subscribed open-course intro screen. It fills the title, cover
 * background, update labels and learning-progress pill from the fragment's intro data, then
 * reshapes the header as the AppBarLayout scrolls. The constructor shifts views down by the status
 * bar height and records their base margins, and fillCoverByIntro then wires click handlers, one
 * ValueAnimator and one offset listener. The offset listener turns the scroll offset into an
 * expanded fraction for headerViewChange, which moves and shrinks the title, slides the progress
 * pill and fades other views. refreshProgress and configFinishUi pick between the progress state
 * and the finished-with-certificate state, sharing the pill's measured width and slide flag with
 * the animator.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;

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
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.columnDiyViews.arrowPopup.CustomPopupWindow;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductCertificate;
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.CertificateDetailActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcHasSubFragment;
import org.melvotro.geekTime.project.opencourse.detail.OcHasSubDetailActivity;

public class OcHasSubCoverHelper {
    /**
     * Fast fade factor from the last scroll event: 1 when expanded, 0 after 30% of the scroll
     * range, negative beyond that; kept so configFinishUi can replay the last state.
     */
    private float quickRate;
    /**
     * Last expanded fraction seen by the offset listener, used to skip repeated offsets and to
     * replay the header state.
     */
    private float tempPer;
    private final OcHasSubFragment hasSubFr;
    /**
     * Vertical distance, 40dp in px, the progress pill rises by when it slides to its collapsed
     * position.
     */
    private final int ll_learning_progress_top_fix_dpx = DensityUtil.dp2px(BaseApplication.getContext(),40f);
    //属性动画 ll_learning_progress 的

    private int ll_learning_progress_width = 0;
    /**
     * Screen width in px, the starting point for how far the right margin grows to push the pill
     * to the left side.
     */
    private final int ll_learning_progress_right_base_fix_dpx = DensityUtil.getWidth(BaseApplication.getContext());


    /**
     * Captured after the status-bar shift, so every animated margin is an offset from these and
     * keeps that shift.
     */
    private final int ll_main_title_base_top_margin;
    private final int ll_learning_progress_base_top_margin;
    private final int ll_learning_progress_base_right_margin;
    /**
     * Cached layout params, re-fetched lazily wherever they are null before being mutated.
     */
    private MarginLayoutParams layoutParamsMainTitle;
    private MarginLayoutParams layoutParamsLearningArea;

    public OcHasSubCoverHelper(OcHasSubFragment hasSubFr){
        this.hasSubFr = hasSubFr;
        int statusBarHeight = StatusBarCompatUtil.getStatusBarHeight(BaseApplication.getContext());

        //toolbar的高度
        LayoutParams collLayoutParams = hasSubFr.coll_top.getLayoutParams();
        // Grows the collapsing area by the status bar height so it still fits the title pushed
        // down at the next step.
        collLayoutParams.height = collLayoutParams.height+statusBarHeight;
        hasSubFr.coll_top.setLayoutParams(collLayoutParams);

        //setting main title params
        layoutParamsMainTitle = (MarginLayoutParams) hasSubFr.ll_main_title.getLayoutParams();
        layoutParamsMainTitle.topMargin = layoutParamsMainTitle.topMargin + statusBarHeight;
        hasSubFr.ll_main_title.setLayoutParams(layoutParamsMainTitle);

        //setting title minHeight
        int minHeight = statusBarHeight + ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.title_bar_height)
                + ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_55);
        // Minimum height is status bar plus title bar plus the 55dp dimen, the smallest height the
        // header is given.
        hasSubFr.coll_top.setMinimumHeight(minHeight);

        //setting ll_learning_progress params
        layoutParamsLearningArea = (MarginLayoutParams) hasSubFr.ll_learning_progress.getLayoutParams();

        // Read here rather than earlier so the base values already include the status-bar offset
        // added above.
        ll_main_title_base_top_margin = layoutParamsMainTitle.topMargin;
        ll_learning_progress_base_top_margin = layoutParamsLearningArea.topMargin;
        ll_learning_progress_base_right_margin = layoutParamsLearningArea.rightMargin;
    }

    //setting title
    public void fillCoverByIntro(){

        // The intro is captured here only for the title click; the other click handlers re-read
        // hasSubFr.mCIA.intro so they act on whatever intro is current when tapped.
        ColumnIntroResult intro = hasSubFr.mCIA.intro;

        hasSubFr.tv_main_title.setText(intro.getTitle());

        // Opens the course detail for this intro; ignored once the fragment is detached from its
        // activity.
        RxViewUtil.addOnClick(hasSubFr.getRx(), hasSubFr.ll_main_title, O -> {
            if(hasSubFr.getActivity() == null) return;
            OcHasSubDetailActivity.comeIn(hasSubFr.getActivity(),intro,false);
        });

        // A parsable cover colour paints a gradient on the content; any exception while doing so
        // falls back to loading the square cover and blurring it (radius 20, scale 0.2) into the
        // app bar background.
        try {
            GradientUtil.setGradientColor(Color.parseColor(intro.getCover().getColor()), hasSubFr.rl_content);
        }catch (Exception e){
            Glide.with(BaseApplication.getContext())
                    .asBitmap()
                    .load(intro.getCover().getSquare())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,Transition<? super Bitmap> transition) {
                            // The load finishes asynchronously, so the fragment's view may be gone
                            // by then.
                            if(hasSubFr.getView() == null)return;
                            hasSubFr.app_bar_bg.setImageBitmap(BitmapUtil.rsBlur(BaseApplication.getContext(),resource,20,0.2F));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }
                    });
        }

        if (intro.isIs_video()){
            hasSubFr.iv_video_icon.setVisibility(View.VISIBLE);
        }else {
            hasSubFr.iv_video_icon.setVisibility(View.GONE);
        }

        // A finished course hides the update-frequency header with INVISIBLE, keeping its space in
        // the layout.
        if (intro.isIs_finish()){
            hasSubFr.update_time_header.setVisibility(View.INVISIBLE);
            hasSubFr.tv_update_time_header.setVisibility(View.INVISIBLE);
            hasSubFr.tv_update_time_header.setText(" ");
        } else {
            hasSubFr.update_time_header.setVisibility(View.VISIBLE);
            hasSubFr.tv_update_time_header.setVisibility(View.VISIBLE);
            hasSubFr.tv_update_time_header.setText(intro.getUpdate_frequency());
        }

        // Exactly one of the two pill states is configured, depending on whether a certificate can
        // be shown.
        if (isShowFinishTime(intro)){
            configFinishUi(intro);
        }else{
            refreshProgress(intro);
        }

        hasSubFr.tv_update_process_header1.setText(String.valueOf(intro.getArticle().getCount()));

        // Finished courses show the article count with the finished label; otherwise both the
        // count and the published count are shown.
        if (intro.isIs_finish()){
            hasSubFr.tv_update_process_header_unit1.setVisibility(View.VISIBLE);
            hasSubFr.tv_update_process_header_unit1.setText(R.string.update_finish);

            hasSubFr.tv_update_process_header2.setVisibility(View.GONE);
            hasSubFr.tv_update_process_header_unit2.setVisibility(View.GONE);

        }else {
            hasSubFr.tv_update_process_header_unit1.setVisibility(View.VISIBLE);
            hasSubFr.tv_update_process_header_unit1.setText(R.string.class_had_update);
            hasSubFr.tv_update_process_header1.setText(String.valueOf(intro.getArticle().getCount()));
            hasSubFr.tv_update_process_header2.setText(String.valueOf(intro.getArticle().getCount_pub()));
            hasSubFr.tv_update_process_header2.setVisibility(View.VISIBLE);
            hasSubFr.tv_update_process_header_unit2.setVisibility(View.VISIBLE);
        }

        // Created once and reused on later calls; headerViewChange sets its direction, 1→0 to
        // slide the pill up and left, 0→1 to bring it back, and its duration is the app bar's
        // scrollbar fade duration.
        if (ll_learning_pg_anim == null){
            ll_learning_pg_anim = ValueAnimator.ofFloat(0,1);

            ll_learning_pg_anim.setDuration(hasSubFr.app_bar.getScrollBarFadeDuration());
            ll_learning_pg_anim.addUpdateListener(animation -> {
                if(hasSubFr.getView() == null) return;
                Float currentAlpha = (Float) animation.getAnimatedValue();
                if(layoutParamsLearningArea == null) {
                    layoutParamsLearningArea = (MarginLayoutParams) hasSubFr.ll_learning_progress.getLayoutParams();
                }

                // At value v the top margin is base minus 40dp×(1−v), rounded; v=1 gives the base
                // margin, v=0 lifts the pill the full 40dp.
                layoutParamsLearningArea.topMargin = (int) (ll_learning_progress_base_top_margin - ll_learning_progress_top_fix_dpx*(1-currentAlpha)+0.5);
                // Right margin adds (screen width − pill width − the two dimens)×(1−v); with
                // screen 1080px, pill 300px and dimens summing 120px, v=0 adds 660px and v=0.5
                // adds 330px.
                layoutParamsLearningArea.rightMargin = (int) (ll_learning_progress_base_right_margin
                        + (ll_learning_progress_right_base_fix_dpx
                        - ll_learning_progress_width
                        - ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_21)
                        -  ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_22))*(1f-currentAlpha)+0.5);

                hasSubFr.ll_learning_progress.setLayoutParams(layoutParamsLearningArea);
            });

        }

        // In the certificate state a tap opens the certificate (if any); otherwise it shows a
        // popup anchored at the horizontal centre of the progress icon and below by the pill's
        // height.
        RxViewUtil.addOnClick(hasSubFr.getRx(), hasSubFr.ll_learning_progress, O -> {
            ColumnIntroResult currentIntro = hasSubFr.mCIA.intro;
            ProductCertificate cert = currentIntro.getExtra().getCert();
            if (isShowFinishTime(currentIntro)) {
                if (cert == null) return;
                CertificateDetailActivity.comeIn(hasSubFr.mCIA,cert.getId());
            } else {
                int[] pos = new int[2];
                hasSubFr.iv_learning_progress.getLocationInWindow(pos);
                pos[0] += hasSubFr.iv_learning_progress.getWidth()/2;
                pos[1] += hasSubFr.ll_learning_progress.getHeight();

                new CustomPopupWindow.Builder(hasSubFr.mCIA)
                        .setShowLocation(pos)
                        .setContent(ResUtil.getResString(hasSubFr.mCIA,R.string.has_sub_popup_content))
                        .isDarkStatusBar(false)
                        .build();
            }

        });

        // No null check is needed here because isShowFinishTime already requires a certificate
        // with a non-empty id.
        RxViewUtil.addOnClick(hasSubFr.getRx(), hasSubFr.iv_class_finish, O -> {
            ColumnIntroResult currentIntro = hasSubFr.mCIA.intro;
            ProductCertificate cert = currentIntro.getExtra().getCert();
            if (isShowFinishTime(currentIntro)) {
                CertificateDetailActivity.comeIn(hasSubFr.mCIA,cert.getId());
            }
        });

        // Registered once per helper. per = 1 − |offset/range|: range 400 and offset −100 give per
        // 0.75 and quickRate 1 − 100/120 ≈ 0.17.
        if (offsetListener == null){
            offsetListener = (appBarLayout,verticalOffset)->{
                final float scrollRange = appBarLayout.getTotalScrollRange();
                final float offset = verticalOffset*1.0f;
                final float per = 1 - Math.abs(offset/scrollRange);
                // A zero range with zero offset gives 0/0 = NaN; a zero range with a nonzero
                // offset gives an infinite per, stopped by the range check on the next line.
                if (Float.isNaN(per)) return;
                if (per == tempPer || scrollRange == 0.0f)return;
                tempPer = per;

                quickRate = 1 - Math.abs(offset/(scrollRange*0.3f));

                headerViewChange(per,quickRate);
            };
            hasSubFr.app_bar.addOnOffsetChangedListener(offsetListener);
        }
            
    }

    //属性动画 ll_learning_pg 的左右间隔
    private boolean is_ll_learning_pg_left = false;
    /**
     * Slides the progress pill between its expanded and collapsed positions;
     * is_ll_learning_pg_left records which end it was last sent to.
     */
    private ValueAnimator ll_learning_pg_anim;
    /**
     * Kept in a field so fillCoverByIntro adds the listener only once.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * Called on each distinct scroll fraction and when configFinishUi replays the last one; per is
     * 1 expanded and 0 collapsed.
     */
    private void headerViewChange(float per, float quickRate) {

        if(hasSubFr.getView() == null) return;
        ColumnIntroResult intro = hasSubFr.mCIA.intro;
        // The title travels 60dp when both progress views are gone and 50dp otherwise.
        int process_header = hasSubFr.ll_learning_progress.getVisibility() == View.GONE && hasSubFr.fr_learning_progress.getVisibility() == View.GONE? DensityUtil.dp2px(BaseApplication.getContext(),60f):DensityUtil.dp2px(BaseApplication.getContext(),50f);

        if (layoutParamsMainTitle == null) {
            layoutParamsMainTitle = (MarginLayoutParams)hasSubFr.ll_main_title.getLayoutParams();
        }
        // Title margin moves linearly with collapse: per 0.5 with 50dp travel adds 25dp.
        layoutParamsMainTitle.topMargin = (int) (ll_main_title_base_top_margin + (process_header*(1-per))+0.5f);
        hasSubFr.ll_main_title.setLayoutParams(layoutParamsMainTitle);


        // Size goes from 19 fully expanded to 17 fully collapsed.
        hasSubFr.tv_main_title.setTextSize(19-2*(1-per));

        // The flag makes the slide start only once per crossing of 0.7; cancelling first stops a
        // half-run slide before its values are reversed.
        if (per <= 0.7f && ll_learning_pg_anim != null){
            if (!is_ll_learning_pg_left){
                is_ll_learning_pg_left = true;
                ll_learning_pg_anim.cancel();//取消正在运行的动画
                ll_learning_pg_anim.setFloatValues(1,0);
                ll_learning_pg_anim.start();

                // The pill stays disabled for the slide's duration so it can't be tapped mid-move.
                hasSubFr.ll_learning_progress.setEnabled(false);
                hasSubFr.mCIA.pubRequestUtil.uiHandler.postDelayed(()->{
                    if(hasSubFr.getView() == null) return;
                    hasSubFr.ll_learning_progress.setEnabled(true);
                },hasSubFr.app_bar.getScrollBarFadeDuration());
            }
        }else if (hasSubFr.app_bar != null){
            if (ll_learning_pg_anim!=null && is_ll_learning_pg_left){
                is_ll_learning_pg_left = false;
                ll_learning_pg_anim.cancel();
                ll_learning_pg_anim.setFloatValues(0f,1f);
                ll_learning_pg_anim.start();

                hasSubFr.ll_learning_progress.setEnabled(false);
                hasSubFr.mCIA.pubRequestUtil.uiHandler.postDelayed(()->{
                    if(hasSubFr.getView() == null) return;
                    hasSubFr.ll_learning_progress.setEnabled(true);
                },hasSubFr.app_bar.getScrollBarFadeDuration());
            }
        }

        // In the certificate state the finish badge fades with the fast factor, and the pill is
        // only visible near collapse, at per 0.3 or below.
        if (isShowFinishTime(intro)){
            if(hasSubFr.iv_class_finish.getVisibility() != View.GONE) {
                hasSubFr.iv_class_finish.setAlpha(quickRate);
            }

            if (per <= 0.3f){
                hasSubFr.ll_learning_progress.setAlpha(1);
            }else {
                hasSubFr.ll_learning_progress.setAlpha(0);
            }
        }

        // The subscription info block fades out over the first 30% of the scroll.
        if (hasSubFr.ll_class_info_had_sub.getVisibility() != View.GONE){
            hasSubFr.ll_class_info_had_sub.setAlpha(quickRate);
        }

    }

    //课程状态条
    public boolean isShowFinishTime(ColumnIntroResult intro){
        // True only when the fragment has a view, the subscription is marked done, and a
        // certificate with a non-empty id exists.
        if (hasSubFr.getView() == null) return false;
        if (!intro.getExtra().getSub().isHad_done()) return false;
        if (intro.getExtra().getCert() == null) return false;
        if(StrOperationUtil.isEmpty(intro.getExtra().getCert().getId())) return false;
        return true;
    }

    public void refreshProgress(ColumnIntroResult intro){
        // Skips work once the activity is finishing or the fragment is not added.
        if (hasSubFr.mCIA==null || hasSubFr.mCIA.isFinishing() || !hasSubFr.isAdded())return;

        // Leaves the certificate state untouched so progress text can't overwrite it.
        if (isShowFinishTime(intro)){
            return;
        }

        hasSubFr.iv_class_finish.setVisibility(View.GONE);
        hasSubFr.iv_learning_progress.setVisibility(View.VISIBLE);

        int percent = intro.getExtra().getRate().getRate_percent();

        // Progress is capped at 100 before it reaches the bar and the label.
        if (percent > 100){
            percent = 100;
        }
        hasSubFr.pb_learning_progress.setProgress(percent);

        String progressStr = ResUtil.getResString(BaseApplication.getContext(),R.string.has_learn_finish) + " " + percent +"%";

        hasSubFr.tv_learning_progress.setText(progressStr);
        // measure(0,0) uses unspecified specs, giving the pill's natural width for its new text;
        // the slide distance depends on it.
        hasSubFr.ll_learning_progress.measure(0,0);
        ll_learning_progress_width = hasSubFr.ll_learning_progress.getMeasuredWidth();

        // Both progress views are hidden when the course has no required article count.
        if (intro.getArticle()!=null && intro.getArticle().getCount_req() > 0 ){
            hasSubFr.ll_learning_progress.setVisibility(View.VISIBLE);
            hasSubFr.fr_learning_progress.setVisibility(View.VISIBLE);
        }else {
            hasSubFr.ll_learning_progress.setVisibility(View.GONE);
            hasSubFr.fr_learning_progress.setVisibility(View.GONE);
        }
        
        // If the pill already sits on the left, its right margin is reset at once to the fully
        // slid value for the new width, without animating.
        if(is_ll_learning_pg_left) {
            if(layoutParamsLearningArea == null) {
                layoutParamsLearningArea = (MarginLayoutParams) hasSubFr.ll_learning_progress.getLayoutParams();
            }
            layoutParamsLearningArea.rightMargin = ll_learning_progress_base_right_margin
                                                    + (ll_learning_progress_right_base_fix_dpx
                                                    - ll_learning_progress_width
                                                    -  ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_21)
                                                    - ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_22));

            hasSubFr.ll_learning_progress.setLayoutParams(layoutParamsLearningArea);
        }
    }

    public void configFinishUi(ColumnIntroResult intro){
        // Same lifecycle guard as refreshProgress.
        if ((BaseIntroActivity)hasSubFr.mCIA==null || hasSubFr.mCIA.isFinishing() || !hasSubFr.isAdded())return;

        if (isShowFinishTime(intro)){

            // Hides the progress icon and bar and keeps the pill, which now shows finished text.
            hasSubFr.iv_learning_progress.setVisibility(View.INVISIBLE);
            hasSubFr.fr_learning_progress.setVisibility(View.GONE);
            hasSubFr.ll_learning_progress.setVisibility(View.VISIBLE);

            // A CustomPopupWindow open as the current activity is closed via back press so the
            // progress popup doesn't linger.
            Activity currentActivity = AtyManager.getInstance().currentActivity();
            if (currentActivity instanceof CustomPopupWindow){
                currentActivity.onBackPressed();
            }

            String finishTime = ResUtil.getResString(BaseApplication.getContext(),R.string.learn_finish);
            hasSubFr.tv_learning_progress.setText(finishTime);
            // Re-measured because the finished text changes the pill's width and therefore its
            // slide distance.
            hasSubFr.ll_learning_progress.measure(0,0);
            ll_learning_progress_width = hasSubFr.ll_learning_progress.getMeasuredWidth();
            // When already slid left the pill is shown at the full left offset; otherwise it stays
            // hidden until headerViewChange reveals it near collapse.
            if (is_ll_learning_pg_left){
                hasSubFr.ll_learning_progress.setAlpha(1);

                if(layoutParamsLearningArea == null) {
                    layoutParamsLearningArea = (MarginLayoutParams) hasSubFr.ll_learning_progress.getLayoutParams();
                }
                layoutParamsLearningArea.rightMargin = ll_learning_progress_base_right_margin
                        + (ll_learning_progress_right_base_fix_dpx
                        - ll_learning_progress_width
                        -  ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_21)
                        - ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_22));

                hasSubFr.ll_learning_progress.setLayoutParams(layoutParamsLearningArea);
            }else {
                hasSubFr.ll_learning_progress.setAlpha(0);
            }

            hasSubFr.iv_class_finish.setVisibility(View.VISIBLE);

            // Replays the last scroll fraction so the badge, pill and title match the header's
            // current position.
            headerViewChange(this.tempPer,this.quickRate);
        }

    }
}

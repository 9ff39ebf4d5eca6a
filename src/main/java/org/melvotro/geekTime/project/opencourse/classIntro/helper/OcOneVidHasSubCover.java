/*
 * Drives the header of a one-video course page for a user who has access. It places a 16:9 video
 * player inside side margins, then, as the AppBarLayout collapses, shrinks the margins and corner
 * radius to zero and grows the player to full-width 16:9. The constructor measures the starting
 * layout once and stores base values. Each scroll step recomputes margins, height and radius from
 * those bases, not from the current values, so changes never pile up. fillCoverByIntro fills the
 * cover from the host activity's intro and attaches the scroll listener. fullVpParam and
 * resetVpParam switch the player to full-screen size and back to the last scrolled layout.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcBaseOneVidFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcVidPlayBridge;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class OcOneVidHasSubCover {
    private OcBaseOneVidFragment hasSubFr;
    private ColumnIntroResult intro;
    /**
     * Last expanded fraction handled: 1 is fully expanded, 0 fully collapsed. A repeated value
     * skips a redundant relayout.
     */
    public float tempPer;
    /**
     * Collapse progress clamped to 0..1 that reaches 1 at 60% of the scroll range.
     */
    public float quickRate;
    private float initRadius, radius;

    /**
     * Margins read once from the layout in initAnimValue. Every scroll step derives new margins
     * from these.
     */
    private int fr_video_view_base_top_margin
            , fr_video_view_base_left_margin
            , fr_video_view_base_right_margin;
    /**
     * Margins last applied by headerViewChange, which resetVpParam restores. The fix is how far
     * the top margin drops over a full collapse.
     */
    private int fr_video_view_params_topMargin
            , fr_video_view_params_leftMargin
            , fr_video_view_params_rightMargin
            , fr_video_view_top_margin_fix;
    /**
     * Last applied player height, its starting 16:9 height, and the extra height it gains at full
     * collapse.
     */
    private int id_vp_params_height
            , fr_video_view_base_height
            , fr_video_view_height_fix;

    /**
     * The same LayoutParams objects are changed in place and set again on each update.
     */
    private ViewGroup.MarginLayoutParams id_vp_params, fr_video_view_params;

    public OcOneVidHasSubCover(OcBaseOneVidFragment hasSubFr) {
        this.hasSubFr = hasSubFr;
        int statusBarHeight = StatusBarCompatUtil.getStatusBarHeight(hasSubFr.mCIA);

        ViewGroup.MarginLayoutParams frVideoFakeArea = (ViewGroup.MarginLayoutParams) hasSubFr.fr_video_fake_area.getLayoutParams();
        // Both the placeholder area and the player frame are pushed below the status bar.
        frVideoFakeArea.topMargin += statusBarHeight;
        hasSubFr.fr_video_fake_area.setLayoutParams(frVideoFakeArea);

        ViewGroup.MarginLayoutParams frVideoView = (ViewGroup.MarginLayoutParams) hasSubFr.fr_video_view.getLayoutParams();
        frVideoView.topMargin += statusBarHeight;
        hasSubFr.fr_video_view.setLayoutParams(frVideoView);

        // Must run after the status bar offset so the base top margin includes it. The top-margin
        // fix then equals the margin from before the offset.
        initAnimValue();
        refreshHoldingDistance();
    }

    @SuppressLint("SetTextI18n")
    public void fillCoverByIntro() {
        // Without this bridge nothing is filled and no scroll listener is attached, so the header
        // never animates.
        if (!(hasSubFr.mCIA instanceof OcVidPlayBridge)) {
            return;
        }

        intro = ((OcVidPlayBridge) hasSubFr.mCIA).vidGetIntro();
        boolean had_done = intro.getExtra().getSub().isHad_done();

        ImageLoadUtil.getInstance().loadImage(hasSubFr.iv_cover_bg, GlideImageLoadConfig.builder()
                .source(intro.getOpencourse().getVideo_bg())
                .transformationType(1)
                .into(hasSubFr.iv_cover_bg)
                .build());
        hasSubFr.tv_attention_num.setText(String.valueOf(intro.getExtra().getSub().getCount()));
        if (!had_done) {
            hasSubFr.divider_view.setVisibility(View.GONE);
            hasSubFr.tv_learning_progress_title.setText("");
            hasSubFr.tv_learning_progress.setText("");
        } else {
            hasSubFr.divider_view.setVisibility(View.VISIBLE);
            int progress = intro.getExtra().getRate().getRate_percent();
            // A value of 100 or more shows the finished label with no percentage; 42 shows the
            // in-progress label and "42%".
            if (progress >= 100) {
                hasSubFr.tv_learning_progress_title.setText(ResUtil.getResString(BaseApplication.getContext(), R.string.has_learn_finish));
                hasSubFr.tv_learning_progress.setText("");
            } else {
                hasSubFr.tv_learning_progress_title.setText(ResUtil.getResString(BaseApplication.getContext(), R.string.has_learn));
                hasSubFr.tv_learning_progress.setText(progress + "%");
            }
        }
        if (had_done) {
            hasSubFr.ll_read_article.setVisibility(View.VISIBLE);
        } else {
            hasSubFr.ll_read_article.setVisibility(View.GONE);
        }

        RxViewUtil.addOnClick(hasSubFr.getRx(), hasSubFr.ll_read_article, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Prefers the already loaded article, else the first list entry. With neither, the
                // click does nothing.
                ArticleDetailResult articleDetail = null;
                if (hasSubFr.articleDetail != null) {
                    articleDetail = hasSubFr.articleDetail;
                } else if (hasSubFr.listResult != null && !CollectionUtil.isEmpty(hasSubFr.listResult.getList())) {
                    articleDetail = hasSubFr.listResult.getList().get(0);
                }
                if(articleDetail == null){
                    return;
                }
                UmengUtils.execEvent(hasSubFr.mCIA, "oc_video_btn_article_click");
                ArticleDetailsActivity.comeIn(hasSubFr.mCIA, articleDetail.id, "", "");
            }
        });

        // Sets the collapse limit again before scroll updates start arriving.
        refreshHoldingDistance();
        hasSubFr.app_bar.addOnOffsetChangedListener(listener);
    }

    private void refreshHoldingDistance() {
        int stH = StatusBarCompatUtil.getStatusBarHeight(hasSubFr.mCIA);
        // Collapsing stops while the enlarged player is still visible under the status bar. For
        // example, status bar 72, base height 574 and fix 34 give a minimum height of 680.
        hasSubFr.coll_top.setMinimumHeight(stH + fr_video_view_base_height + fr_video_view_height_fix);
    }

    private final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            float scrollTotalRange = (float) appBarLayout.getTotalScrollRange();
            float verticalOffsetF = 1f * verticalOffset;

            // verticalOffset runs from 0 when expanded to minus the total range when collapsed, so
            // per runs from 1 to 0. A range of 500 and an offset of -200 give 0.6.
            float per = 1 - Math.abs(verticalOffsetF / scrollTotalRange);
            // With no scroll range and a zero offset, 0/0 gives NaN.
            if (Float.isNaN(per)) {
                return;
            }
            // A zero range with a non-zero offset gives an infinite ratio, which is dropped here.
            if (per == tempPer || scrollTotalRange == 0) {
                return;
            }
            tempPer = per;
            // Offset -150 of a 500 range gives 150/300 = 0.5, and -300 already gives 1.
            quickRate = Math.abs(verticalOffsetF / (scrollTotalRange * 0.6F));
            quickRate = (quickRate > 1F ? 1F : quickRate);

            hasSubFr.titleBarAnim();//标题栏
            hasSubFr.statusBarAnim();//状态栏
            headerViewChange(per, quickRate);//播放器相关
        }
    };

    /**
     * 属性值主要是原控件固定的，基于原有的值做更改;拿头部距离顶部的高度，左右边距来说，最终会加到这些值上，不然会叠加错误
     */
    private void initAnimValue() {
        int stH = StatusBarCompatUtil.getStatusBarHeight(hasSubFr.mCIA);

        fr_video_view_params = (ViewGroup.MarginLayoutParams) hasSubFr.fr_video_view.getLayoutParams();

        fr_video_view_base_top_margin = fr_video_view_params.topMargin;
        fr_video_view_params_topMargin = fr_video_view_base_top_margin;
        fr_video_view_top_margin_fix = fr_video_view_base_top_margin - stH;

        fr_video_view_base_left_margin = fr_video_view_params.leftMargin;
        fr_video_view_params_leftMargin = fr_video_view_base_left_margin;

        fr_video_view_base_right_margin = fr_video_view_params.rightMargin;
        fr_video_view_params_rightMargin = fr_video_view_base_right_margin;

        Point realSize = DensityUtil.getRealHeight(hasSubFr.mCIA);
        // Width left for the player inside its margins. A 1080 px screen with 30 px margins gives
        // 1020.
        int maxWidth = realSize.x - fr_video_view_base_left_margin - fr_video_view_base_right_margin;
        id_vp_params = (ViewGroup.MarginLayoutParams) hasSubFr.videoPlayer.getLayoutParams();
        // 16:9
        id_vp_params.height = (int) (maxWidth * 0.5625F + 0.5d);
        fr_video_view_base_height = id_vp_params.height;
        id_vp_params_height = id_vp_params.height;
        hasSubFr.videoPlayer.setLayoutParams(id_vp_params);

        ViewGroup.LayoutParams params = hasSubFr.fr_video_fake_area.getLayoutParams();
        // The placeholder gets the same height so the content below it lines up with the player.
        params.height = fr_video_view_base_height;
        hasSubFr.fr_video_fake_area.setLayoutParams(params);

        float widthRate = realSize.x * 1.0F / maxWidth;
        // Extra height for a full-width 16:9 player. 1080/1020 * 574 rounds to 608, so the fix is
        // 34.
        fr_video_view_height_fix = (int) (fr_video_view_base_height * widthRate + 0.5F) - fr_video_view_base_height;

        initRadius = ResUtil.getResDimen(hasSubFr.mCIA, R.dimen.dp_5);
        radius = initRadius;
    }

    /**
     * top,left,right,height,radius
     */
    private void headerViewChange(float per, float quickRate) {
        // Skips layout changes once the activity is closing.
        if (hasSubFr.mCIA.isFinishing()) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = fr_video_view_params;

        // Top margin moves from its base at per 1 down to base minus fix, which is the status bar
        // height, at per 0.
        lp.topMargin = (int) (fr_video_view_base_top_margin - fr_video_view_top_margin_fix * (1 - per) + 0.5f);
        fr_video_view_params_topMargin = lp.topMargin;

        // Side margins shrink linearly to 0 as the header collapses.
        lp.leftMargin = (int) (fr_video_view_base_left_margin - fr_video_view_base_left_margin * (1 - per) + 0.5f);
        fr_video_view_params_leftMargin = lp.leftMargin;

        lp.rightMargin = (int) (fr_video_view_base_right_margin - fr_video_view_base_right_margin * (1 - per) + 0.5f);
        fr_video_view_params_rightMargin = lp.rightMargin;

        hasSubFr.fr_video_view.setLayoutParams(lp);

        lp = id_vp_params;
        // Height grows from base to base plus fix. Because the margins reach 0 at the same time,
        // the player stays close to 16:9.
        lp.height = (int) (fr_video_view_base_height + fr_video_view_height_fix * (1 - per) + 0.5f);
        id_vp_params_height = lp.height;
        hasSubFr.videoPlayer.setLayoutParams(lp);

        // Corner radius fades from the dp_5 size to 0 at full collapse.
        radius = initRadius * per;
        hasSubFr.videoPlayer.setRadius(radius);
    }

    public void fullVpParam() {
        ViewGroup.MarginLayoutParams lp = fr_video_view_params;
        // Only the layout params change. The saved fields stay as they are, so resetVpParam can
        // return to the scrolled state.
        lp.topMargin = 0;
        lp.leftMargin = 0;
        lp.rightMargin = 0;
        hasSubFr.fr_video_view.setLayoutParams(lp);

        id_vp_params.height = DisplayUtil.getScreenHeight(hasSubFr.getActivity());
        hasSubFr.videoPlayer.setLayoutParams(id_vp_params);
        hasSubFr.videoPlayer.setRadius(0);
    }

    public void resetVpParam() {
        ViewGroup.MarginLayoutParams lp = fr_video_view_params;
        // Reapplies the values headerViewChange last stored, or the initial ones if no scroll has
        // happened.
        lp.topMargin = fr_video_view_params_topMargin;
        lp.leftMargin = fr_video_view_params_leftMargin;
        lp.rightMargin = fr_video_view_params_rightMargin;
        hasSubFr.fr_video_view.setLayoutParams(lp);

        lp = id_vp_params;
        lp.height = id_vp_params_height;
        hasSubFr.videoPlayer.setLayoutParams(lp);
        hasSubFr.videoPlayer.setRadius(radius);
    }
}

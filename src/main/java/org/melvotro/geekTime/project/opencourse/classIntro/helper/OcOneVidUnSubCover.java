/*
 * Sets up the header of a one-video course page for a user without access. The constructor pads
 * the collapsing toolbar below the status bar and fixes where collapsing stops. fillCoverByIntro
 * fills the cover image, titles, author, total length and subscriber count from the activity's
 * intro. It also tracks AppBarLayout scrolling, storing progress in tempPer and quickRate and then
 * triggering only the title bar animation.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper;

import android.view.View;

import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcOneVUnSubFragment;
import org.melvotro.geekTime.project.opencourse.vdetail.OcVideoDetailActivity;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class OcOneVidUnSubCover {
    private OcOneVUnSubFragment unSubFr;

    public float tempPer;
    public float quickRate;

    public OcOneVidUnSubCover(OcOneVUnSubFragment unSubFr) {
        this.unSubFr = unSubFr;

        // The top padding grows by the status bar height. The minimum height, where collapsing
        // stops, is the status bar height plus the title_bar_height and dp_negative_5 dimensions.
        int stH = StatusBarCompatUtil.getStatusBarHeight(unSubFr.mCIA);
        unSubFr.coll_top.setPadding(
                unSubFr.coll_top.getPaddingLeft(),
                unSubFr.coll_top.getPaddingTop() + stH,
                unSubFr.coll_top.getPaddingRight(),
                unSubFr.coll_top.getPaddingBottom());
        unSubFr.coll_top.setMinimumHeight(stH
                + ResUtil.getResDimensionPixelOffset(unSubFr.mCIA, R.dimen.title_bar_height)
                + ResUtil.getResDimensionPixelOffset(unSubFr.mCIA, R.dimen.dp_negative_5));
    }

    /**
     * Treats the input as seconds: 5400 gives 1 hour 30 minutes, and 1800 gives only "30 minutes".
     * Anything under 60 returns an empty string.
     */
    private String formatDuring(long mss) {
        long hours = mss / 3600;
        long minutes = mss % 3600 / 60;

        if (hours == 0 && minutes == 0) {
            return "";
        }
        if (hours == 0) {
            return BaseApplication.getContext().getString(R.string.oc_class_total_minute, minutes);
        }
        return BaseApplication.getContext().getString(R.string.oc_class_total_hour_minute, hours, minutes);
    }

    public void fillCoverByIntro() {
        final ColumnIntroResult intro = unSubFr.mCIA.intro;
        ImageLoadUtil.getInstance().loadImage(unSubFr.iv_cover, GlideImageLoadConfig.builder()
                .source(intro.getCover().getHorizontal())
                .transformationType(1)
                .roundRadius(ResUtil.getResDimen(unSubFr.mCIA, R.dimen.dp_8))
                .into(unSubFr.iv_cover)
                .build());

        unSubFr.tv_main_title.setText(intro.getTitle());

        unSubFr.tv_teacher_subtitle.setText(intro.getSubtitle());

        unSubFr.tv_teacher_name.setText(intro.getAuthor().getName());

        String timeLen = formatDuring(intro.getTotal_length() * 1L);
        unSubFr.tv_count_pub.setText(timeLen);
        // INVISIBLE hides the divider but keeps its space when there is no length to show.
        if (timeLen.equals("")) {
            unSubFr.class_length_divider.setVisibility(View.INVISIBLE);
        } else {
            unSubFr.class_length_divider.setVisibility(View.VISIBLE);
        }

        unSubFr.tv_attention_num.setText(String.valueOf(intro.getExtra().getSub().getCount()));

        // Only when had_done is false does tapping the cover open the video detail at position 0.
        // Otherwise no click handler is added and the play icon is hidden.
        if (!intro.getExtra().getSub().isHad_done()) {
            RxViewUtil.addOnClick(unSubFr.getRx(), unSubFr.iv_cover, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    UmengUtils.execEvent(unSubFr.mCIA, "oc_video_cover_trial_click");
                    OcVideoDetailActivity.comeIn(unSubFr.mCIA, intro.getId(), 0L, false);
                }
            });
        } else {
            unSubFr.iv_video_icon.setVisibility(View.GONE);
        }

        unSubFr.app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float scrollTotalRange = (float) appBarLayout.getTotalScrollRange();
                float verticalOffsetF = 1f * verticalOffset;

                // Same collapse fraction as in the other cover: an offset from 0 to minus the
                // range maps per from 1 to 0. The NaN and zero-range checks drop degenerate
                // events.
                float per = 1 - Math.abs(verticalOffsetF / scrollTotalRange);
                if (Float.isNaN(per)) {
                    return;
                }
                if (per == tempPer || scrollTotalRange == 0) {
                    return;
                }
                tempPer = per;
                // Reaches 1 once the header has scrolled 60% of its range, and is clamped there.
                quickRate = Math.abs(verticalOffsetF / (scrollTotalRange * 0.6F));
                quickRate = (quickRate > 1F ? 1F : quickRate);

                unSubFr.titleBarAnim();//标题栏
            }
        });
    }
}

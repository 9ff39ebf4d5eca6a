/*
 * Binds one daily-lesson list row, either a single video or a video series, into a BaseViewHolder.
 * Three entry points adapt the two video bean types and DailyCollectionInfo to the shared
 * dataApply, which does all view work. dataApply loads the rounded cover at a size chosen by
 * imgType, sets the duration or video count, price label and marker by type, then sets the title
 * and subtitle. It toggles the local-video badge only when the source object is a DailyVideoInfo.
 * The class keeps no state, so each call depends only on its arguments and the holder.
 */
package org.melvotro.geekTime.project.mine.dailylesson.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyCollectionInfo;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B13_DailyMainBlockBean;

public class VideoItemApplier {
    /**
     * Always renders with the small image size and type 1, so the count argument is 0 and never
     * read on this path; the info object is passed as oldData so its local flag drives the badge.
     */
    public static void dataApplyByVideoInfo(BaseViewHolder holder, DailyVideoInfo itemData) {
        dataApply(holder, 1, itemData.getColumn_cover_url(), 1, itemData.getVideo_duration_seconds(), 0, itemData
                .getColumn_title(), itemData.getColumn_subtitle(), itemData.getPreview(), itemData.isIs_sub(), itemData
                .isIs_video_preview(), itemData);
    }

    /**
     * Passes the block's own type through, so a block bean renders as a single video (1) or a
     * series (2); its had_sub flag becomes isSub.
     */
    public static void dataApplyByVideoMainBean(BaseViewHolder holder, int imgType, B13_DailyMainBlockBean.DailyMainBlockBean itemData) {
        dataApply(holder, imgType, itemData.getCover(), itemData.getType(), itemData.getDuration(), itemData
                .getVideo_count(), itemData.getTitle(), itemData.getSubtitle(), itemData.isPreview(), itemData.isHad_sub
                (), itemData.isIs_video_preview(), itemData);
    }

    /**
     * @param imgType 0 大图 1 小图
     * @param type    1 视频 2 课程系列
     */
    public static void dataApply(BaseViewHolder holder, int imgType, String cover, int type, long
            duration, int count, String title, String subTitle, boolean isPreview, boolean isSub, boolean
                                          isVideoPreview, Object oldData) {
        ImageView iv_thumb = holder.getView(R.id.iv_thumb);
        int imgWidth = 0, imgHeight = 0;
        // Target cover size: large images span the screen width minus a dp_15 margin on each side
        // and are dp_194 tall, e.g. a 1080 px screen with dp_15 at 45 px gives 990 px. Small
        // images are a fixed dp_160 by dp_90, and any other imgType leaves both at 0.
        if (imgType == 0) {
            imgWidth = DisplayUtil.getScreenWidth(iv_thumb.getContext()) - ResUtil.getResDimensionPixelOffset(iv_thumb
                    .getContext(), R.dimen.dp_15) * 2;
            imgHeight = ResUtil.getResDimensionPixelOffset(iv_thumb.getContext(), R.dimen.dp_194);
        } else if (imgType == 1) {
            imgWidth = ResUtil.getResDimensionPixelOffset(iv_thumb.getContext(), R.dimen.dp_160);
            imgHeight = ResUtil.getResDimensionPixelOffset(iv_thumb.getContext(), R.dimen.dp_90);
        }
        // Loads the cover at the computed size with a dp_6 corner radius, showing img_gk_normal
        // until the image arrives.
        ImageLoadUtil.getInstance().loadImage(iv_thumb, GlideImageLoadConfig.builder().source(cover).into
                (iv_thumb).transformationType(1).placeholder(R.mipmap.img_gk_normal).imgCover(new BaseImageLoadConfig
                .ImgCover(0, imgWidth, imgHeight)).roundRadius(ResUtil.getResDimen(iv_thumb.getContext(), R.dimen
                .dp_6)).build());
        TextView tv_price = holder.getView(R.id.tv_price);
        holder.removeOnClickListener(R.id.tv_price);
        // Series show the collect marker and a video count, while videos hide the marker and show
        // a duration; a type other than 1 or 2 changes none of these views.
        if (type == 1) {
            holder.setVisible(R.id.tv_collect, false);
            // A duration of 0 or less hides the time label rather than showing a zero time.
            if (duration > 0) {
                holder.setVisible(R.id.tv_video_time, true);
                holder.setText(R.id.tv_video_time, "" + TimeFromatUtil.formatData("mm:ss", duration));
            } else {
                holder.setVisible(R.id.tv_video_time, false);
            }
            // Label precedence: subscribed shows 播放 (play), otherwise 免费 (free) wins over 试看
            // (trial). If none of the three flags holds, tv_price and rl_market keep whatever
            // state the view already had. Each label also clears the compound drawables so only
            // text shows.
            if (isSub) {
                holder.setVisible(R.id.rl_market, false);
                tv_price.setText("播放");
                tv_price.setCompoundDrawables(null, null, null, null);
            } else {
                if (isPreview) {
                    holder.setVisible(R.id.rl_market, false);
                    tv_price.setText("免费");
                    tv_price.setCompoundDrawables(null, null, null, null);
                } else if (isVideoPreview) {
                    holder.setVisible(R.id.rl_market, false);
                    tv_price.setText("试看");
                    tv_price.setCompoundDrawables(null, null, null, null);
                }
            }
        } else if (type == 2) {
            holder.setVisible(R.id.tv_collect, true);
            holder.setVisible(R.id.tv_video_time, true);
            // For example, a count of 12 shows "12个视频" (12 videos).
            holder.setText(R.id.tv_video_time, count + "个视频");
            holder.setVisible(R.id.rl_market, false);
            tv_price.setText("查看");
            tv_price.setCompoundDrawables(null, null, null, null);
        }
        holder.setText(R.id.tv_title, title);
        holder.setText(R.id.tv_info, subTitle);
        // Only DailyVideoInfo sources update the local-video badge. The null check lets layouts
        // without iv_local_video use this method.
        if (oldData instanceof DailyVideoInfo) {
            DailyVideoInfo data = (DailyVideoInfo) oldData;
            boolean isLocal = data.isLocal();
            ImageView localLeft = holder.getView(R.id.iv_local_video);
            if (null != localLeft) {
                if (isLocal) {
                    localLeft.setVisibility(View.VISIBLE);
                } else {
                    localLeft.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Collections always render as a series (type 2) with the small image size; duration and all
     * three flags are fixed, so the label reads 查看 (view).
     */
    public static void dataApplyByCollectionInfo(BaseViewHolder holder, DailyCollectionInfo itemData) {
        dataApply(holder, 1, itemData.getDetail_banner_cover(), 2, 0, itemData.getCount(), itemData.getTitle(),
                itemData.getSub_title(), false, false, false, itemData);
    }
}

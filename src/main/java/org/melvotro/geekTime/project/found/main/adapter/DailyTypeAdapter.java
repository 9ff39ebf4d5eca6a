/*
 * Binds daily lesson items into a two-column grid of cells. The base adapter asks geLayoutId for
 * the cell layout and calls bindViewHolder for each position. Binding sizes the cover image and
 * its wrapping layout to one computed column size. It then loads the cover through the shared
 * image loader into a custom target that redraws the bitmap with rounded edges and a border, and
 * finally fills the duration, title and subtitle text.
 */
package org.melvotro.geekTime.project.found.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.util.BitmapUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B17_DailyLessonBlockBean;

public class DailyTypeAdapter extends BaseAdapter<B17_DailyLessonBlockBean.DailyLessonBlockBean> {

    public DailyTypeAdapter(Context context, List<B17_DailyLessonBlockBean.DailyLessonBlockBean> datas) {
        super(context, datas);
    }

    public DailyTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_block_found_daily_lesson_content;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final B17_DailyLessonBlockBean.DailyLessonBlockBean itemData, int position) {

        // Two columns share the screen width minus both side margins, and each gives up half of
        // the dp_15 gap. Example: a 1080px screen with 48px margins and a 45px gap gives (1080 -
        // 96) / 2 - 45 / 2 = 492 - 22 = 470.
        final int imgW = ((DisplayUtil.getScreenWidth(mContext) - 2 * ResUtil.getResDimensionPixelOffset(mContext, R.dimen.home_left_right_margin)) / 2)
                - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15) / 2;
        // Height keeps a 164:91 aspect with truncating integer math, so a width of 470 gives 470 *
        // 91 / 164 = 260.
        final int imgH = imgW * 91 / 164;
        ImageView ivDaily = holder.getView(R.id.iv_daily);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivDaily.getLayoutParams();
        layoutParams.width = imgW;
        layoutParams.height = imgH;
        ivDaily.setLayoutParams(layoutParams);

        // The wrapper gets the same size as the image, so both share one bounds box.
        RelativeLayout rlDailyImg = holder.getView(R.id.rl_daily_img);
        RelativeLayout.LayoutParams rlLayoutParams = (RelativeLayout.LayoutParams) rlDailyImg.getLayoutParams();
        rlLayoutParams.width = imgW;
        rlLayoutParams.height = imgH;
        rlDailyImg.setLayoutParams(rlLayoutParams);
        // Captures the view in a final local so the anonymous target below can set the bitmap on
        // it.
        final ImageView finalIvDaily = ivDaily;
        // The cover goes into a custom Glide target rather than straight into the view, so the
        // view only gets a bitmap once onResourceReady runs.
        ImageLoadUtil.getInstance().loadImage(ivDaily, GlideImageLoadConfig.builder().source(itemData.getCover()).asType(1)
                .placeholder(R.mipmap.img_normal_1).imgCover(new BaseImageLoadConfig.ImgCover(0, imgW, imgH))
                .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_5))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Redraws the loaded bitmap at exactly imgW by imgH, passing the
                        // color_E8E8E8 colour and the dp_5 and dp_0_5 pixel sizes, before setting
                        // it on the view.
                        Bitmap roundBitmapByShader = BitmapUtil.getRoundBitmapByShader(resource, imgW,
                                imgH, ResUtil.getResColor(mContext, R.color.color_E8E8E8), ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_5),ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_0_5));
                        finalIvDaily.setImageBitmap(roundBitmapByShader);
                    }
                }).build());
        // Duration is passed to formatData with an mm:ss pattern, so only minutes and seconds
        // appear.
        holder.setText(R.id.tv_video_time, TimeFromatUtil.formatData("mm:ss", itemData.getDuration()));
        holder.setText(R.id.tv_daily_title, itemData.getTitle());
        holder.setText(R.id.tv_daily_sub_title, itemData.getSubtitle());
    }

}

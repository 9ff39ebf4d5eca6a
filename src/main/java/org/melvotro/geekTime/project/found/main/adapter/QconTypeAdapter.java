/*
 * Binds conference items using the daily-lesson cell layout and the same two-column sizing. The
 * cover and its wrapper are set to one computed size, and the cover is loaded into a custom target
 * that redraws it with rounded edges and a border. The time label is hidden, and the description
 * fills the subtitle slot.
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
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B29_QconBlockBean;

public class QconTypeAdapter extends BaseAdapter<B29_QconBlockBean.QconBlockBean> {

    public QconTypeAdapter(Context context, List<B29_QconBlockBean.QconBlockBean> datas) {
        super(context, datas);
    }

    public QconTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        // Reuses the daily lesson cell layout, which is why the view ids below carry daily names.
        return R.layout.item_block_found_daily_lesson_content;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final B29_QconBlockBean.QconBlockBean itemData, int position) {

        // Usable width inside both side margins is halved, less half the dp_15 gap. With 1080px,
        // 48px margins and a 45px gap that is 470.
        final int imgW = ((DisplayUtil.getScreenWidth(mContext) - 2 * ResUtil.getResDimensionPixelOffset(mContext, R.dimen.home_left_right_margin)) / 2)
                - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15) / 2;
        // Height keeps a 164:91 aspect, so 470 wide gives 260 high.
        final int imgH = imgW * 91 / 164;
        final ImageView ivDaily = holder.getView(R.id.iv_daily);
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
        // The cover goes into a custom Glide target, so the view only gets the redrawn bitmap once
        // onResourceReady runs.
        ImageLoadUtil.getInstance().loadImage(ivDaily, GlideImageLoadConfig.builder().source(itemData.getCover()).asType(1)
                .placeholder(R.mipmap.img_normal_1).imgCover(new BaseImageLoadConfig.ImgCover(0, imgW, imgH))
                .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_5))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap roundBitmapByShader = BitmapUtil.getRoundBitmapByShader(resource, imgW,
                                imgH, ResUtil.getResColor(mContext, R.color.color_E8E8E8), ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_5), ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_0_5));
                        ivDaily.setImageBitmap(roundBitmapByShader);
                    }
                }).build());
        // The shared layout's time label is hidden on every bind, so no recycled cell can show
        // one.
        holder.setVisible(R.id.tv_video_time, false);
        holder.setText(R.id.tv_daily_title, itemData.getTitle());
        holder.setText(R.id.tv_daily_sub_title, itemData.getDescription());
    }

}

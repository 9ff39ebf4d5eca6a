/*
 * Binds open-course items in a three-column grid. For each position it sizes the cover view and
 * loads the cover through the shared image loader into a custom target. That target redraws the
 * bitmap with rounded edges and a border. Binding then fills title and description and picks the
 * action label and colour from the subscription flag and the sale type. Last, the content block is
 * aligned left, centre or right by column.
 */
package org.melvotro.geekTime.project.found.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import org.melvotro.geekTime.project.common.block.beans.B27_OpenCourseBlockBean;

public class OpenCourseTypeAdapter extends BaseAdapter<B27_OpenCourseBlockBean.OpenCourseBlockBean> {

    public OpenCourseTypeAdapter(Context context, List<B27_OpenCourseBlockBean.OpenCourseBlockBean> datas) {
        super(context, datas);
    }

    public OpenCourseTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_block_found_open_course_content;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final B27_OpenCourseBlockBean.OpenCourseBlockBean itemData, int position) {

        // Each of three columns takes a third of the width inside both side margins, less half of
        // the dp_20 gap. Example: 1080px with 48px margins and a 60px gap gives 984 / 3 - 30 =
        // 298.
        final int imgW = ((DisplayUtil.getScreenWidth(mContext) - 2 * ResUtil.getResDimensionPixelOffset(mContext, R.dimen.home_left_right_margin)) / 3)
                - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_20) / 2;
        // Height keeps a 103:135 aspect, so 298 wide gives 298 * 135 / 103 = 390 after truncation.
        final int  imgH = imgW * 135 / 103;

        final ImageView iv_avr = holder.getView(R.id.iv_avr);
        ViewGroup.LayoutParams layoutParams = iv_avr.getLayoutParams();
        layoutParams.width = imgW;
        layoutParams.height = imgH;
        iv_avr.setLayoutParams(layoutParams);
        // The cover goes into a custom Glide target rather than the view, so the view changes only
        // when onResourceReady sets the redrawn bitmap.
        ImageLoadUtil.getInstance().loadImage(iv_avr, GlideImageLoadConfig.builder()
                .source(itemData.getCover())
                .asType(1)
                .placeholder(R.mipmap.img_gk_normal_small)
                .imgCover(new BaseImageLoadConfig.ImgCover(0, imgW, imgH))
                .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_5))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Redraws at exactly imgW by imgH, passing the color_E8E8E8 colour and the
                        // dp_5 and dp_0_5 pixel sizes.
                        Bitmap roundBitmapByShader = BitmapUtil.getRoundBitmapByShader(resource, imgW,
                                imgH, ResUtil.getResColor(mContext, R.color.color_E8E8E8), ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_5), ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_0_5));
                        iv_avr.setImageBitmap(roundBitmapByShader);
                    }
                }).build());

        holder.setText(R.id.tv_title, itemData.getTitle());
        holder.setText(R.id.tv_des, itemData.getDescription());
        int saleType = itemData.getSale_type();
        int actionId;
        int colorId;
        // Subscribed items get the start-study label in grey. Any other item gets the orange
        // colour and a label chosen by sale type.
        if (itemData.isHad_sub()) {// 已经购买
            actionId = R.string.oc_action_start_study;
            colorId = R.color.color_888888;
        } else {
            // Only sale type 7 selects the give-get-one label; 6 and every other value show the
            // free label.
            if (saleType == 6) {
                actionId = R.string.oc_action_free;
            } else if (saleType == 7) {
                actionId = R.string.oc_action_give_get_one;
            } else {
                actionId = R.string.oc_action_free;
            }
            colorId = R.color.color_FA8919;
        }
        holder.setText(R.id.tv_action, actionId);
        holder.setTextColor(R.id.tv_action, ResUtil.getResColor(mContext, colorId));
        final ViewGroup llContent = holder.getView(R.id.ll_content);
        LinearLayout.LayoutParams llLayoutParams = (LinearLayout.LayoutParams) llContent.getLayoutParams();
        // Position mod 3 maps 0 to left, 1 to centre and 2 to right. Gravity is reassigned on
        // every bind, so a recycled view never keeps an old column's value.
        int column = position % 3;
        if (column == 1) {
            llLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (column == 2) {
            llLayoutParams.gravity = Gravity.RIGHT;
        } else {
            llLayoutParams.gravity = Gravity.LEFT;
        }
        llContent.setLayoutParams(llLayoutParams);
    }

}

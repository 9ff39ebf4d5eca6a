/*
 * Binds each course the user gave as a gift to a row. The product supplies a rounded square cover
 * and a title. The gift supplies an end date, a line with handed-out and total counts, and a
 * status button. The gift's status picks one of three styles, and only the default style makes the
 * button clickable. The bottom divider follows the hasLine flag that the presenter clears on the
 * last item.
 */
package org.melvotro.geekTime.project.mine.courseGive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.courseGive.GiveCourseListResult;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;

public class GiveCourseListAdapter extends BaseAdapter<GiveCourseListResult.GiveCourseBean> {
    public GiveCourseListAdapter(Context context, List<GiveCourseListResult.GiveCourseBean> mDatas) {
        super(context, mDatas);
    }

    public GiveCourseListAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_give_course;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, GiveCourseListResult.GiveCourseBean bean, int position) {
        GiveCourseListResult.GiveCourseBean.Product product = bean.getProduct();
        if (product != null) {
            ImageView ivAvr = holder.getView(R.id.iv_avr);
            // Uses the same 60dp-square cover with 6dp rounding as the received-course rows; a
            // null product leaves the image and title untouched.
            int size60 = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_60);
            GlideImageLoadConfig glideImageLoadConfig = GlideImageLoadConfig.builder()
                    .source(bean.getProduct().getCover()).into(ivAvr).placeholder(R.mipmap.img_avr_normal)
                    .imgCover(new BaseImageLoadConfig.ImgCover(0, size60, size60))
                    .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_6))
                    .build();
            ImageLoadUtil.getInstance().loadImage(ivAvr, glideImageLoadConfig);
            holder.setText(R.id.tv_name, product.getTitle());
        }

        GiveCourseListResult.GiveCourseBean.Gift gift = bean.getGift();
        if (gift != null) {
            // Scales the end time by 1000 in long arithmetic before formatting it as
            // year-month-day; for example, 120 becomes 120000.
            long endTime = 1000L * gift.getEnd_time();
            holder.setText(R.id.tv_time_info, "领取有效期 " + TimeFromatUtil.getStringByFormat(endTime, TimeFromatUtil.dateFormatYMD));
            TextView tvGiveInfo = holder.getView(R.id.tv_give_info);
            // Puts the get count and the total count between fixed labels; for example, 3 and 5
            // give one line holding 3 then 5.
            tvGiveInfo.setText("送出" + gift.getGet_count() + "份/共" + gift.getTotal_count() + "份");
            TextView tvState = holder.getView(R.id.tv_give);
            // Every branch sets the same properties (info color, background, text color, text size
            // in sp, text, padding and click listener), so whatever status the holder showed
            // before is fully overwritten.
            switch (gift.getStatus()) {
                case 1:
                    tvGiveInfo.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
                    tvState.setBackground(null);
                    tvState.setTextColor(ResUtil.getResColor(mContext, R.color.color_B2B2B2));
                    tvState.setTextSize(12);
                    // Removing the listener makes the label inert; statuses 1 and 2 differ only in
                    // their text.
                    holder.removeOnClickListener(R.id.tv_give);
                    tvState.setText("已领完");
                    tvState.setPadding(0, 0, 0, 0);
                    break;
                case 2:
                    tvGiveInfo.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
                    tvState.setBackground(null);
                    tvState.setTextColor(ResUtil.getResColor(mContext, R.color.color_B2B2B2));
                    tvState.setTextSize(12);
                    holder.removeOnClickListener(R.id.tv_give);
                    tvState.setText("领取时间已过");
                    tvState.setPadding(0, 0, 0, 0);
                    break;
                // Any status other than 1 or 2, including 0 or an unknown value, gets the orange
                // button style and is the only branch that registers a click listener on tv_give.
                default:
                    tvGiveInfo.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
                    tvState.setBackground(ResUtil.getResDrawable(mContext, R.drawable.shape_fbf5ee_half));
                    tvState.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
                    tvState.setTextSize(15);
                    tvState.setText("赠送");
                    holder.addOnClickListener(R.id.tv_give);
                    // Padding is 15dp left and right and 2dp top and bottom, converted to whole
                    // pixels; the other branches reset it to zero.
                    int padding15 = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15);
                    int padding2 = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_2);
                    tvState.setPadding(padding15, padding2, padding15, padding2);
                    break;
            }
            // Unlike the received-course adapter, this updates the divider only when gift is
            // non-null.
            holder.setVisible(R.id.v_bottom_line,bean.isHasLine());
        }
    }


}

/*
 * Binds each received-course entry to a row. The product supplies a rounded square cover image and
 * a title, and the gift supplies a formatted receive date and the giver's nickname. Product and
 * gift are each optional; when either is null, its views are left as they were.
 */
package org.melvotro.geekTime.project.mine.courseGive.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.courseGive.GetCourseListResult;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;

public class GetCourseListAdapter extends BaseAdapter<GetCourseListResult.GetCourseBean> {
    public GetCourseListAdapter(Context context, List<GetCourseListResult.GetCourseBean> mDatas) {
        super(context, mDatas);
    }

    public GetCourseListAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_get_course;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, GetCourseListResult.GetCourseBean bean, int position) {
        GetCourseListResult.GetCourseBean.Product product = bean.getProduct();
        if (product != null) {
            ImageView ivAvr = holder.getView(R.id.iv_avr);
            // One pixel size from dp_60 serves as both width and height of the ImgCover, so the
            // cover loads as a square of that size, with corners rounded by dp_6.
            int size60 = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_60);
            GlideImageLoadConfig glideImageLoadConfig = GlideImageLoadConfig.builder()
                    .source(bean.getProduct().getCover()).into(ivAvr).placeholder(R.mipmap.img_avr_normal)
                    .imgCover(new BaseImageLoadConfig.ImgCover(0, size60, size60))
                    .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_6))
                    .build();
            ImageLoadUtil.getInstance().loadImage(ivAvr, glideImageLoadConfig);
            holder.setText(R.id.tv_name, product.getTitle());
        }

        GetCourseListResult.GetCourseBean.Gift gift = bean.getGift();
        if(gift!=null){
            // Scales the stored time by 1000 in long arithmetic, so the product cannot overflow
            // int, before formatting it as year-month-day; for example, 90 becomes 90000.
            long getTime = gift.getGet_time() * 1000L;
            holder.setText(R.id.tv_time_info, "领取时间 " + TimeFromatUtil.getStringByFormat(getTime, TimeFromatUtil.dateFormatYMD));
            holder.setText(R.id.tv_give_name, gift.getBuyer_nickname() + "赠送");
        }
        // This runs on every bind whatever the product or gift, and the presenter clears hasLine
        // only on the final list item, so only the last row hides its divider.
        holder.setVisible(R.id.v_bottom_line,bean.isHasLine());
    }
}

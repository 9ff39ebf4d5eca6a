/*
 * Grid adapter for recommended items: every cell gets a thumbnail sized to half the row width,
 * loaded as a rounded image, plus a title and a subtitle.
 */
package org.melvotro.geekTime.fuction.zhibo.fragment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.core.glideext.GlideUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.zhibo.ZbProgramBean;

public class MoreRecommendAdapter extends BaseAdapter<ZbProgramBean.MoreBean.ContentlistsBean> {


    public MoreRecommendAdapter(Context context, List<ZbProgramBean.MoreBean.ContentlistsBean> data) {
        super(context, data);
    }


    @Override
    public int geLayoutId(int viewType) {
        // Every view type uses the same item layout.
        return R.layout.item_zb_more;
    }

    @Override
    public void bindViewHolder(BaseViewHolder myViewHolder, ZbProgramBean.MoreBean.ContentlistsBean bean, int position) {
        ImageView iv_video_first = myViewHolder.getView(R.id.iv_video_first);
        // Screen width minus three 15dp gaps (two outer, one between the columns), split in two;
        // e.g. screen 1080 px and 15dp = 45 px gives (1080 - 90 - 45) / 2 = 472.
        int width = (DisplayUtil.getScreenWidth(mContext) - (2 * ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_15)) - (ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_15))) /2;
        // Keeps a 164:91 aspect with integer math, e.g. 472 * 91 / 164 = 261.
        int height = width * 91 /164;
        // The cast needs the image's parent in item_zb_more to be a LinearLayout, or this throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_video_first.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        iv_video_first.setLayoutParams(layoutParams);
        // The computed size is passed to the loader as well, so the image is loaded at the cell
        // size; R.mipmap.img_gk_normal is the placeholder.
        GlideUtil.displayRound(iv_video_first, bean.getLogo(), width, height, R.dimen.dp_5, R.mipmap.img_gk_normal);
        myViewHolder.setText(R.id.tv_des, bean.getTitle());
        myViewHolder.setText(R.id.tv_des_small, bean.getSubtitle());
    }


}

/*
 * Binds learning-path cards into a horizontal list. Each card is sized from the screen width and
 * gets an outer margin only at the two ends of the list. It is filled with the path name, its
 * product count, a shortened total sub count and a rounded icon loaded through ImageLoadUtil. The
 * card size is computed once, when the class loads, and shared by every card.
 */
package org.melvotro.geekTime.project.lecture.column.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;
import com.smallelement.shadow.ShadowLayout;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B21_PathBlockBean;

public class LectureColumnLearnPathAdapter extends BaseAdapter<B21_PathBlockBean.PathBlockBean> {
    /**
     * Card width scales 163 px of a 375-wide design to the real screen, so a 750 px screen gives
     * 163*750/375 = 326.
     */
    private static final int itemWidth = (int) (163f * DisplayUtil.getScreenWidth(BaseApplication.getContext()) / 375f);
    /**
     * Height keeps the 163:83 proportion, so a 326 px width gives 326*83/163 = 166.
     */
    private static final int itemHeight = (int) (itemWidth * 83 / 163f);

    public LectureColumnLearnPathAdapter(Context context, List<B21_PathBlockBean.PathBlockBean> datas) {
        super(context, datas);
    }

    public LectureColumnLearnPathAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(final BaseViewHolder holder, final B21_PathBlockBean.PathBlockBean itemData,
                                  final int position) {
        if (null != itemData) {
            ViewGroup.LayoutParams layoutParams = holder.convertView.getLayoutParams();
            ShadowLayout item_shadowLayout = (ShadowLayout) holder.convertView.findViewById(R.id.rootView);
            // The shadow limit is added once to the width but twice to the height. layoutParams
            // and marginParams are the same object from getLayoutParams, so these sizes go out
            // with setLayoutParams below.
            layoutParams.width = (int) (itemWidth + item_shadowLayout.getmShadowLimit());
            layoutParams.height = (int) (itemHeight + 2 * item_shadowLayout.getmShadowLimit());
            RecyclerView.LayoutParams marginParams = (RecyclerView.LayoutParams) holder.convertView.getLayoutParams();
            // Both margins are reset first because a recycled view keeps the margins of its
            // earlier position.
            marginParams.leftMargin = 0;
            marginParams.rightMargin = 0;
            // With a single item, position 0 takes the first branch, so that item gets only a left
            // margin.
            if (position == 0) {
                marginParams.leftMargin = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_11);
            } else if (position == getDatas().size() - 1) {
                marginParams.rightMargin = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_11);
            }
            holder.convertView.setLayoutParams(marginParams);

            holder.setText(R.id.tv_item_title, itemData.getName());
            String courseCount = getContext().getString(R.string.learn_path_column_count, itemData.getProduct_count());
            holder.setText(R.id.tv_class_count, courseCount);
            long totalSubCount = itemData.getTotal_sub_count();
            String subCount;
            // Counts up to 9999 show as they are. From 10000 up the count is divided by 10000,
            // formatted by NF1Point and suffixed with w, so 25000 is formatted from 2.5.
            if (totalSubCount <= 9999) {
                subCount = String.valueOf(totalSubCount);
            } else {
                float m = totalSubCount / 10000f;
                subCount = NumberFormatUtil.NF1Point(m) + "w";
            }
            holder.setText(R.id.tv_learn_count, getContext().getString(R.string.learn_path_sub_count, subCount));
            //加载图片
            ImageView ivPathImg = (ImageView) holder.getView(R.id.iv_path_img);
            // The icon is requested at 36 dp square with 5 dp corners, and a placeholder shows
            // until it loads.
            int px = ResUtil.getResDimensionPixelOffset(ivPathImg.getContext(), R.dimen.dp_36);
            ImageLoadUtil.getInstance().loadImage(ivPathImg, GlideImageLoadConfig.builder()
                    .source(itemData.getIcon())
                    .transformationType(1)
                    .override(px, px)
                    .roundRadius(ResUtil.getResDimen(ivPathImg.getContext(), R.dimen.dp_5))
                    .placeholder(R.mipmap.default_image)
                    .into(ivPathImg)
                    .build());

        }
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_block_lecture_column_learn_path_content;
    }
}

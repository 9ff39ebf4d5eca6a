/*
 * Binds each learning-path entry into a card in a two-column grid. It sizes the header image from
 * the screen width, fills in the title, course count and learner count, and loads the icon at that
 * computed size. Only position 1 gets a 120-pixel top margin.
 */
package org.melvotro.geekTime.project.study.learningpath.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean;

public class LearningPathItemAdapter extends BaseAdapter<LearningPathBean.ListBean> {

    public LearningPathItemAdapter(Context context, List<LearningPathBean.ListBean> datas) {
        super(context, datas);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_learningpath_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, LearningPathBean.ListBean itemData, int position) {
        ViewGroup parent = holder.getView(R.id.content);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) parent.getLayoutParams();
        // The margin is reset to 0 for every other position because holders are recycled and would
        // otherwise keep the 120 set for position 1.
        if(position==1){
            layoutParams.topMargin=120;
        }else {
            layoutParams.topMargin=0;
        }
        parent.setLayoutParams(layoutParams);

        holder.addOnClickListener(R.id.content);
        // Card width is the screen width minus two dp_10 margins, halved for two columns, minus
        // two dp_5 paddings; with a 1080 px screen, dp_10 = 30 and dp_5 = 15, that is (1080 - 60)
        // / 2 - 30 = 480.
        int width = (DisplayUtil.getScreenWidth(mContext) - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_10)*2)/2-ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_5)*2;
        int pos = position % 2;
        int ivWidth = width-5;
        // Keeps a 165:106 aspect with integer division; with ivWidth 475 the height is 475 * 106 /
        // 165 = 305.
        int ivHeight = ivWidth*106/165;
        ImageView ivHeader = holder.getView(R.id.ivHeader) ;
        LinearLayout.LayoutParams viewParams = (LinearLayout.LayoutParams) ivHeader.getLayoutParams() ;
        viewParams.width = ivWidth ;
        viewParams.height = ivHeight ;
        ivHeader.setLayoutParams(viewParams);
        if(null != itemData) {
            String title = itemData.getName();
            holder.setText(R.id.tv_title, title);

            int productCount = itemData.getProduct_count();
            holder.setText(R.id.tv_column_count, productCount + "门课程");


            int subCount = itemData.getTotal_sub_count();
            // Counts up to 99999 are shown as they are; above that they are shown in units of ten
            // thousand with at most one decimal, so 123456 becomes "12.3w" and 100000 becomes
            // "10w", because # drops a trailing zero.
            if (subCount <= 99999) {
                holder.setText(R.id.tv_study_count, subCount + "人学习");
            } else {
                holder.setText(R.id.tv_study_count, new DecimalFormat("#.#").format((float) subCount / 10000) + "w人学习");
            }

            // The image is requested at the computed card size and shows the placeholder until it
            // loads.
            ImageLoadUtil.getInstance().loadImage(ivHeader, GlideImageLoadConfig.builder()
                    .source(itemData.getIcon())
                    .into(ivHeader)
                    .override(ivWidth, ivHeight)
                    .placeholder(R.mipmap.img_gk_normal)
                    .roundRadius(ResUtil.getResDimen(mContext,R.dimen.dp_5))
                    .needCorner(true,true,false,false)
                    .build()
            );


        }
    }
}

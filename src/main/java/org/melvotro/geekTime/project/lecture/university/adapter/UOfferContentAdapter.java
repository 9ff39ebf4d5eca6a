/*
 * Binds offer rows: a logo image and the name, position and salary texts, each showing "-" when
 * empty, plus a divider line that is hidden on the last row.
 */
package org.melvotro.geekTime.project.lecture.university.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B25_UOfferBlockBean;

public class UOfferContentAdapter extends BaseAdapter<B25_UOfferBlockBean.UOfferBlockBean> {
    public UOfferContentAdapter(Context context, List<B25_UOfferBlockBean.UOfferBlockBean> list) {
        super(context, list);
    }

    public UOfferContentAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder,final B25_UOfferBlockBean.UOfferBlockBean itemData, int viewtype) {
        ImageView ivEslogo = (ImageView) holder.getView(R.id.iv_eslogo);
        ImageLoadUtil.getInstance().loadImage(ivEslogo,
                GlideImageLoadConfig.builder()
                        .into(ivEslogo)
                        .transformationType(0)
                        .placeholder(R.mipmap.img_gk_normal_small)
                        .source(itemData.getEslogo())
                        .build());
        // Each field sets text in both branches, so a recycled holder never keeps the previous
        // row's value; an empty value shows "-".
        if (!StrOperationUtil.isEmpty(itemData.getName())){
           holder.setText(R.id.tv_name,itemData.getName());
        }else {
            holder.setText(R.id.tv_name,"-");
        }
        if (!StrOperationUtil.isEmpty(itemData.getPosition())){
            holder.setText(R.id.tv_post,itemData.getPosition());
        }else {
            holder.setText(R.id.tv_post,"-");
        }
        if (!StrOperationUtil.isEmpty(itemData.getSalaryup())){
            holder.setText(R.id.tv_up,itemData.getSalaryup());
        }else {
            holder.setText(R.id.tv_up,"-");
        }
        int count = getItemCount();
        // Here viewtype serves as the row position: with 4 items only position 3 hides v_line, and
        // negative values always keep it visible.
        if (viewtype >= 0 && viewtype == (count -1)){
            holder.setVisible(R.id.v_line,false);
        }else {
            // Visibility is set again in the else branch, so a holder reused from the last row
            // gets its divider back.
            holder.setVisible(R.id.v_line,true);
        }

    }
    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_block_university_offer_content;
    }
}

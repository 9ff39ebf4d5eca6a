/*
 * Binds a rate block's header row. It hides the divider, shows the block title, and shows a guide
 * link only when the block reports more entries.
 */
package org.melvotro.geekTime.project.study.main.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.study.main.beans.StudyMainResult;

public class StudySubTitleItem extends BaseLayoutItem<StudyMainResult.RatesBean> {
    @Override
    public int getLayoutId() {
        return R.layout.layout_block_top;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, StudyMainResult.RatesBean bean, int postion) {
        holder.setVisible(R.id.v_divider, false);
        holder.setText(R.id.tv_block_title, bean.getTitle());
        if (bean.isMore()) {
            holder.setVisible(R.id.tv_block_guide, true);
            holder.addOnClickListener(R.id.tv_block_guide);
        } else {
            holder.setVisible(R.id.tv_block_guide, false);
            holder.removeOnClickListener(R.id.tv_block_guide);
        }
    }

}

/*
 * List item that renders a recommendation block's title row, inflating the recommend-title layout
 * and writing the block's title into tvBlockTitle.
 */
package org.melvotro.geekTime.project.columnIntro.tab.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;

public class BlockTitleItem extends BaseLayoutItem<ColumnIntroRecommendResult.BlocksBean> {
    @Override
    public int getLayoutId() {
        return R.layout.item_column_intro_recommond_title;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ColumnIntroRecommendResult.BlocksBean data, int position) {
        // With null data the text is not set, so a recycled holder keeps whatever title it showed
        // before.
        if (data != null){
            holder.setText(R.id.tvBlockTitle,data.getTitle());
        }
    }
}

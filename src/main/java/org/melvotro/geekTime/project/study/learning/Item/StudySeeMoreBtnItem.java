/*
 * Shows a single string as the label of the see-more button row, using its own layout and nothing
 * else.
 */
package org.melvotro.geekTime.project.study.learning.Item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class StudySeeMoreBtnItem extends BaseLayoutItem<String> {

    @Override
    public int getLayoutId() {
        return R.layout.item_study_see_more_btn;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, String s, int position) {
        holder.setText(R.id.tv_study_item_seemore, s);
    }

}

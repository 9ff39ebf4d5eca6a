/*
 * Shows a single string as a section heading in its own title layout, with no other state or click
 * handling.
 */
package org.melvotro.geekTime.project.study.learning.Item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class StudyTitleItem extends BaseLayoutItem<String> {

    @Override
    public int getLayoutId() {
        return R.layout.item_study_title;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, String itemData, int position) {
        holder.setText(R.id.tvTitle, itemData);
    }
}

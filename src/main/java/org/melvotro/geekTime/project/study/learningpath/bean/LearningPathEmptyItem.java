/*
 * Shows the fixed empty-state learning-path layout; binding does nothing, so the String item data
 * and the position are ignored.
 */
package org.melvotro.geekTime.project.study.learningpath.bean;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class LearningPathEmptyItem extends BaseLayoutItem<String> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_learning_path_empty;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, String itemData, int position) {
    }
}

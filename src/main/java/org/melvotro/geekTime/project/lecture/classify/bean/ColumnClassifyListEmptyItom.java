/*
 * Empty-list placeholder row: it binds nothing and only supplies a static layout, so the value
 * passed in is ignored.
 */
package org.melvotro.geekTime.project.lecture.classify.bean;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class ColumnClassifyListEmptyItom extends BaseLayoutItem<String> {
    @Override
    public void bindViewHolder(BaseViewHolder holder, String value, int position) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_column_classify_list;
    }
}

/*
 * Supplies the error-list layout and binds nothing, so the layout shows as defined and item data
 * and position are ignored.
 */
package org.melvotro.geekTime.fuction.note.bean;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class NoteListErrorItem extends BaseLayoutItem<String> {
    @Override
    public int getLayoutId() {
        return R.layout.layout_error_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, String itemData, int position) {

    }
}

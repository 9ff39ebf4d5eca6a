/*
 * Binds an empty-list layout and sets its explanation text to the none_notes string resource. The
 * String item data and the position are not used.
 */
package org.melvotro.geekTime.fuction.note.bean;

import android.widget.TextView;

import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class NoteListEmptyItem extends BaseLayoutItem<String> {

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_certificate_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, String itemData, int position) {
        // The text is resolved from the TextView's own context on each bind.
        TextView tvExtra = holder.getView(R.id.tv_explain);
        tvExtra.setText(ResUtil.getResString(tvExtra.getContext(), R.string.none_notes));
    }
}

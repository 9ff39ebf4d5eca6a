/*
 * A layout item that inflates the empty column-channel page. Its binding does nothing, so the
 * String item is ignored.
 */
package org.melvotro.geekTime.project.lecture.channel.adapter;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

/**
 * 空页面
 */

public class ColumnChannelEmptyItem extends BaseLayoutItem<String> {

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_column_channel;
    }

    /**
     * The layout is static, so there is nothing to fill.
     */
    @Override
    public void bindViewHolder(BaseViewHolder holder, String item, int position) {

    }
}

package org.melvotro.geekTime.project.mine.message.adapter;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.EmptyBean;

/**
 * Placeholder row of the message center and the message lists when they hold no message. The layout is static.
 */
public class MessageCenterEmptyItem extends BaseLayoutItem<EmptyBean> {
    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_message_center;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, EmptyBean itemData, int position) {

    }
}

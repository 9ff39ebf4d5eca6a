/*
 * Same binding as the large-picture row, card texts first and then the picture with its expiry
 * marks; only the layout id differs.
 */
package org.melvotro.geekTime.project.mine.message.adapter;

import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.MsgCenterNewMsg;

/**
 * A message with a small picture beside the text (display type 3).
 */
public class MessageListSmallImageItem extends MessageListAbsItem {
    @Override
    public int getLayoutId() {
        return R.layout.item_message_list_small_image;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, MsgCenterNewMsg itemData, int position) {
        if (itemData == null) {
            // Returns early on null, so bindCard and bindImage never read a missing message.
            return;
        }
        bindCard(holder, itemData);
        bindImage(holder, itemData);
    }
}

/*
 * Binds only the title, text, time and tap target through bindCard; unlike the picture rows it
 * never calls bindImage.
 */
package org.melvotro.geekTime.project.mine.message.adapter;

import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.MsgCenterNewMsg;

/**
 * A text-only message (display type 1 and every unknown type).
 */
public class MessageListSampleItem extends MessageListAbsItem {
    @Override
    public int getLayoutId() {
        return R.layout.item_message_list_smaple;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, MsgCenterNewMsg itemData, int position) {
        // A null item skips binding and leaves the recycled views unchanged.
        if (itemData == null) {
            return;
        }
        bindCard(holder, itemData);
    }
}

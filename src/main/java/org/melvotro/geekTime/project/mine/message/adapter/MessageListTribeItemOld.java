/*
 * Binds the sender title, message content and time into a layout with no picture or quoted text.
 * The content goes into tv_comment_content, not into tv_comment_text as in the newer tribe row.
 */
package org.melvotro.geekTime.project.mine.message.adapter;

import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.MsgCenterNewMsg;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.NewMsgUI;

/**
 * A tribe message in the older text-only form (display type 8).
 */
public class MessageListTribeItemOld extends MessageListAbsItem {

    public MessageListTribeItemOld(MsgCenterNewMsg msg) {
        super(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_list_tribe_comment_old;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, MsgCenterNewMsg itemData, int position) {
        if (itemData == null) {
            return;
        }
        // Each missing ui field falls back to an empty string, so a recycled row never shows the
        // previous message's text.
        NewMsgUI ui = itemData.getUi();
        holder.setText(R.id.tv_sender_name, ui == null ? "" : ui.getTitle());
        holder.setText(R.id.tv_comment_content, ui == null ? "" : ui.getContent());
        holder.setText(R.id.tv_time, formatTime(itemData.getCtime()));
        holder.addOnClickListener(R.id.rl_content);
    }
}

/*
 * Picks its layout once, in the constructor, from the message's display type. It then binds the
 * sender title, comment text, quoted action title and time into ids that both layouts must
 * contain. The picture view is shown and loaded only when the UI block carries a non-empty image
 * string.
 */
package org.melvotro.geekTime.project.mine.message.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.MsgCenterNewMsg;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.NewMsgUI;

/**
 * A tribe message (display types 5, 6 and 7): a comment on the user's post (5) or another tribe notice (6, 7),
 * with its text, the quoted content and an optional picture.
 */
public class MessageListTribeItem extends MessageListAbsItem {

    /**
     * Fixed per instance, so a row keeps its layout even if the message's display type changes
     * afterwards.
     */
    private final int layoutId;

    public MessageListTribeItem(MsgCenterNewMsg msg) {
        super(msg);
        // Type 5 gives the comment layout; any other type, or a null message, gives the others
        // layout. For example, types 6 and 7 both land on item_message_list_tribe_others.
        layoutId = msg != null && msg.getDisplay_type() == 5
                ? R.layout.item_message_list_tribe_comment : R.layout.item_message_list_tribe_others;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, MsgCenterNewMsg itemData, int position) {
        if (itemData == null) {
            return;
        }
        NewMsgUI ui = itemData.getUi();
        holder.setText(R.id.tv_sender_name, ui == null ? "" : ui.getTitle());
        holder.setText(R.id.tv_comment_text, ui == null ? "" : ui.getContent());
        holder.setText(R.id.tv_comment_content, ui == null ? "" : ui.getActionTitle());
        holder.setText(R.id.tv_time, formatTime(itemData.getCtime()));
        // A null ui or a null or empty image hides the view and skips Glide entirely.
        boolean hasImage = ui != null && !TextUtils.isEmpty(ui.getImage());
        holder.setVisible(R.id.iv_comment_img, hasImage);
        if (hasImage) {
            Glide.with(holder.getConvertView().getContext())
                    .load(ui.getImage())
                    .into((ImageView) holder.getView(R.id.iv_comment_img));
        }
        // Both the content area and the sender face are tap targets, reported through the
        // adapter's child click, so the caller can tell them apart by view id.
        holder.addOnClickListener(R.id.rl_content, R.id.iv_sender_face);
    }
}

package org.melvotro.geekTime.project.mine.message.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.MsgCenterNewMsg;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.NewMsgUI;

/**
 * Base of the message rows: the shared binding of a message's title, text, time and picture.
 */
public abstract class MessageListAbsItem extends BaseLayoutItem<MsgCenterNewMsg> {

    public MessageListAbsItem() {
    }

    public MessageListAbsItem(MsgCenterNewMsg data) {
        setData(data);
    }

    /** ctime is in seconds; 0 gives an empty text. */
    protected static String formatTime(long ctime) {
        return ctime > 0 ? TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMDHM2, ctime) : "";
    }

    /** Title, text and time of a card row (the sample and the picture layouts). */
    protected void bindCard(BaseViewHolder holder, MsgCenterNewMsg itemData) {
        NewMsgUI ui = itemData.getUi();
        holder.setText(R.id.tv_title, ui == null ? "" : ui.getTitle());
        holder.setText(R.id.tv_sub_title, ui == null ? "" : ui.getContent());
        holder.setText(R.id.tv_time, formatTime(itemData.getCtime()));
        holder.addOnClickListener(R.id.cv_content);
    }

    /** The picture of a picture row, dimmed and marked when the message has expired. */
    protected void bindImage(BaseViewHolder holder, MsgCenterNewMsg itemData) {
        NewMsgUI ui = itemData.getUi();
        Glide.with(holder.getConvertView().getContext())
                .load(ui == null ? null : ui.getImage())
                .into((ImageView) holder.getView(R.id.iv_message));
        holder.setVisible(R.id.v_cover, itemData.isIs_expire());
        holder.setVisible(R.id.tv_over, itemData.isIs_expire());
    }
}

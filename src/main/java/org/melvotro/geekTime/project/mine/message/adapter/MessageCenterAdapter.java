/*
 * Binds each sender row from a MessageCenterBean. Glide loads the avatar, the name and latest text
 * go straight into text views, and the update time and unread count decide the date text and the
 * badge. Taps on the row body go through BaseAdapter's child-click hook. The delete button gets a
 * fresh listener on every bind; it closes the swipe menu and then hands holder, item and position
 * to the SwepeMenuClickListener set by the caller.
 */
package org.melvotro.geekTime.project.mine.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;
import com.smallelement.swepemenu.SwipeMenuLayout;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.message.MessageCenterBean;

/**
 * The message center: one row per sender with its avatar, name, latest message and time. A row swipes open to a
 * delete button, which is handed to the listener.
 */
public class MessageCenterAdapter extends BaseAdapter<MessageCenterBean> {

    public interface SwepeMenuClickListener {
        void onDeleteClick(BaseViewHolder holder, MessageCenterBean itemData, int position);
    }

    /**
     * May stay null; a delete tap then only closes the menu.
     */
    private SwepeMenuClickListener swepeMenuClickListener;

    public MessageCenterAdapter(Context context, List<MessageCenterBean> datas) {
        super(context, datas);
    }

    public void setSwepeMenuClickListener(SwepeMenuClickListener swepeMenuClickListener) {
        this.swepeMenuClickListener = swepeMenuClickListener;
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_message_center;
    }

    @Override
    public void bindViewHolder(final BaseViewHolder holder, final MessageCenterBean itemData, final int position) {
        // A null item returns before any view is touched, so the recycled row keeps whatever it
        // showed before.
        if (itemData == null) {
            return;
        }
        Glide.with(holder.getConvertView().getContext())
                .load(itemData.getSender_avatar())
                .into((ImageView) holder.getView(R.id.iv_thumb));
        holder.setText(R.id.tv_title, itemData.getSender_name());
        holder.setText(R.id.tv_sub_title, itemData.getLatest_content());
        // update_time is in seconds.
        holder.setText(R.id.tv_time, itemData.getUpdate_time() > 0
                ? TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD, itemData.getUpdate_time()) : "");
        // The badge wrapper is visible only for a count above zero; zero or a negative count hides
        // it.
        holder.setVisible(R.id.rl_img_warpper, itemData.getNew_msg_count() > 0);
        // Registers cl_content with the base adapter, so taps on the row body reach its child
        // click listener rather than being handled here.
        holder.addOnClickListener(R.id.cl_content);
        final SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.swipe);
        // Set again on every bind, replacing the listener from the holder's previous item, so the
        // captured itemData and position always belong to the row now shown.
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is reported to the app-log tracker before the menu closes.
                Tracker.onClick(v);
                // The menu is closed whether or not a listener is set.
                swipeMenuLayout.quickClose();
                if (swepeMenuClickListener != null) {
                    swepeMenuClickListener.onDeleteClick(holder, itemData, position);
                }
            }
        });
    }
}

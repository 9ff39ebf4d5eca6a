/*
 * Shows the user's followed channels as titled rows, with one highlighted row tracked by position.
 * Tapping a row moves the highlight, rebinds the old and the new row, then tells the
 * ItemClickListener. notifyDatas replaces the list and sets the highlight in one step.
 */
package org.melvotro.geekTime.project.tribe.channel.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.bean.UserChannelListResult;

public class FollowChannelAdapter extends BaseAdapter<UserChannelListResult> {

    /**
     * Position of the highlighted row. It starts at 0, so the first row stays highlighted until a
     * click or notifyDatas changes it.
     */
    private int selectPosition = 0;
    private final ItemClickListener listener;

    public FollowChannelAdapter(Context mContext, ItemClickListener clickListener) {
        super(mContext);
        this.listener = clickListener;
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_found_channel_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final UserChannelListResult itemData, final int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.TvTitle);
        tvTitle.setText(itemData.getChannel_name());

        if (position == selectPosition) {
            tvTitle.setSelected(true);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvTitle.setSelected(false);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The old position is saved before it is overwritten so both rows are redrawn: the
            // previous one loses bold and the tapped one gains it.
            int oldPosition = selectPosition;
            selectPosition = position;
            notifyItemChanged(oldPosition);
            notifyItemChanged(position);
            listener.onItemClick(itemData, position);
        });

    }

    public void notifyDatas(List<UserChannelListResult> bandages, int position) {
        // Set before the data so that every row rebinds with the new highlight.
        this.selectPosition = position;
        super.setDatas(bandages);
        this.notifyDataSetChangedOut();
    }

    public interface ItemClickListener {
        void onItemClick(UserChannelListResult bookBlocker, int position);
    }
}

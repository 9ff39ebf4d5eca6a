/*
 * Binds each channel of a category to a row with its name, a rounded cover image and one toggle
 * button whose meaning depends on a mode flag. In follow mode the button mirrors the item's
 * is_follower. In select mode only the row whose channel_id equals currentSelectId is marked.
 * setSelectChannel switches mode and then refreshes. currentSelectChannelId only stores the id.
 */
package org.melvotro.geekTime.project.tribe.channel.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelListResult;

public class ChannelLIstAdapter extends BaseAdapter<ChannelListResult.ChannelListBean> {

    /**
     * False means follow mode, true means select mode; it changes only through setSelectChannel.
     */
    private boolean isSelectChannel = false;
    /**
     * Channel id chosen in select mode. It starts at -1, so before currentSelectChannelId is
     * called, only a channel whose id is -1 would match.
     */
    private int currentSelectId = -1;

    public ChannelLIstAdapter(Context mContext, List<ChannelListResult.ChannelListBean> datas) {
        super(mContext, datas);
    }

    public ChannelLIstAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int geLayoutId(int viewType) {

        return R.layout.item_channel_list;
    }


    @Override
    public void bindViewHolder(BaseViewHolder holder, final ChannelListResult.ChannelListBean itemData, int position) {

        holder.setText(R.id.tvChannelName, itemData.getChannel_name());

        ImageView ivChannelHeader = (ImageView) holder.getView(R.id.ivChannelHeader);
        // Shows img_gk_normal_small while the cover loads, then crops the image to the view and
        // rounds its corners with a 10-pixel radius.
        Glide.with(mContext)
                .load(itemData.getCover())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_gk_normal_small)
                        .centerCrop()
                        .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(10))))
                .into(ivChannelHeader);

        TextView cbIsFollow = (TextView) holder.getView(R.id.cbIsFollow);
        holder.addOnClickListener(R.id.cbIsFollow);
        // Restores the layout's 12dp side padding, which the unfollowed branch below replaces.
        int padding = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_12);
        cbIsFollow.setPadding(padding, 0, padding, 0);
        if (isSelectChannel) {
            // A row is selected only when its channel_id equals currentSelectId. For example, with
            // currentSelectId 5 only the channel with id 5 gets the selected label.
            cbIsFollow.setSelected(currentSelectId == itemData.getChannel_id() ? true : false);
            if (cbIsFollow.isSelected()) {
                cbIsFollow.setText("已选择");
            } else {
                cbIsFollow.setText("选择");
            }
        } else {
            cbIsFollow.setSelected(itemData.isIs_follower());
            if (cbIsFollow.isSelected()) {
                cbIsFollow.setText("已关注");
            } else {
                cbIsFollow.setText("＋关注");
                // Unfollowed rows drop the left padding and keep 7 pixels on the right, replacing
                // the 12dp padding set above.
                cbIsFollow.setPadding(0, 0, 7, 0);
            }
        }
    }

    /**
     * Stores the id without refreshing the list, so rows show the new choice only when they are
     * next bound.
     */
    public void currentSelectChannelId(int channelId) {
        this.currentSelectId = channelId;
    }

    public int getCurrentSelectChannelId() {
        return currentSelectId;
    }

    public void setSelectChannel(boolean isSelectChannel) {
        // The flag is assigned before the refresh call so that every rebound row reads the new
        // mode.
        this.isSelectChannel = isSelectChannel;
        notifyDataSetChangedOut();
    }
}

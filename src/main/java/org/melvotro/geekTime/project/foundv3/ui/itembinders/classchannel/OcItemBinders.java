/*
 * Binds one ExploreProductB21 course row in a channel list. Filling the cover and title goes to
 * FoundChannelItemInitHelper.getOcItem, along with the holder's adapter position. A tap anywhere
 * on the row goes to FoundChannelItemInitHelper.itemClickFunc.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.annotations.NonNull;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB21;
import org.melvotro.geekTime.project.foundv3.ui.itemLayouts.helper.FoundChannelItemInitHelper;

public class OcItemBinders extends ItemViewBinder<ExploreProductB21, OcItemBinders.VH> {
    private int channelId;
    private String channelName;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ExploreProductB21 item) {
        //cover title
        FoundChannelItemInitHelper.getOcItem(holder, item, getPosition(holder));
        //事件
        RxViewUtil.addOnClick(holder.itemView, v -> {
            FoundChannelItemInitHelper.itemClickFunc(holder.itemView.getContext(), item);
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated against the parent without attaching it, so the RecyclerView adds the row
        // itself and the parent's layout params still apply.
        return new VH(inflater.inflate(R.layout.item_channel_open_course, parent, false));
    }

    public OcItemBinders(int channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public class VH extends BaseViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}

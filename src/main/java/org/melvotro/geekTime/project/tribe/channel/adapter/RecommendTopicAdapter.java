/*
 * Lists recommended topics as rows that show only each topic's title, all in the
 * item_channel_recommend_topic layout.
 */
package org.melvotro.geekTime.project.tribe.channel.adapter;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.bean.TribeTopic;

public class RecommendTopicAdapter extends BaseAdapter<TribeTopic> {

    public RecommendTopicAdapter(Context mContext, List<TribeTopic> datas) {
        super(mContext, datas);
    }

    public RecommendTopicAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_channel_recommend_topic;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final TribeTopic itemData, int position) {
        // A null item is skipped and tvTitle is left untouched, so a reused row keeps whatever
        // title it already showed.
        if (itemData != null) {
            holder.setText(R.id.tvTitle, itemData.getTitle());
        }
    }
}

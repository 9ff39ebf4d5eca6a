/*
 * Shows InfoQ topics as a row of text items, using one layout for every view type. Each bind sets
 * the topic name and marks the checked topic as selected, so the layout's selected state shows the
 * highlight. To move the highlight, change isChecked on the data and refresh.
 */
package org.melvotro.geekTime.project.infoq.label.adapter;

import android.content.Context;
import android.widget.TextView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.infoq.result.InfoQTopicListResult;

/**
 * The horizontal InfoQ channel tabs; the checked channel's name is shown selected.
 */
public class InfoQMainTopicAdapter extends BaseAdapter<InfoQTopicListResult.ListBean> {

    public InfoQMainTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_infoq_main_topic_label;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, InfoQTopicListResult.ListBean data, int position) {
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(data.getName());
        // Selection is set from isChecked on every bind, so a recycled view never keeps an old
        // highlight.
        tvName.setSelected(data.isChecked());
    }
}

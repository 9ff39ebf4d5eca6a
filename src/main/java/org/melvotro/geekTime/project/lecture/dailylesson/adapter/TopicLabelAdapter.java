/*
 * Adapts a list of DLMiniLabelBean items to topic label rows, showing each bean's name with a hash
 * sign in front of it in the label text view.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.adapter;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.lecture.dailylesson.bean.DLMiniLabelBean;

public class TopicLabelAdapter extends BaseAdapter<DLMiniLabelBean> {

    public TopicLabelAdapter(Context mContext, List<DLMiniLabelBean> data) {
        super(mContext, data);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_daily_main_topic_label_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, DLMiniLabelBean item, int position) {
        // A label named Java shows as "#Java"; a null name gives "#null" through string
        // concatenation.
        holder.setText(R.id.tvLabel, "#" + item.getName());
    }
}

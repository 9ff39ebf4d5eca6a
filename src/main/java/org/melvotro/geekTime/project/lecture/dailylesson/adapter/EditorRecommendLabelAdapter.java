/*
 * Shows each label of an editor-recommended lesson as one text item in the nested horizontal list
 * that EditorRecommendAdapter builds.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.adapter;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.lecture.dailylesson.bean.DLMiniLabelBean;

public class EditorRecommendLabelAdapter extends BaseAdapter<DLMiniLabelBean> {

    public EditorRecommendLabelAdapter(Context context, List<DLMiniLabelBean> datas) {
        super(context, datas);
    }

    public EditorRecommendLabelAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_daily_main_recommend_label_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, DLMiniLabelBean item, int i) {
        viewHolder.setText(R.id.tvLabel, "#" + item.getName());
    }
}

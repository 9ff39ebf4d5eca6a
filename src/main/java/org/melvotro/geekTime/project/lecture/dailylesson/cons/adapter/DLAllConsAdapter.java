/*
 * Shows one row per top-level LabelBean group: its name, plus a LabelsView strip of its child
 * labels that is hidden when the group has none. Taps on the title or on the second title view
 * report the group, and taps on a chip report that child, both through the optional OnTabelClick
 * listener.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.cons.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.core.util.CollectionUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;
import com.smallelement.lables.LabelsView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;

public class DLAllConsAdapter extends BaseAdapter<LabelBean> {

    /**
     * Optional callback. While it is null, every click handler bound below does nothing, so rows
     * can be bound before a listener is set.
     */
    private OnTabelClick onTabelClick;

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, LabelBean groupLabel, int i) {
        TextView tvItemTitle = baseViewHolder.getView(R.id.tv_item_title);
        tvItemTitle.setText(groupLabel.getName());
        View view = baseViewHolder.getView(R.id.v_item_title);

        // The title text and the separate v_item_title view forward the same group, so either one
        // acts as the row's group tap target.
        RxViewUtil.addOnClick(tvItemTitle, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (onTabelClick != null){
                    onTabelClick.onGroupClick(groupLabel);
                }
            }
        });

        RxViewUtil.addOnClick(view, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (onTabelClick != null){
                    onTabelClick.onGroupClick(groupLabel);
                }
            }
        });

        LabelsView labelsView = baseViewHolder.getView(R.id.label_view);
        List<LabelBean> childs = groupLabel.getChilds();
        // A group without children has its strip set to GONE rather than emptied, so it takes no
        // vertical space. Because rows are recycled, the visibility must be set on both branches.
        if (CollectionUtil.isEmpty(childs)) {
            labelsView.setVisibility(View.GONE);
        } else {
            labelsView.setVisibility(View.VISIBLE);
            labelsView.setLabels(childs, new LabelsView.LabelTextProvider<LabelBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, LabelBean data) {
                    // Chip text is the trimmed child name, so surrounding whitespace in the data
                    // does not widen the chip.
                    return data.getName().trim();
                }
            });
        }
        // The label listener is attached even when the strip is hidden. Data that is not a
        // LabelBean is ignored, so only child labels reach onChildGroup.
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (!(data instanceof LabelBean)) return;
                if (onTabelClick != null){
                    onTabelClick.onChildGroup((LabelBean)data);
                }
            }
        });
    }





    public DLAllConsAdapter(Context pContext, List<LabelBean> pDatas) {
        super(pContext, pDatas);
    }

    @Override
    public int geLayoutId(int i) {
        return R.layout.item_column_classify_list;
    }

    /**
     * Separates the two tap kinds: onGroupClick receives the row's own LabelBean, and onChildGroup
     * receives one entry of its getChilds() list.
     */
    public interface OnTabelClick{
        void onGroupClick(LabelBean groupLablabel);
        void onChildGroup(LabelBean childLable);
    }

    public void setOnTabelClick(OnTabelClick onTabelClick) {
        this.onTabelClick = onTabelClick;
    }
}

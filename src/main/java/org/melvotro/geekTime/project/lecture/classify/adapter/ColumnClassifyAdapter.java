/*
 * Binds each top-level Label to one row, with its name in a title view and its children as
 * tappable tags in a LabelsView. A tap on the title text or on the separate title view reports
 * onGroupClick with the row's label, and a tap on a tag reports onChildGroup with that child. All
 * taps are dropped while no OnTabelClick has been set.
 */
package org.melvotro.geekTime.project.lecture.classify.adapter;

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
import org.melvotro.geekTime.project.lecture.channel.bean.Label;

/**
 * des:栏目栏目标签
 */

public class ColumnClassifyAdapter extends BaseAdapter<Label> {

    /**
     * Receiver for both tap types; it may be null, so every callback checks it before use.
     */
    private OnTabelClick onTabelClick;

    public ColumnClassifyAdapter(Context context, List<Label> mDatas) {
        super(context, mDatas);
    }

    public void setOnTabelClick(OnTabelClick onTabelClick) {
        this.onTabelClick = onTabelClick;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final Label groupLabel, int position) {

        final TextView tv_item_name = (TextView) holder.getView(R.id.tv_item_title);
        tv_item_name.setText(groupLabel.getName());
        // Both this view and the title text get the same group handler, so a tap on either one
        // gives the same result.
        final View v_item_title = holder.getView(R.id.v_item_title);
        //一级栏目点击
        RxViewUtil.addOnClick(tv_item_name, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (onTabelClick != null)
                    onTabelClick.onGroupClick(groupLabel);
            }
        });
        RxViewUtil.addOnClick(v_item_title, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (onTabelClick != null)
                    onTabelClick.onGroupClick(groupLabel);
            }
        });

        LabelsView mLabelsView = (LabelsView) holder.getView(R.id.label_view);
        List<Label> datas = groupLabel.getChilds();
        //二级标签点击
        if (CollectionUtil.isEmpty(datas)) {
            // Visibility is set in both branches because holders are recycled: a row without
            // children must hide a LabelsView that an earlier row made visible, and the reverse.
            mLabelsView.setVisibility(View.GONE);
        } else {
            mLabelsView.setVisibility(View.VISIBLE);
            mLabelsView.setLabels(datas, new LabelsView.LabelTextProvider<Label>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, Label data) {
                    // The tag text is the child's name with its outer whitespace removed, so "
                    // Java " is shown as "Java".
                    return data.getName().trim();
                }
            });
        }
        mLabelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The listener gets the data as an Object, so it is checked to be a Label before
                // the cast; the listener is set even when the view is hidden.
                if (data instanceof Label && onTabelClick != null) {
                    onTabelClick.onChildGroup((Label) data);
                }
            }
        });
    }

    @Override
    public int geLayoutId(int position) {
        // Every position uses the same row layout.
        return R.layout.item_column_classify_list;
    }


    /**
     * Implemented by ColumnClassifyActivity; both methods receive the tapped Label itself.
     */
    public interface OnTabelClick {
        void onChildGroup(Label childGroup);

        void onGroupClick(Label group);
    }
}

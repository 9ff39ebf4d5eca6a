/*
 * Renders each tag as a collapsible row: the header text is the tag name, a LabelsView lists its
 * children, and the bean's expend value selects the collapsed or expanded look. Header clicks are
 * registered on rl_top so the hosting list can toggle expend and rebind. Label taps are forwarded
 * to an OnLabelClickListener with the row's parent tag and the label's position.
 */
package org.melvotro.geekTime.project.mine.dailylesson.classify;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;
import com.smallelement.lables.LabelsView;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyClassifyTagBean;

public class DailyClassifyAdapter extends BaseAdapter<DailyClassifyTagBean> {
    /**
     * Optional; while it is null, label taps are ignored.
     */
    private OnLabelClickListener onLabelClickListener;

    public DailyClassifyAdapter(Context context, List<DailyClassifyTagBean> dailyClassifyItemBeanList) {
        super(context, dailyClassifyItemBeanList);
    }

    @Override
    public int geLayoutId(int i) {
        return R.layout.item_daily_classify;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final DailyClassifyTagBean itemData, int position) {
        holder.setText(R.id.tv_content, itemData.getName());
        LabelsView labelsView = (LabelsView) holder.getView(R.id.label_view);
        // binding labels
        labelsView.setLabels(itemData.getChilds(), new LabelsView.LabelTextProvider<DailyClassifyTagBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, DailyClassifyTagBean data) {
                return data.getName();
            }
        });
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Forwards only when the label data is a DailyClassifyTagBean; the listener gets
                // itemData (the row's parent tag, not the tapped child) and the label index, so
                // receivers locate the child by position.
                if (data != null && data instanceof DailyClassifyTagBean) {
                    if (onLabelClickListener != null) {
                        onLabelClickListener.onLabelClick(label, itemData, position);
                    }
                }
            }
        });
        // binding view list bg
        View vDivider = holder.getView(R.id.v_divider);
        ImageView ivExtend = (ImageView) holder.getView(R.id.iv_extend);
        // Registers rl_top for child clicks; the hosting fragment handles that id to toggle
        // expansion.
        holder.addOnClickListener(R.id.rl_top);
        // An expend of 0 means collapsed: labels hidden, down arrow, divider shown and a white
        // background. Any other value expands the row with an up arrow, no divider and the F6F7FB
        // background.
        if (itemData.getExpend() == 0) {
            labelsView.setVisibility(View.GONE);
            ivExtend.setImageResource(R.mipmap.ic_arrow_down);
            vDivider.setVisibility(View.VISIBLE);
            holder.setBackgroundColor(R.id.rl_root, ResUtil.getResColor(mContext, R.color.color_FFFFFF));
        } else {
            labelsView.setVisibility(View.VISIBLE);
            ivExtend.setImageResource(R.mipmap.ic_arrow_up);
            vDivider.setVisibility(View.GONE);
            holder.setBackgroundColor(R.id.rl_root, ResUtil.getResColor(mContext, R.color.color_F6F7FB));
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, DailyClassifyTagBean data, int position);
    }
}

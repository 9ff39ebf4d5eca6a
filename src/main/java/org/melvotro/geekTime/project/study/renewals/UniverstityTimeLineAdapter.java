/*
 * Binds timeline entries as a vertical chain. Each row shows its time as a year and a month-day,
 * plus a name, a dot icon and top and bottom connector lines. Line colours and dot icons depend on
 * whether the entry is lit, and the first row's bottom line depends on whether the next entry is
 * lit. The first row hides its top line and the last row removes its bottom line. Each row reads
 * its neighbour from the adapter's data list during binding.
 */
package org.melvotro.geekTime.project.study.renewals;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.core.util.ResUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.extra.ExtraUniversityBean;

public class UniverstityTimeLineAdapter extends BaseAdapter<ExtraUniversityBean.TimelineBean> {
    /**
     * Carries over between binds and is updated only for rows that have a next entry. In a
     * one-item list, row 0 is also the last row, so it keeps its previous value, which starts as
     * false.
     */
    private boolean nextLight;

    public UniverstityTimeLineAdapter(Context context, List<ExtraUniversityBean.TimelineBean> datas) {
        super(context, datas);
    }

    public UniverstityTimeLineAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int i) {
        return R.layout.item_university_timeline;
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, ExtraUniversityBean.TimelineBean timelineBean, int position) {
        List<ExtraUniversityBean.TimelineBean> datas = getDatas();
        String name = timelineBean.getName();
        long time = timelineBean.getTime();
        // The same timestamp is formatted twice, once as "yyyy" and once as "MM-dd", for the two
        // labels.
        String year = TimeFromatUtil.formatData("yyyy", time);
        String months = TimeFromatUtil.formatData("MM-dd", time);
        baseViewHolder.setText(R.id.tvYear, year);
        baseViewHolder.setText(R.id.tvMonths, months);
        baseViewHolder.setText(R.id.tvName, name);
        View vLineTop = baseViewHolder.getView(R.id.vLineTop);
        View vLineBottom = baseViewHolder.getView(R.id.vLineBottom);
        ImageView ivDot = (ImageView) baseViewHolder.getView(R.id.ivDot);
        boolean currentSelectLight = timelineBean.isLitup();
        int end = getItemCount() - 1;
        // Looks one entry ahead so the line leaving this row can show the next entry's lit state.
        if (position != datas.size() - 1) {
            ExtraUniversityBean.TimelineBean timelineBean1 = datas.get(position + 1);
            nextLight = timelineBean1.isLitup();
        }
        // Both lines are made visible again because recycled rows may carry a hidden line from an
        // earlier bind.
        vLineTop.setVisibility(View.VISIBLE);
        vLineBottom.setVisibility(View.VISIBLE);
        // The first row's bottom line follows the next entry only, whatever its own lit state.
        if (position == 0) {
            vLineTop.setVisibility(View.INVISIBLE);
            ivDot.setImageResource(R.mipmap.ic_timeline_top);
            if (nextLight) {
                vLineBottom.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_FBA147));
            } else {
                vLineBottom.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_CACACA));
            }
        } else if (position == end) {
            vLineBottom.setVisibility(View.GONE);
            if (currentSelectLight) {
                ivDot.setImageResource(R.mipmap.ic_timelint_bottom);
            } else {
                vLineTop.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_CACACA));
                ivDot.setImageResource(R.mipmap.ic_timeline_gray_bottom);
            }
        } else {
            // Middle rows use the lit colour on top when lit, and the bottom follows the next
            // entry. For example, with lit, lit, unlit, row 1 gets a lit top and a grey bottom.
            if (currentSelectLight) {
                vLineTop.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_FBA147));
                ivDot.setImageResource(R.mipmap.ic_timeline_middle);
                if (nextLight) {
                    vLineBottom.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_FBA147));
                } else {
                    vLineBottom.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_CACACA));
                }
            } else {
                vLineTop.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_CACACA));
                vLineBottom.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_CACACA));
                ivDot.setImageResource(R.mipmap.ic_timeline_gray_middle);
            }
        }

    }
}

/*
 * Binds the report's title, period text and time, then fills a nested RecyclerView with one row
 * per ReportData through the private ReportAdapter. The nested list gets a new layout manager and
 * adapter on every bind, so a recycled row never keeps the figures of an earlier report.
 */
package org.melvotro.geekTime.project.mine.message.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.MsgCenterNewMsg;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.NewMsgUI;
import org.melvotro.geekTime.bean.project.mine.message.msgListBean.ReportData;

/**
 * The weekly study report (display type 9): a title, the report period and one line per reported figure.
 */
public class MessageListWeekReportItem extends MessageListAbsItem {

    public MessageListWeekReportItem(MsgCenterNewMsg msg) {
        super(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_list_week_report;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, MsgCenterNewMsg itemData, int position) {
        if (itemData == null) {
            return;
        }
        NewMsgUI ui = itemData.getUi();
        holder.setText(R.id.tvTitle, ui == null ? "" : ui.getTitle());
        holder.setText(R.id.tvDate, ui == null ? "" : ui.getReport_time());
        holder.setText(R.id.tvTime, formatTime(itemData.getCtime()));
        RecyclerView rv = holder.getView(R.id.rv);
        Context context = holder.getConvertView().getContext();
        // A missing ui or a null report list becomes an empty list, so the nested adapter shows no
        // rows instead of failing.
        List<ReportData> report = ui == null || ui.getReport() == null ? new ArrayList<ReportData>() : ui.getReport();
        // A LinearLayoutManager built from only a context lays the figures out vertically.
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new ReportAdapter(context, report));
        // The whole card is the tap target, reported through the outer adapter's child click.
        holder.addOnClickListener(R.id.cvContent);
    }

    /** One figure of the report: its name, its value and its share in percent. */
    private static class ReportAdapter extends BaseAdapter<ReportData> {

        ReportAdapter(Context context, List<ReportData> datas) {
            super(context, datas);
        }

        @Override
        public int geLayoutId(int viewType) {
            return R.layout.item_message_week_report;
        }

        @Override
        public void bindViewHolder(BaseViewHolder holder, ReportData data, int position) {
            holder.setText(R.id.tvTitle, data.getFirst());
            holder.setText(R.id.tvContent, data.getSecond());
            // The third value gets a percent sign appended as text; for example, 42 shows as 42%.
            holder.setText(R.id.tvPercent, data.getThird() + "%");
        }
    }
}

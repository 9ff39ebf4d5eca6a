/*
 * Binds each reply of a comment to a row showing its content and formatted date.
 * LeaveMessageAdapter creates one per comment with that comment's replies; a second constructor
 * takes no list.
 */
package org.melvotro.geekTime.project.found.leavemessage;

import android.content.Context;

import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.LeaveMessageItemBean;

public class ReplayMessageAdapter extends BaseAdapter<LeaveMessageItemBean.RepliesBean> {

    public ReplayMessageAdapter(Context context, List<LeaveMessageItemBean.RepliesBean> datas) {
        super(context, datas);
    }

    public ReplayMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, LeaveMessageItemBean.RepliesBean itemData, int position) {
        holder.setText(R.id.tv_author_content, itemData.getContent());
        // ctime is shown as year-month-day, matching the parent comment's date format.
        holder.setText(R.id.tv_author_date,  TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD, itemData.getCtime()));
    }

    @Override
    public int geLayoutId(int position) {
        return R.layout.item_leave_replay;
    }
}

/*
 * Binds new-comer gift rows of newcomer_gift_item: title, description, the usage period as start
 * and end dates in yyyy.MM.dd format, and the amount as text.
 */
package org.melvotro.geekTime.project.common.adapter;

import android.content.Context;

import com.core.util.strformat.TimeFromatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.NewComerGiftBean;

public class NewComerGiftAdapter extends BaseAdapter<NewComerGiftBean.ExtraArrBean> {

    public NewComerGiftAdapter(Context context, List<NewComerGiftBean.ExtraArrBean> datas) {
        super(context, datas);
    }

    public NewComerGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int position) {
        return R.layout.newcomer_gift_item;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, NewComerGiftBean.ExtraArrBean itemData, int position) {
        holder.setText(R.id.ncg_title,itemData.getData().getTitle());
        holder.setText(R.id.ncg_desc,itemData.getData().getDesc());
        // Both times are int values passed to TimeFromatUtil.formatData. The period reads
        // "使用时间：start - end".
        int time_end = itemData.getData().getTime_end();
        int time_start = itemData.getData().getTime_start();

        String time_end_str = TimeFromatUtil.formatData("yyyy.MM.dd", time_end);
        String time_start_str = TimeFromatUtil.formatData("yyyy.MM.dd", time_start);
        holder.setText(R.id.ncg_date,"使用时间："+time_start_str+" - "+time_end_str);
        // Concatenating with an empty string turns the amount into a String before it is passed to
        // setText.
        holder.setText(R.id.ncg_count,""+itemData.getData().getAmount());
    }
}

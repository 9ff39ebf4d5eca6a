/*
 * Binds group-buy entries to list rows, filling each row with the host's avatar and nickname, a
 * status line and a join button label. The static fillInfo does all the filling and only needs a
 * view holding the expected child ids. bindViewHolder calls it, registers the join button click
 * and toggles the divider. The status line is built as HTML with the wanted count and the
 * remaining time highlighted, and the time text comes from formatDuring.
 */
package org.melvotro.geekTime.project.columnIntro.tab.adapter.groupBuy;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.GroupbuyListBean;

public class ClassInfoGroupBuyAdapter extends BaseAdapter<GroupbuyListBean> {

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_class_info_group_buy_dialog;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, GroupbuyListBean listBean, int position) {
        View convertView = holder.convertView;
        fillInfo(convertView, listBean);
        holder.addOnClickListener(R.id.tv_enjoy_group_buy);
        // The divider is hidden only for the last position. Both branches set visibility, so a
        // view hidden earlier is shown again when bound to another position.
        if (position == getDatas().size() - 1) {
            holder.setVisible(R.id.divider_line, false);
        } else {
            holder.setVisible(R.id.divider_line, true);
        }
    }

    public ClassInfoGroupBuyAdapter(Context context, List<GroupbuyListBean> list) {
        super(context, list);
    }

    public static void fillInfo(View convertView, GroupbuyListBean listBean) {
        ImageView ivAvtar = convertView.findViewById(R.id.iv_group_buy_header);
        TextView tvName = convertView.findViewById(R.id.tv_group_buy_name);
        TextView tvStatus = convertView.findViewById(R.id.tv_group_buy_status);
        TextView tvEnjoy = convertView.findViewById(R.id.tv_enjoy_group_buy);

        ImageLoadUtil.getInstance().loadImage(ivAvtar,
                GlideImageLoadConfig.builder()
                        .source(listBean.getHost_avatar())
                        .transformationType(3)
                        .placeholder(R.mipmap.img_avr_normal)
                        .into(ivAvtar)
                        .build());

        tvName.setText(listBean.getHost_nickname());

        // Each value is wrapped in a font tag so Html.fromHtml colours it. The count part ends
        // with ", " so it reads straight into the time part.
        String count = ResUtil.getResString(BaseApplication.getContext(), R.string.group_buy_dead_line_count1) + " <font color='#FA8919'>" + listBean.getWant_ucount() + "</font> " + ResUtil.getResString(BaseApplication.getContext(), R.string.group_buy_dead_line_count2) + ", ";
        String time = ResUtil.getResString(BaseApplication.getContext(), R.string.group_buy_dead_line_time1) + " <font color='#FA8919'>" + formatDuring(listBean.getLeft_seconds()) + "</font> " + ResUtil.getResString(BaseApplication.getContext(), R.string.group_buy_dead_line_time2);
        tvStatus.setText(Html.fromHtml(count + time));
        tvEnjoy.setText(ResUtil.getResString(BaseApplication.getContext(), R.string.go_to_group_buy));
    }

    // Formats the remaining seconds using only the largest non-zero unit.
    private static String formatDuring(long mss) {
        // The remainders split the total into units. For 90061 this gives 1 day, 1 hour, 1 minute
        // and 1 second.
        long days = mss / (60 * 60 * 24);
        long hours = (mss % (60 * 60 * 24)) / (60 * 60);
        long minutes = (mss % (60 * 60)) / 60;
        long seconds = mss % 60;

        // Only the largest non-zero unit is returned, so 90061 becomes "1" plus the day text.
        // Under a minute, the in-progress text is shown with no number.
        if (days > 0) {
            return days + ResUtil.getResString(BaseApplication.getContext(), R.string.day);
        } else if (hours > 0) {
            return hours + ResUtil.getResString(BaseApplication.getContext(), R.string.hours);
        } else if (minutes > 0) {
            return minutes + ResUtil.getResString(BaseApplication.getContext(), R.string.minute);
        } else if(seconds > 0){
            return ResUtil.getResString(BaseApplication.getContext(), R.string.is_going);
        } else {
            // Reached for zero or negative input, since every unit is then not above zero. This
            // text is a fixed literal, not a resource.
            return "已结束";
        }
    }
}

/*
 * Placeholder list item that fills most of the screen with the no-network layout and the message
 * 网络异常，请稍后重试. Its width matches the parent, and its height is the screen height less three
 * dimension resources. The retry view's click listener is registered again on every bind.
 */
package org.melvotro.geekTime.project.lecture.university.item;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

/**
 * Description:极客大学空的UI
 */

public class LectureUniversityEmptyItem extends BaseLayoutItem<String> {

    @Override
    public int getLayoutId() {
        return R.layout.layout_no_net_wrap;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, String item, int position) {
        Context context = holder.convertView.getContext();
        RelativeLayout noNetLayout = holder.getView(R.id.no_net_layout);
        ViewGroup.LayoutParams layoutParams = noNetLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // If dp_80, dp_60 and dp_40 resolve to 240, 180 and 120 px, a 2000 px screen gives 2000 -
        // 240 - 180 - 120 = 1460 px for the layout height.
        int layoutHeight = DisplayUtil.getScreenHeight(context)
                - ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_80)
                - ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_60)
                - ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_40);
        layoutParams.height = layoutHeight;
        noNetLayout.setLayoutParams(layoutParams);
        // Clearing the registration first means a rebound holder ends up with the retry view
        // registered once, not once per bind.
        holder.removeOnClickListener(R.id.tv_try);
        holder.addOnClickListener(R.id.tv_try);
        holder.setText(R.id.tv_error_des, "网络异常，请稍后重试");
    }
}

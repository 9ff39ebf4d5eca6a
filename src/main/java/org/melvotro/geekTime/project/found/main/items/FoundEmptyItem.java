/*
 * Binds a full-width placeholder row in a RecyclerView list, shown after a network result: the
 * bound string becomes the error text, and the retry view is wired as a click target for the
 * list's item-click handling.
 */
package org.melvotro.geekTime.project.found.main.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

/**
 * 用于RecycleView中展示网络处理结果占位图item
 */
public class FoundEmptyItem extends BaseLayoutItem<String> {

    @Override
    public void bindViewHolder(BaseViewHolder holder, String itemData, int position) {
        View convertView = holder.convertView;
        Context context = convertView.getContext();

        RelativeLayout networkLayout = (RelativeLayout) holder.getView(R.id.no_net_layout);
        ViewGroup.LayoutParams layoutParams = networkLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The row height is the screen height minus four dimension resources, so the placeholder
        // is sized from the screen rather than from its content.
        int screenHeight = DisplayUtil.getScreenHeight(context) -
                ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_80) -
                ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_50) -
                ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_60) -
                ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_40);
        layoutParams.height = screenHeight;
        networkLayout.setLayoutParams(layoutParams);
        // Removing before adding means each bind of a recycled holder ends with one registration
        // for tv_try, not one per bind.
        holder.removeOnClickListener(R.id.tv_try);
        holder.addOnClickListener(R.id.tv_try);
        // The item data is the message itself, so whatever string the adapter holds is shown as
        // is.
        holder.setText(R.id.tv_error_des, itemData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_no_net_wrap;
    }
}

/*
 * Supplies row views for a guide list built from GuideItemBean items. getView inflates a fresh row
 * for each position and setItemView fills it. Each optional image, label and divider line is shown
 * only when the item provides it, and a row click is tracked and then forwarded to the listener
 * held by the base adapter.
 */
package org.melvotro.geekTime.project.mine.dailylesson.guide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.guidelayout.AbsGuideLayoutAdapter;

public class GkGuideLayoutAdapter extends AbsGuideLayoutAdapter<GuideItemBean> {
    public GkGuideLayoutAdapter(List<GuideItemBean> datas) {
        super(datas);
    }

    /**
     * A null item returns early and leaves the inflated layout as it is. Optional parts use GONE
     * rather than INVISIBLE so they give up their space.
     */
    private void setItemView(final int position, View view) {
        final GuideItemBean item = getItem(position);
        if (item == null) {
            return;
        }
        View line_up = view.findViewById(R.id.v_line_up);
        line_up.setVisibility(item.isShowUpLine() ? View.VISIBLE : View.GONE);
        RelativeLayout rl_item = view.findViewById(R.id.rl_item);
        // The click listener is attached only if one is set when the row is built, so setting it
        // later does not reach rows already returned. The click is reported to Tracker first, then
        // forwarded with the captured position and item.
        if (mItemClickListener != null) {
            rl_item.setOnClickListener(v -> {
                Tracker.onClick(v);
                mItemClickListener.itemClick(position, item);
            });
        }
        ImageView iv_left = view.findViewById(R.id.iv_left);
        // A resource id of 0 means the item has no image, so the view is hidden.
        if (item.getLeftImageRes() != 0) {
            iv_left.setVisibility(View.VISIBLE);
            iv_left.setImageResource(item.getLeftImageRes());
        } else {
            iv_left.setVisibility(View.GONE);
        }

        TextView tv_left = view.findViewById(R.id.tv_left);
        // Null or empty text hides the label instead of showing a blank one.
        if (!TextUtils.isEmpty(item.getLeftStr())) {
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setText(item.getLeftStr());
        } else {
            tv_left.setVisibility(View.GONE);
        }

        TextView tv_center = view.findViewById(R.id.tv_center);
        if (!TextUtils.isEmpty(item.getCenterStr())) {
            tv_center.setVisibility(View.VISIBLE);
            tv_center.setText(item.getCenterStr());
        } else {
            tv_center.setVisibility(View.GONE);
        }

        TextView tv_right = view.findViewById(R.id.tv_right);
        if (!TextUtils.isEmpty(item.getRightStr())) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(item.getRightStr());
        } else {
            tv_right.setVisibility(View.GONE);
        }

        ImageView iv_right = view.findViewById(R.id.iv_right);
        if (item.getRightImageRes() != 0) {
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(item.getRightImageRes());
        } else {
            iv_right.setVisibility(View.GONE);
        }

        View line_down = view.findViewById(R.id.v_line_down);
        line_down.setVisibility(item.isShowDownLine() ? View.VISIBLE : View.GONE);

    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        // Inflates a new row on every call without reusing views; passing false takes the parent's
        // layout params without attaching the row to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_daily_lesson_guide, parent, false);
        setItemView(position, view);
        return view;
    }
}

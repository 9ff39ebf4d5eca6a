/*
 * Builds one guide row per GuideItemBean: getView inflates item_daily_lesson_guide and setItemView
 * fills it from the bean at that position. The divider lines, the icons and the left, center and
 * right texts are each shown only when the bean supplies them; otherwise they are set to GONE so
 * they take no space. A click listener inherited from AbsGuideLayoutAdapter is attached to each
 * row when one exists.
 */
package org.melvotro.geekTime.project.mine.widget.guidelayout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.guidelayout.AbsGuideLayoutAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.guide.GuideItemBean;

public class GkGuideLayoutAdapter extends AbsGuideLayoutAdapter<GuideItemBean> {

    public GkGuideLayoutAdapter(List<GuideItemBean> itemList) {
        super(itemList);
    }

    @Override
    public View getView(Context mContext, final int position, ViewGroup parent) {
        // A new view is inflated on every call, with no reuse. attachToRoot is false, so the
        // parent's layout params apply but the caller adds the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_daily_lesson_guide, parent, false);
        setItemView(position, view);
        return view;
    }

    private void setItemView(int position, View view) {
        // When there is no bean for this position, the row is returned with its layout defaults
        // untouched.
        final GuideItemBean itemBean = getItem(position);
        if (itemBean == null) {
            return;
        }

        View upLineView = view.findViewById(R.id.v_line_up);
        upLineView.setVisibility(itemBean.isShowUpLine() ? View.VISIBLE : View.GONE);

        RelativeLayout rlItem = view.findViewById(R.id.rl_item);
        // The listener is read when the row is built, so a listener set afterwards does not reach
        // rows already created.
        if (mItemClickListener != null) {
            rlItem.setOnClickListener(v -> mItemClickListener.itemClick(position, itemBean));
        }

        ImageView ivLeft = view.findViewById(R.id.iv_left);
        // A resource id of 0 means no icon. For example, a bean with left image 0 and left text
        // "A" shows only the text.
        if (itemBean.getLeftImageRes() != 0) {
            ivLeft.setVisibility(View.VISIBLE);
            ivLeft.setImageResource(itemBean.getLeftImageRes());
        } else {
            ivLeft.setVisibility(View.GONE);
        }
        TextView tvLeft = view.findViewById(R.id.tv_left);
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the view.
        if (!TextUtils.isEmpty(itemBean.getLeftStr())) {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(itemBean.getLeftStr());
        } else {
            tvLeft.setVisibility(View.GONE);
        }

        TextView tvCenter = view.findViewById(R.id.tv_center);
        if (!TextUtils.isEmpty(itemBean.getCenterStr())) {
            tvCenter.setVisibility(View.VISIBLE);
            tvCenter.setText(itemBean.getCenterStr());
        } else {
            tvCenter.setVisibility(View.GONE);
        }

        TextView tvRight = view.findViewById(R.id.tv_right);
        if (!TextUtils.isEmpty(itemBean.getRightStr())) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(itemBean.getRightStr());
        } else {
            tvRight.setVisibility(View.GONE);
        }
        ImageView ivRight = view.findViewById(R.id.iv_right);
        if (itemBean.getRightImageRes() != 0) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(itemBean.getRightImageRes());
        } else {
            ivRight.setVisibility(View.GONE);
        }
        View downLineView = view.findViewById(R.id.v_line_down);
        downLineView.setVisibility(itemBean.isShowDownLine() ? View.VISIBLE : View.GONE);

    }
}

/*
 * Binds a section title row and, for two specific titles, turns the secondary text view into a
 * styled subtitle that can be clicked.
 */
package org.melvotro.geekTime.project.study.main.item;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class StudyTitleItem extends BaseLayoutItem<String> {
    @Override
    public int getLayoutId() {
        return R.layout.item_study_title;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, String data, int postion) {
        TextView tvTitle = holder.convertView.findViewById(R.id.tvTitle);
        TextView tvSubTitle = holder.convertView.findViewById(R.id.tvSubTitle);
        tvTitle.setText(data);
        // Exact text match. The first known title gets an orange, bold, 15sp subtitle on a
        // drawable background, padded by the dp_12 and dp_4 dimension resources cast to int, which
        // drops any fraction.
        if (TextUtils.equals("正在学习", data)){
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText("我的学习计划");
            tvSubTitle.setTextColor(ResUtil.getResColor(tvSubTitle.getContext(),R.color.color_FA8919));
            tvSubTitle.setTextSize(15);
            tvSubTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvSubTitle.setBackground(ResUtil.getResDrawable(tvSubTitle.getContext(), R.drawable.shape_faf5ee_bg));
            tvSubTitle.setPadding((int) ResUtil.getResDimen(tvSubTitle.getContext(),R.dimen.dp_12),
                    (int)  ResUtil.getResDimen(tvSubTitle.getContext(),R.dimen.dp_4),
                    (int)  ResUtil.getResDimen(tvSubTitle.getContext(),R.dimen.dp_12),
                    (int)  ResUtil.getResDimen(tvSubTitle.getContext(),R.dimen.dp_4));
        }else if (TextUtils.equals("轻松坚持学", data)){
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText("历史排位");
            tvSubTitle.setTextColor(ResUtil.getResColor(tvSubTitle.getContext(),R.color.color_888888));
            tvSubTitle.setTextSize(14);
            tvSubTitle.setTypeface(Typeface.DEFAULT);
            tvSubTitle.setBackground(null);
            tvSubTitle.setPadding(0,0,0,0);
        }
        // This runs for every title. Any other title leaves the subtitle's visibility, text and
        // style as the layout or an earlier bind left them, yet its click is still registered.
        holder.addOnClickListener(R.id.tvSubTitle);
    }
}

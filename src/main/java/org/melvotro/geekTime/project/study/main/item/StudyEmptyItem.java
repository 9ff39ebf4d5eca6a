/*
 * Binds the study list's empty-state row and picks its description and button text from a type
 * string.
 */
package org.melvotro.geekTime.project.study.main.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;

public class StudyEmptyItem extends BaseLayoutItem<String> {

    /**
     * Passed as the row's data to choose which of the two states is shown.
     */
    public static final String EMPTY_TYPE_EMPTY = "empty_type_empty";
    public static final String EMPTY_TYPE_UNLOGIN = "empty_type_unlogin";

    @Override
    public int getLayoutId() {
        return R.layout.item_study_empty;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, String data, int postion) {
        // The button click is registered for both states and for unknown values. Any other string
        // keeps whatever texts the layout already has.
        holder.addOnClickListener(R.id.tv_study_empty_btn);
        if (EMPTY_TYPE_EMPTY.equals(data)) {
            holder.setText(R.id.tv_study_empty_des, "暂无学习内容");
            holder.setText(R.id.tv_study_empty_btn, "订阅");
        } else if (EMPTY_TYPE_UNLOGIN.equals(data)) {
            holder.setText(R.id.tv_study_empty_des, "请先登录");
            holder.setText(R.id.tv_study_empty_btn, "登录");
        }
    }

}

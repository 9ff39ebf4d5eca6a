/*
 * Supplies a placeholder row for the received-course list: the constructor attaches a new
 * EmptyBean as its data, binding does nothing, and the row only shows its fixed empty-state
 * layout.
 */
package org.melvotro.geekTime.project.mine.courseGive.adapter;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.EmptyBean;

public class GetCourseEmptyItem extends BaseLayoutItem<EmptyBean> {
    public GetCourseEmptyItem() {
        setData(new EmptyBean());
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, EmptyBean item, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_course_get;
    }
}

/*
 * List item that shows a fixed empty-state layout for the leave-message list. It carries a
 * placeholder EmptyBean and binds nothing.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.EmptyBean;

public class EmptyLeaveMessageItem extends BaseLayoutItem<EmptyBean> {

    public EmptyLeaveMessageItem(){
        // Setting the data here gives every instance a non-null bean without the caller supplying
        // one.
        setData(new EmptyBean());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_leave_messagel;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, EmptyBean o, int position) {

    }
}

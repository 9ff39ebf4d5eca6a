/*
 * A list row that shows a single line of text: the constructor wraps the given button text in a
 * new EmptyBean and stores it with setData.
 */
package org.melvotro.geekTime.project.tribe.follow.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.EmptyBean;

public class FollowedNoDataItem extends BaseLayoutItem<EmptyBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_followed_no_data;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, EmptyBean itemData, int position) {
        // The text written here is the one stored by the constructor, so a null btnText reaches
        // setText unchanged.
        holder.setText(R.id.tvNodata, itemData.getBtnText());
    }

    public FollowedNoDataItem(String btnText) {

        EmptyBean bean = new EmptyBean();
        bean.setBtnText(btnText);

        setData(bean);
    }
}

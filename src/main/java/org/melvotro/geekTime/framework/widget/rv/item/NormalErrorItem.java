/*
 * List item for a network error: it inflates the error layout and binds the NetErrorBean's title
 * and description into two separate text views.
 */
package org.melvotro.geekTime.framework.widget.rv.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.NetErrorBean;

/**
 * desc   : 网络错误
 */
public class NormalErrorItem extends BaseLayoutItem<NetErrorBean> {

    @Override
    public int getLayoutId() {
        return R.layout.layout_net_error;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, NetErrorBean itemData, int position) {
        holder.setText(R.id.tv_net_error_title, itemData.getTitle());
        holder.setText(R.id.tv_net_error_message, itemData.getDes());
    }

    public NormalErrorItem() {
        // A default NetErrorBean is set here, so callers can add the item without supplying data.
        setData(new NetErrorBean());
    }


}

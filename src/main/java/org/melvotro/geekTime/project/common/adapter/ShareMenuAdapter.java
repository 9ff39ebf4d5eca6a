/*
 * Binds share menu items to share_item rows, setting each row's icon from the item's image
 * resource and its label from the item's name.
 */
package org.melvotro.geekTime.project.common.adapter;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.weex.ShareMenuItemBean;

/**
 * describe：分享菜单条目
 */
public class ShareMenuAdapter extends BaseAdapter<ShareMenuItemBean> {
    /**
     * This is the only constructor, so the items must be supplied when the adapter is created.
     */
    public ShareMenuAdapter(Context context, List<ShareMenuItemBean> datas) {
        super(context, datas);
    }

    @Override
    public int geLayoutId(int position) {
        return R.layout.share_item;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ShareMenuItemBean itemData, int position) {
        holder.setImageResource(R.id.ib_icon_shareitem, itemData.getImageSource());
        holder.setText(R.id.tv_shareitem, itemData.getName());
    }
}

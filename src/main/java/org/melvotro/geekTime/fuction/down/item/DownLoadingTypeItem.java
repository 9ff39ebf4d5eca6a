/*
 * Group row for one download category: shows the category text and count from DownLoadingTypeBean
 * and builds a DownLoadingItem child for each content bean.
 */
package org.melvotro.geekTime.fuction.down.item;

import com.norsator.adapter.tree.ItemHelperFactory;
import com.norsator.item.TreeItem;
import com.norsator.item.TreeItemGroup;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.DownLoadingTypeBean;

public class DownLoadingTypeItem extends TreeItemGroup<DownLoadingTypeBean> {

    @Override
    public int getLayoutId() {
        return R.layout.adapter_down_loading_type;
    }

    @Override
    public void bindViewHolder(BaseViewHolder helper, DownLoadingTypeBean data, int position) {
        helper.setText(R.id.tv_type, data.getTypeDes());
        // The count shown is the bean's getCount, not the number of children built.
        helper.setText(R.id.tv_count, "共" + data.getCount() + "个");
    }

    @Override
    public List<TreeItem> initChildsList(DownLoadingTypeBean data) {
        return ItemHelperFactory.createItems(data.getContents(), DownLoadingItem.class, this);
    }
}

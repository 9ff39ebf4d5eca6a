/*
 * Group row heading one media type in a tree list: shows the type label, the item count and a
 * sort-order toggle, and builds one DownLoadedAlbumContentItem child per content bean.
 */
package org.melvotro.geekTime.fuction.down.item;

import com.norsator.adapter.tree.ItemHelperFactory;
import com.norsator.item.TreeItem;
import com.norsator.item.TreeItemGroup;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumTypeBean;

public class DownLoadedAlbumTypeItem extends TreeItemGroup<DownLoadedAlbumTypeBean> {

    @Override
    public int getLayoutId() {
        return R.layout.adapter_down_loaded_type;
    }

    @Override
    public void bindViewHolder(BaseViewHolder helper, DownLoadedAlbumTypeBean data, int position) {
        helper.addOnClickListener(R.id.ll_order);
        String type;
        // Type 1 is labelled 视频, while 0 and any other value fall back to 音频.
        if (data.getType() == 0) {
            type = "音频";
        } else if (data.getType() == 1) {
            type = "视频";
        } else {
            type = "音频";
        }
        helper.setText(R.id.tv_type, type);
        // The order text is hidden in delete mode, while its icon still follows isPositive.
        helper.setVisible(R.id.tv_order, !data.isDeleteStatus());
        helper.setText(R.id.tv_count, "共" + data.getCount() + "个");
        helper.setText(R.id.tv_order, data.isPositive() ? "正序" : "倒序");
        helper.setImageResource(R.id.iv_order, data.isPositive() ? R.drawable.ic_chapter_sort_normal : R.drawable.ic_chapter_sort_flashback);
    }

    @Override
    public List<TreeItem> initChildsList(DownLoadedAlbumTypeBean data) {
        // Children come from data.getContents() and are parented to this group.
        return ItemHelperFactory.createItems(data.getContents(), DownLoadedAlbumContentItem.class, this);
    }
}

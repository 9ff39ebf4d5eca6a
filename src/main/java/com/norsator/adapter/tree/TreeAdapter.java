package com.norsator.adapter.tree;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;

import com.norsator.item.TreeItem;
import com.norsator.item.TreeItemGroup;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree of items as a flat list: each group is followed by its children (all of them with
 * SHOW_ALL, else only while the group is expanded). The view type is the item's layout id.
 */
public class TreeAdapter extends BaseAdapter<TreeItem> {
    private TreeRecyclerType type = TreeRecyclerType.SHOW_DEFUTAL;
    private boolean clickToggle = true;

    public TreeAdapter(Context context) {
        super(context);
    }

    public void setType(TreeRecyclerType type) {
        this.type = type;
    }

    public TreeRecyclerType getType() {
        return type;
    }

    /** Whether a click on a group expands or collapses it, see toggle. */
    public void setClickToggle(boolean clickToggle) {
        this.clickToggle = clickToggle;
    }

    public boolean isClickToggle() {
        return clickToggle;
    }

    private void flatten(List<TreeItem> items, List<TreeItem> out) {
        for (TreeItem item : items) {
            out.add(item);
            if (item instanceof TreeItemGroup) {
                TreeItemGroup group = (TreeItemGroup) item;
                if (type == TreeRecyclerType.SHOW_ALL || group.isExpand()) {
                    flatten(group.getChilds(), out);
                }
            }
        }
    }

    /** Replaces the rows with the given top-level items and their shown children. */
    @Override
    public void replaceAllItem(List<TreeItem> items) {
        List<TreeItem> flat = new ArrayList<>();
        if (items != null) {
            flatten(items, flat);
        }
        super.replaceAllItem(flat);
    }

    /** Expands or collapses the group at position (never with SHOW_ALL or clickToggle off). */
    public void toggle(int position) {
        TreeItem item = getData(position);
        if (!clickToggle || type == TreeRecyclerType.SHOW_ALL || !(item instanceof TreeItemGroup)) {
            return;
        }
        TreeItemGroup group = (TreeItemGroup) item;
        List<TreeItem> childs = new ArrayList<>();
        flatten(group.getChilds(), childs);
        if (group.isExpand()) {
            datas.removeAll(childs);
            group.setExpand(false);
        } else {
            group.setExpand(true);
            childs.clear();
            flatten(group.getChilds(), childs);
            datas.addAll(position + 1, childs);
        }
        notifyDataSetChangedOut();
    }

    @Override
    public int getItemViewType(int position) {
        return getData(position).getLayoutId();
    }

    @Override
    public int geLayoutId(int viewType) {
        return viewType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(BaseViewHolder holder, TreeItem data, int position) {
        data.bindViewHolder(holder, data.getData(), position);
    }
}

package com.norsator.item;

/**
 * A row of a tree list; it knows the group it belongs to, null for a top-level row.
 */
public abstract class TreeItem<D> extends BaseLayoutItem<D> {
    protected TreeItemGroup parentItem;

    public TreeItemGroup getParentItem() {
        return parentItem;
    }

    public void setParentItem(TreeItemGroup parentItem) {
        this.parentItem = parentItem;
    }
}

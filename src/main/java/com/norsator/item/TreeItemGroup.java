package com.norsator.item;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree row with children. The children are built from the data by initChildsList whenever the
 * data is set.
 */
public abstract class TreeItemGroup<D> extends TreeItem<D> {
    private List<TreeItem> childs = new ArrayList<>();
    private boolean isExpand = true;

    public abstract List<TreeItem> initChildsList(D data);

    @Override
    public void setData(D data) {
        super.setData(data);
        List<TreeItem> list = initChildsList(data);
        childs = list != null ? list : new ArrayList<TreeItem>();
    }

    public List<TreeItem> getChilds() {
        return childs;
    }

    public void setChilds(List<TreeItem> childs) {
        this.childs = childs != null ? childs : new ArrayList<TreeItem>();
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}

package com.norsator.adapter.tree;

import com.norsator.item.TreeItem;
import com.norsator.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds tree items from data: one item of the given class per element, with its data and parent
 * group set (a group item then builds its own children from that data).
 */
public class ItemHelperFactory {

    @SuppressWarnings("unchecked")
    public static List<TreeItem> createItems(List<?> list, Class<? extends TreeItem> itemClass, TreeItemGroup parent) {
        List<TreeItem> items = new ArrayList<>();
        if (list == null || itemClass == null) {
            return items;
        }
        for (Object data : list) {
            try {
                TreeItem item = itemClass.getDeclaredConstructor().newInstance();
                item.setParentItem(parent);
                item.setData(data);
                items.add(item);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + itemClass.getName(), e);
            }
        }
        return items;
    }
}

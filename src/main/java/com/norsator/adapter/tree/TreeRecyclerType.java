package com.norsator.adapter.tree;

/**
 * How a TreeAdapter lays out its groups: every child shown, only the children of expanded groups,
 * or each group shown with its children and no collapsing.
 */
public enum TreeRecyclerType {
    SHOW_DEFUTAL,
    SHOW_EXPAND,
    SHOW_ALL
}

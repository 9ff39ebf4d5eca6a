package org.melvotro.geekTime.project.infoq.label.interfaces;

import org.melvotro.geekTime.project.infoq.label.data.LabelSelectionItem;

/**
 * 改变状态回调
 */
public interface OnSwitchListener {

    /**
     * 监听标签收藏状态改变
     *
     * @param item 标签item
     */
    void onSwitch(LabelSelectionItem item);
}

package org.melvotro.geekTime.project.infoq.label.interfaces;

import org.melvotro.geekTime.project.infoq.label.data.LabelSelectionItem;

/**
 * 增加item回调
 */
public interface OnAddNewListener {

    /**
     * 标签添加监听
     *
     * @param item 标签item
     */
    void onAddNewListener(LabelSelectionItem item);

}

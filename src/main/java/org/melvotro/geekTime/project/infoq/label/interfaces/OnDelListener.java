package org.melvotro.geekTime.project.infoq.label.interfaces;

import org.melvotro.geekTime.project.infoq.label.data.LabelSelectionItem;

/**
 * 删除 item回调
 */
public interface OnDelListener {

    /**
     * 标签删除监听
     *
     * @param item 标签item
     */
    void onDelListener(LabelSelectionItem item);

}

package org.melvotro.geekTime.project.infoq.label.interfaces;

import java.util.ArrayList;

import org.melvotro.geekTime.project.infoq.label.data.LabelSelectionItem;

/**
 * 标签编辑开始与结束的回调
 */
public interface OnEditFinishListener {

    /**
     * 标签编辑状态开始监听
     */
    void startEdit();

    /**
     * 标签编辑状态结束监听
     * @param selectedObj 已选择的标签数据
     * @param unSelectedObj 未选择的标签数据
     * @param allObj 标签库全部数据
     */
    void onEditFinish(ArrayList<LabelSelectionItem> selectedObj,
                      ArrayList<LabelSelectionItem> unSelectedObj,
                      ArrayList<LabelSelectionItem> allObj);

}

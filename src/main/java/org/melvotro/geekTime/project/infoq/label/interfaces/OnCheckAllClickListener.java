package org.melvotro.geekTime.project.infoq.label.interfaces;

/**
 * 全选 回调
 */
public interface OnCheckAllClickListener {

    /**
     * 标签 全选 监听
     */
    void CheckAllClick();
}

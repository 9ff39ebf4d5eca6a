/*
 * Callbacks for a tab bar, each given the tab position: select, select again, and restore.
 */
package org.melvotro.geekTime.framework.widget.view;

public interface IMainTabSelectListener {

    /**
     * tab选中监听
     */
    boolean onTabSelect(int position);

    /**
     * tab选中的再次回调
     */
    void onTabReselect(int position);

    /**
     * tab恢复状态
     */
    void onTabRestore(int position);

}

/*
 * Holds the display data for one bottom tab: a title, icon resource ids for the selected,
 * sub-selected and unselected states, optional background values and a status value. The
 * constructor sets the title and the two main icons. The sub icon, the backgrounds and the
 * background flag are set later through setters and stay 0 or false until then. Status starts at
 * MainBottomTabLayout.TAB_STATUS_NORMAL.
 */
package org.melvotro.geekTime.framework.widget.view;

public class MainBottomTabEntity {

    /**
     * The sub icon is not set here, so getSubSelectedIcon returns 0 until setSubSelectedIcon is
     * called.
     */
    public MainBottomTabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.tabTitle = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    /**
     * tab标题
     */
    private String tabTitle;

    /**
     * 选中的icon
     */
    private int selectedIcon;
    /**
     * 选中的sub icon
     */
    private int subSelectedIcon;
    /**
     * 未选中的icon
     */
    private int unSelectedIcon;

    /** 刷新tab状态 */
    private int tabStatus = MainBottomTabLayout.TAB_STATUS_NORMAL;

    /** 是否需要底色 */
    private boolean needBg;
    /** 选中状态底色 */
    private int selectedBg;
    /** 未选中状态底色 */
    private int unSelectedBg;
    
    public int getSelectedBg() {
        return selectedBg;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public int getSubSelectedIcon() {
        return subSelectedIcon;
    }

    public int getTabStatus() {
        return tabStatus;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public int getUnSelectedBg() {
        return unSelectedBg;
    }

    public int getUnSelectedIcon() {
        return unSelectedIcon;
    }

    public boolean isNeedBg() {
        return needBg;
    }

    public void setNeedBg(boolean needBg) {
        this.needBg = needBg;
    }

    public void setSelectedBg(int selectedBg) {
        this.selectedBg = selectedBg;
    }

    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public void setSubSelectedIcon(int subSelectedIcon) {
        this.subSelectedIcon = subSelectedIcon;
    }

    /**
     * Meant to take the TAB_STATUS_ constants of MainBottomTabLayout, but it accepts any int.
     */
    public void setTabStatus(int tabStatus) {
        this.tabStatus = tabStatus;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public void setUnSelectedBg(int unSelectedBg) {
        this.unSelectedBg = unSelectedBg;
    }

    public void setUnSelectedIcon(int unSelectedIcon) {
        this.unSelectedIcon = unSelectedIcon;
    }
}

package org.melvotro.geekTime.project.mine.minecolumn.resultorbeans;

import java.io.Serializable;

/**
 * One option of a filter tab of the "my columns" list: its title and whether it is the chosen one.
 */
public class TabChildBean implements Serializable {
    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

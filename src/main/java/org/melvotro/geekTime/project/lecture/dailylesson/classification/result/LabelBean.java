/*
 * Holds one node of a label tree: id, name, icon, count and sort values, a list of child labels
 * and a link back to a parent. It also carries UI flags that adapters read and set, such as the
 * selection flag that HeaderLabelAdapter renders.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.classification.result;

import java.io.Serializable;
import java.util.List;

public class LabelBean implements Serializable {
    /**
     * Children are of the same type, so the tree can nest to any depth; the field is null until
     * set.
     */
    private List<LabelBean> childs;

    private int count;
    /**
     * Typed as Object, so any non-null value must itself be serializable, or serializing the bean
     * throws.
     */
    private Object extra;
    private String icon;
    private int id;
    private String name;
    private int sort;
    /**
     * Nothing here links parent, pid and the parent's childs list; setting one leaves the others
     * unchanged, so whoever fills them keeps them in step.
     */
    private LabelBean parent;
    /**
     * isSelected drives the highlight in HeaderLabelAdapter; dialogSelected and changeColor are
     * separate flags with no link to it in this class.
     */
    private boolean isSelected;
    private boolean dialogSelected;
    private boolean changeColor;
    private int pid;

    public List<LabelBean> getChilds() {
        return childs;
    }

    public int getCount() {
        return count;
    }

    public Object getExtra() {
        return extra;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public LabelBean getParent() {
        return parent;
    }

    public int getPid() {
        return pid;
    }

    public int getSort() {
        return sort;
    }

    public boolean isChangeColor() {
        return changeColor;
    }

    public boolean isDialogSelected() {
        return dialogSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChangeColor(boolean changeColor) {
        this.changeColor = changeColor;
    }

    public void setChilds(List<LabelBean> childs) {
        this.childs = childs;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDialogSelected(boolean dialogSelected) {
        this.dialogSelected = dialogSelected;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(LabelBean parent) {
        this.parent = parent;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}

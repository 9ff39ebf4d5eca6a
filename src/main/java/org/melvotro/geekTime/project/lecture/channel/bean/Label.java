/*
 * Represents one label in a tree. childs and parent are plain references that no setter links to
 * each other, so a caller building the tree must set both sides. The label also carries UI state,
 * changeColor and isSelected, beside its data fields.
 */
package org.melvotro.geekTime.project.lecture.channel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description：专栏,标签实体类,Label
 */
public class Label implements Serializable {

    private boolean changeColor;   //点击时候变色
    private List<Label> childs;
    /**
     * extra is typed Object, so a reader must check its type and cast it before use.
     */
    private Object extra;
    private int lid;
    private String name;
    private Label parent;
    private int pid;
    /**
     * sort is only stored; nothing in this class orders childs by it.
     */
    private int sort;
    private boolean isSelected;

    public List<Label> getChilds() {
        return childs;
    }

    public Object getExtra() {
        return extra;
    }

    public int getLid() {
        return lid;
    }

    public String getName() {
        return name;
    }

    public Label getParent() {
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setChangeColor(boolean changeColor) {
        this.changeColor = changeColor;
    }

    public void setChilds(List<Label> childs) {
        this.childs = childs;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(Label parent) {
        this.parent = parent;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * The setter is named setSelected but writes the field isSelected, so the bean property is
     * called selected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}

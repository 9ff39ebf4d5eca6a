/*
 * Plain serializable label record; childs holds nested labels and parent points back up, which
 * together can form a tree.
 */
package org.melvotro.geekTime.project.lecture.classify.bean;

import java.io.Serializable;
import java.util.List;

/**
 * des:标签 数据实体类
 */
public class Label implements Serializable {

    private String name;
    private int sort;

    private int lid;
    private int pid;
    private boolean isSelected;//是否选中
    private boolean changeColor;
    /**
     * Arbitrary payload; it must itself be Serializable, or serializing the label throws
     * NotSerializableException.
     */
    private Object extra;
    /**
     * Set on its own, apart from childs: nothing here keeps a child's parent link and the parent's
     * childs list in step.
     */
    private Label parent;//父标签
    /**
     * Null until set; a caller that walks the tree has to handle both null and empty.
     */
    private List<Label> childs;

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

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}

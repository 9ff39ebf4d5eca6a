/*
 * Pairs an int index with a list of ImageCodeItemBean items.
 */
package org.melvotro.geekTime.project.tribe.bean;

import java.util.List;

public class ImageCodeBean {
    private int index;
    /**
     * Null until setList runs; getList returns the stored list itself.
     */
    private List<ImageCodeItemBean> list;

    public int getIndex() {
        return index;
    }

    public List<ImageCodeItemBean> getList() {
        return list;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setList(List<ImageCodeItemBean> list) {
        this.list = list;
    }
}

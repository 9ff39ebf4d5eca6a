/*
 * Holds one entry of a watch-order list: name, numeric id, sort position, count and head picture,
 * stored in plain fields with direct getters and setters.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.io.Serializable;

/**
 * A daily-lesson video in the user's watch order list.
 */
public class DailyLookOrderBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private int id;
    /**
     * Unlike the other numeric fields, this is a boxed Long, so it stays null rather than 0 when
     * unset; unboxing it then would throw.
     */
    private Long sort_order;
    private int count;
    private String head_pic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getSort_order() {
        return sort_order;
    }

    public void setSort_order(Long sort_order) {
        this.sort_order = sort_order;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }
}

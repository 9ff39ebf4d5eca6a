/*
 * One option inside an UploadVoteInfo: id, name, an is_select flag and nums.
 */
package org.melvotro.geekTime.project.tribe.bean;

import org.melvotro.geekTime.bean.GkBean;

public class TribeVoteOption extends GkBean{
    public int id;
    public String name = "";
    public boolean is_select;
    /**
     * A plain int; nothing here ties it to is_select or to the counts of other options.
     */
    public int nums;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNums() {
        return nums;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}

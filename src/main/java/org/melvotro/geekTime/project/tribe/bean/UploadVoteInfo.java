/*
 * Vote data: an id, a title, a desc, and a list of TribeVoteOption entries.
 */
package org.melvotro.geekTime.project.tribe.bean;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.GkBean;

public class UploadVoteInfo extends GkBean {
    public int id;
    public String title = "";
    public String desc = "";
    /**
     * Starts as an empty ArrayList, and getOptions returns that same list, so adding through it
     * changes this object. setOptions replaces the list and will store null if given it.
     */
    public List<TribeVoteOption> options = new ArrayList<>();

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public List<TribeVoteOption> getOptions() {
        return options;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptions(List<TribeVoteOption> options) {
        this.options = options;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

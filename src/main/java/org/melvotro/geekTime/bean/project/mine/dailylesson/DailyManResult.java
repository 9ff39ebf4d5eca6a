/*
 * Groups a block title, its list of DailyVideoMainBean videos and a PageBean for paging, all held
 * as plain references set and read through accessors.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.io.Serializable;
import java.util.List;
import org.melvotro.geekTime.bean.framework.rv.PageBean;

/**
 * A group (block) of the daily-lesson main page with its videos.
 */
public class DailyManResult implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Null until set; getList returns the stored list itself, not a copy.
     */
    private List<DailyVideoMainBean> list;
    private String block_title;
    /**
     * Null until setPage runs.
     */
    private PageBean page;

    public List<DailyVideoMainBean> getList() {
        return list;
    }

    public void setList(List<DailyVideoMainBean> list) {
        this.list = list;
    }

    public String getBlock_title() {
        return block_title;
    }

    public void setBlock_title(String block_title) {
        this.block_title = block_title;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }
}

package org.melvotro.geekTime.bean.project.mine.dailylesson;

import java.io.Serializable;

/**
 * The daily-lesson main page answer.
 */
public class DailyManResult implements Serializable {
    private static final long serialVersionUID = 1L;
    private String list;
    private String block_title;
    private PageBean page;

    public String getList() {
        return list;
    }

    public void setList(String list) {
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

package org.melvotro.geekTime.bean.framework.rv;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a list as the server answers it: {"list": [...], "page": {...}}.
 */
public class ListResult<T> implements Serializable {

    private List<T> list;
    /** A page with no more rows until one is set or read: lists built in code set its more flag. */
    private PageBean page = new PageBean();

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }
}

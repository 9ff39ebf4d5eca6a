package org.melvotro.geekTime.bean.framework.rv;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a list as the server answers it: {"list": [...], "page": {...}}.
 */
public class ListResult<T> implements Serializable {

    private List<T> list;
    private PageBean page;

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

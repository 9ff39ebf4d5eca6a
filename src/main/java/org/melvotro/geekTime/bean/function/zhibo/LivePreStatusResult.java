/*
 * Holds a list of ids and a status, and offers two checks built on status 10.
 */
package org.melvotro.geekTime.bean.function.zhibo;

import com.core.util.CollectionUtil;

import java.util.List;

public class LivePreStatusResult {

    private List<Long> ids;

    private int status;

    public List<Long> getIds() {
        return ids;
    }

    public int getStatus() {
        return status;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Needs both a non-empty id list, as judged by CollectionUtil.isEmpty, and status 10. isCanPre
     * below checks status alone.
     */
    public boolean isPre() {
        return !CollectionUtil.isEmpty(ids) && status == 10;
    }

    public boolean isCanPre() {
        return status == 10;
    }
}

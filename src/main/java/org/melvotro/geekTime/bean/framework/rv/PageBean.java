package org.melvotro.geekTime.bean.framework.rv;

import java.io.Serializable;

/**
 * Where a list page stands: more (a next page exists), count (all items), score (of the last item
 * sent, the "prev" of the next call) and hint (the cursor of the next call, for lists paged so).
 */
public class PageBean implements Serializable {

    private boolean more;
    private int count;
    private long score;
    private String hint;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getScore() {
        return score;
    }

    public String getHint() {
        return hint;
    }
}

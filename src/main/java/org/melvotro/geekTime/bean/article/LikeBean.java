/*
 * Serializable pair of a count and a had_done flag, defaulting to 0 and false; setters store
 * values as given, with nothing linking the two.
 */
package org.melvotro.geekTime.bean.article;

import java.io.Serializable;

public class LikeBean implements Serializable {
    private int count;
    private boolean had_done;

    public int getCount() {
        return count;
    }

    public boolean isHad_done() {
        return had_done;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHad_done(boolean had_done) {
        this.had_done = had_done;
    }
}

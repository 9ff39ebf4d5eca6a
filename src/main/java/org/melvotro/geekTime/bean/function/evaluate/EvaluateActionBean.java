/*
 * Pairs an action type with its time as two plain fields with getters and setters.
 */
package org.melvotro.geekTime.bean.function.evaluate;

import java.io.Serializable;

/**
 * A user action counted for asking an app rating.
 */
public class EvaluateActionBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int type;
    /**
     * A long, wide enough for epoch milliseconds.
     */
    private long time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

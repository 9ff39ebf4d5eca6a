/*
 * Serializable holder of a correct_level, a status code and an is_work flag, all primitives
 * defaulting to 0 or false; setters store values unchecked.
 */
package org.melvotro.geekTime.bean.article.extra;

import java.io.Serializable;

public class Work implements Serializable {
    private int correct_level;
    private boolean is_work;
    private int status;

    public int getCorrect_level() {
        return correct_level;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The accessor name repeats the field name, giving isIs_work.
     */
    public boolean isIs_work() {
        return is_work;
    }

    public void setCorrect_level(int correct_level) {
        this.correct_level = correct_level;
    }

    public void setIs_work(boolean is_work) {
        this.is_work = is_work;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

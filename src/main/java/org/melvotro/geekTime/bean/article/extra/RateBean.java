/*
 * Serializable record of seven progress values: current, maximum and total rates, a version,
 * learned seconds, a type code and a finished flag. All fields are primitives, so a new instance
 * reads 0 or false until a setter runs. Setters store values as given. Nothing here keeps cur_rate
 * within max_rate or total_rate, or keeps is_finished consistent with them.
 */
package org.melvotro.geekTime.bean.article.extra;

import java.io.Serializable;

public class RateBean implements Serializable {
    private int cur_rate;
    private int cur_version;
    private boolean is_finished;
    private int learned_seconds;
    private int max_rate;
    private int total_rate;
    /**
     * Held only as an int; this class gives its values no meaning.
     */
    private int type;

    public int getCur_rate() {
        return cur_rate;
    }

    public int getCur_version() {
        return cur_version;
    }

    public int getLearned_seconds() {
        return learned_seconds;
    }

    public int getMax_rate() {
        return max_rate;
    }

    public int getTotal_rate() {
        return total_rate;
    }

    public int getType() {
        return type;
    }

    /**
     * Named isIs_finished because the accessor follows the field name, underscore included.
     */
    public boolean isIs_finished() {
        return is_finished;
    }

    public void setCur_rate(int cur_rate) {
        this.cur_rate = cur_rate;
    }

    public void setCur_version(int cur_version) {
        this.cur_version = cur_version;
    }

    public void setIs_finished(boolean is_finished) {
        this.is_finished = is_finished;
    }

    public void setLearned_seconds(int learned_seconds) {
        this.learned_seconds = learned_seconds;
    }

    public void setMax_rate(int max_rate) {
        this.max_rate = max_rate;
    }

    public void setTotal_rate(int total_rate) {
        this.total_rate = total_rate;
    }

    public void setType(int type) {
        this.type = type;
    }
}
